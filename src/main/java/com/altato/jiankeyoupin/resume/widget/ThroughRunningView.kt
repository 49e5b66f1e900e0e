/*
 * Shows a reached count, an applied count, a scrolling marquee of names and a countdown line
 * inside this LinearLayout. startCountDown builds a one-second CountDownTimer whose ticks rewrite
 * tvCountDown and whose end calls the registered listener. Starting again cancels the old timer
 * first, and detaching from the window cancels it too. setAdapterData turns the given list into
 * display strings for the marquee adapter created in initView.
 */
package com.altato.jiankeyoupin.resume.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.stx.xmarqueeview.XMarqueeView
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.ResumeInfoV200
import com.altato.jiankeyoupin.resume.adapter.CustomMarqueeViewAdapter

class ThroughRunningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Millisecond units used by onTick to split the remaining time; hours is 3,600,000.
     */
    val sec = 1000
    val min = sec * 60
    val hours = min * 60
    private var tvReached: TextView? = null
    private var tvApply: TextView? = null
    internal var tvCountDown: TextView? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var mAdapter: CustomMarqueeViewAdapter? = null
    private var mXMarqueeView: XMarqueeView? = null

    init {
        initView()
    }

    private fun initCountDown(countDownTime: Long = COUNT_DOWN_TIME) {
        // Cancelling first keeps a repeated start from leaving two timers writing to the same text
        // view.
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(countDownTime, 1000) {
            override fun onFinish() {
                // The listener is read when the timer ends, so it may be set after starting; if
                // none is set, nothing happens.
                mOnCountDownListener?.onFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Splits milliseconds by plain integer division, for example 5,025,000 gives 1
                // hour, then (5,025,000 − 3,600,000) / 60,000 = 23 minutes, then 45,000 / 1000 =
                // 45 seconds.
                val hours: Long = millisUntilFinished / this@ThroughRunningView.hours
                val min = (millisUntilFinished - this@ThroughRunningView.hours * hours) / this@ThroughRunningView.min
                val second = (millisUntilFinished - this@ThroughRunningView.hours * hours - this@ThroughRunningView.min * min) / sec
                // Seconds appear only in the last minute, for example 59,999 ms shows 0 hours 0
                // minutes 59 seconds; otherwise only hours and minutes are shown.
                if (hours < 1 && min < 1) {
                    tvCountDown?.text = "剩余: ${hours}小时${min}分${second}秒"
                } else {
                    tvCountDown?.text = "剩余: ${hours}小时${min}分"
                }
            }
        }.also {
            it.start()
        }
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_through_view_run, this)
        tvCountDown = view.findViewById(R.id.tv_count_down)
        tvReached = view.findViewById(R.id.tv_reached)
        tvApply = view.findViewById(R.id.tv_apply)
        mXMarqueeView = view.findViewById(R.id.view_marquee)
        SpanUtils.with(tvReached)
            .append("已触达 ").append("0").setForegroundColor(Color.WHITE).setFontSize(18, true).append(" 人")
            .create()
        SpanUtils.with(tvApply)
            .append("已报名 ").append("0").setForegroundColor(Color.WHITE).setFontSize(18, true).append(" 人")
            .create()
        // The adapter starts with an empty list and gets content only through setAdapterData.
        mAdapter = CustomMarqueeViewAdapter(arrayListOf())
        mXMarqueeView?.setAdapter(mAdapter)
    }

    override fun onDetachedFromWindow() {
        // Stops ticks from writing to a detached view. The timer is not restarted if the view is
        // attached again.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDetachedFromWindow()
    }

    fun setAdapterData(list: List<ResumeInfoV200>?) {
        // A null or empty list returns early, so the marquee keeps whatever it showed before.
        if (list.isNullOrEmpty()) return
        mutableListOf<String>().apply {
            list.forEach {
                // A phone number is wrapped in parentheses only when present. Without one, the
                // entry is the name followed by a trailing space.
                val telphone = if (it.telphone.isNullOrEmpty()) "" else "(${it.telphone})"
                this.add("${it.true_name} $telphone")
            }
        }.also {
            mAdapter?.setData(it)
        }
    }

    fun setCountDownListener(countDownListener: OnCountDownListener) {
        mOnCountDownListener = countDownListener
    }

    private var mOnCountDownListener: OnCountDownListener? = null

    fun setData(recommendNum: Int, applyNum: Int) {
        SpanUtils.with(tvReached)
            .append("已触达 ")
            .append(recommendNum.toString()).setForegroundColor(Color.WHITE).setFontSize(18, true)
            .append(" 人")
            .create()
        SpanUtils.with(tvApply)
            .append("已报名 ")
            .append(applyNum.toString()).setForegroundColor(Color.WHITE).setFontSize(18, true)
            .append(" 人")
            .create()
    }

    /**
     * Each call restarts the countdown from the given number of milliseconds.
     */
    fun startCountDown(time: Long) {
        initCountDown(time)
    }

    interface OnCountDownListener {
        fun onFinish()
    }

    companion object {
        /**
         * 72 hours in milliseconds, 259,200,000. It is used only when initCountDown is called
         * without an argument.
         */
        const val COUNT_DOWN_TIME = 1000 * 60 * 60 * 72L
    }
}
