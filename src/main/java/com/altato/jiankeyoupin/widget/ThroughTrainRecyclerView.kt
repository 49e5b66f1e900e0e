/*
 * Records which way the last finished touch gesture moved on this RecyclerView, and exposes it
 * through the read-only state. Both touch callbacks store the ACTION_DOWN point, because
 * onInterceptTouchEvent still sees the down when a child handles it and onTouchEvent does not. On
 * up or cancel, the end point is compared with that stored point. Every event still goes to
 * RecyclerView, so scrolling is unchanged.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmOverloads

class ThroughTrainRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f

    private var downY = 0f

    var state = State.NONE
        private set

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Vertical checks come first, so they win over horizontal ones: down (100,100) and
                // up (300,90) gives TOP, not RIGHT. If the point did not move, state keeps its old
                // value.
                when {
                    downY - e.y > 0 -> {
                        // top
                        state = State.TOP
                    }
                    e.y - downY > 0 -> {
                        // down
                        state = State.DOWN
                    }
                    downX - e.x > 0 -> {
                        // left
                        state = State.LEFT
                    }
                    e.x - downX > 0 -> {
                        // right
                        state = State.RIGHT
                    }
                }
                // Resets the reference point so a later up without a new down is measured from
                // here.
                downX = e.x
                downY = e.y
            }
        }
        return super.onTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
        }
        return super.onInterceptTouchEvent(e)
    }

    enum class State {
        NONE, LEFT, TOP, RIGHT, DOWN
    }
}
