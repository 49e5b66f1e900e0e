/*
 * Shows two counts in one TextView inflated into this LinearLayout, each number drawn in white at
 * size 18 between its label texts. The view is built with zeros on construction. setData later
 * rebuilds the whole styled text with real numbers.
 */
package com.altato.jiankeyoupin.resume.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.altato.jiankeyoupin.R

class ThroughOpenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The tv_content view from the inflated layout. It is assigned once in initView, before any
     * setData call can reach it.
     */
    private var mTextView: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        mTextView = LayoutInflater.from(context).inflate(R.layout.layout_through_view_open, this)
            .findViewById(R.id.tv_content)
        // Placeholder zeros so both labels show before any data arrives.
        SpanUtils.with(mTextView)
            .append("推荐人才 ")
            .append("0").setForegroundColor(Color.WHITE).setFontSize(18, true)
            .append(" 人      ")
            .append("报名人才 ")
            .append("0").setForegroundColor(Color.WHITE).setFontSize(18, true)
            .append(" 人").create()
    }

    fun setData(recommendNum: Int, applyNum: Int) {
        // create() sets a freshly built text on the view, so each call replaces the previous
        // numbers rather than adding to them.
        SpanUtils.with(mTextView)
            .append("推荐人才 ")
            .append(recommendNum.toString()).setForegroundColor(Color.WHITE).setFontSize(18, true)
            .append(" 人      ")
            .append("报名人才 ")
            .append(applyNum.toString()).setForegroundColor(Color.WHITE).setFontSize(18, true)
            .append(" 人").create()
    }
}
