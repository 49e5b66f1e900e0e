/*
 * Bottom popup that shows dialog_through_unlock_layout and lets the page beneath stay usable.
 * Touches that fall outside the popup content's on-screen rectangle are handed to the host
 * activity instead of the popup.
 */
package com.altato.jiankeyoupin.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.altato.jiankeyoupin.R

class ThroughUnlockDialog(context: Context) : BottomPopupView(context) {

    /**
     * Uses the content view's global visible rect and tests it against the event's x and y.
     */
    private fun isNotInRect(event: MotionEvent): Boolean {
        val rect = Rect()
        popupImplView.getGlobalVisibleRect(rect)
        return !XPopupUtils.isInRect(event.x, event.y, rect)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        // touches outside the popup content are passed through to the activity
        if (isNotInRect(event)) {
            (context as Activity).dispatchTouchEvent(event)
            // Returning true here means the popup's own touch handling never sees these events.
            return true
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_through_unlock_layout
    }
}
