/*
 * A bottom popup that shows the dialog_no_job_select layout and closes when tvSure is tapped.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.altato.jiankeyoupin.R

class NoJobSelectDialog(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_no_job_select
    }

    override fun onCreate() {
        super.onCreate()
        // The !! throws if the layout has no tvSure view.
        findViewById<TextView>(R.id.tvSure)!!.setOnClickListener { dismiss() }
    }
}
