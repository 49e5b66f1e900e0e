/*
 * Feeds a list of strings to an XMarqueeView, one inflated item_xmarquee_view row per string, with
 * the string set as the row's text.
 */
package com.altato.jiankeyoupin.resume.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.R

import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

class CustomMarqueeViewAdapter(list: List<String>) : XMarqueeViewAdapter<String>(list) {
    override fun onCreateView(parent: XMarqueeView): View {
        return LayoutInflater.from(parent.context).inflate(com.altato.jiankeyoupin.R.layout.item_xmarquee_view, null)
    }

    override fun onBindView(parent: View?, view: View, position: Int) {
        // The text view id comes from the imported butterknife.R, while the layout above comes
        // from the app's own R.
        val textView = view.findViewById<View>(R.id.text) as TextView
        textView.text = mDatas[position]
    }
}
