/*
 * A press-and-hold voice recorder control. Touch handling in dispatchTouchEvent moves
 * mCurrentState among four states, and recordState repaints the mic and close images from that
 * state after each event. A touch on the mic starts an AAC recorder; releasing over the close
 * image cancels the take, and releasing anywhere else completes it. Recorder callbacks are passed
 * on to audioCallback, and while recording, a repeating 100 ms task on handler reports
 * onRecording. The recorder is created lazily and is released by onDestroy.
 */
package com.altato.jiankeyoupin.widget

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.hjq.permissions.XXPermissions
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.databinding.ViewSoundRecordingBinding
import com.altato.jiankeyoupin.utils.PermissionUtils
import java.io.File

class SoundRecodingContainer : FrameLayout {

    lateinit var binding: ViewSoundRecordingBinding
    /**
     * Created on first need by initAudioRecord; every use goes through a safe call, so a null
     * recorder turns starts and stops into no-ops.
     */
    var audioMessageHelper: com.netease.nimlib.sdk.media.record.AudioRecorder? = null
    /**
     * Receives each recorder event that customAudioCallback forwards, plus the periodic
     * onRecording calls; while it is null, those events are dropped.
     */
    var audioCallback: SoundRecordingDialog.AudioCallback? = null

    private val STATE_NORMAL = 1          // 正常状态
    private val STATE_RECORDING = 2       // 正在录制状态
    private val STATE_WANT_TO_CANCEL = 3  // 希望取消状态
    private val STATE_FINISH = 4          // 录制结束状态
    /**
     * Written by the touch handler and the max-time callback, and read by recordState to choose
     * the visuals.
     */
    private var mCurrentState = STATE_NORMAL // 当前状态

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    var customAudioCallback = object : com.netease.nimlib.sdk.media.record.IAudioRecordCallback {
        override fun onRecordCancel() {
            audioCallback?.onRecordCancel()
        }

        override fun onRecordFail() {
            audioCallback?.onRecordFail()
        }

        override fun onRecordReachedMaxTime(maxTime: Int) {
            audioCallback?.onRecordReachedMaxTime(maxTime)
            // The switch to FINISH comes first so that a later ACTION_UP, which acts only in
            // STATE_RECORDING, does not end this recording a second time; onEndAudioRecord then
            // stops the timer and repaints.
            if (mCurrentState == STATE_RECORDING) { // 录音中达到最大时长时结束录音
                mCurrentState = STATE_FINISH
                audioMessageHelper?.handleEndRecord(true, maxTime)
                onEndAudioRecord(false)
            }
        }

        override fun onRecordReady() {
            audioCallback?.onRecordReady()
        }

        override fun onRecordStart(audioFile: File?, recordType: com.netease.nimlib.sdk.media.record.RecordType?) {
            audioCallback?.onRecordStart(audioFile, recordType)
        }

        override fun onRecordSuccess(
            audioFile: File?,
            audioLength: Long,
            recordType: com.netease.nimlib.sdk.media.record.RecordType?
        ) {
            audioCallback?.onRecordSuccess(audioFile, audioLength, recordType)
        }
    }

    init {
        // customAudioCallback is declared above this block, so it is already set when
        // initAudioRecord hands it to the recorder; handler and timeRunnable are declared below
        // and are not yet initialized here, so this block must not touch them.
        binding = ViewSoundRecordingBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        initView()
        initEvent()
    }

    private fun initEvent() {

    }

    /**
     * 初始化录制控制
     */
    private fun initAudioRecord() {
        // Called from init and again on every ACTION_DOWN; the null check keeps a single recorder
        // across gestures.
        if (audioMessageHelper == null) {
            audioMessageHelper = com.netease.nimlib.sdk.media.record.AudioRecorder(
                context,
                com.netease.nimlib.sdk.media.record.RecordType.AAC,
                15,
                customAudioCallback
            )
        }
    }


    private fun initView() {
        mCurrentState = STATE_NORMAL
        recordState()
        initAudioRecord()
    }

    /**
     * Only STATE_RECORDING shows the animation view and the close image; the other three states
     * all show the idle mic with both views hidden.
     */
    fun recordState() {
        if (mCurrentState == STATE_NORMAL) {
            binding.ivSoundRecoding.setBackgroundResource(R.mipmap.sound_nor_re)
            binding.svgaSoundRecoding.visibility = View.INVISIBLE
            binding.ivCloseRecoding.visibility = View.GONE
        } else if (mCurrentState == STATE_RECORDING) {
            binding.ivSoundRecoding.setBackgroundResource(R.mipmap.sound_press_re)
            binding.svgaSoundRecoding.visibility = View.VISIBLE
            binding.ivCloseRecoding.visibility = View.VISIBLE
        } else if (mCurrentState == STATE_WANT_TO_CANCEL) {
            binding.ivSoundRecoding.setBackgroundResource(R.mipmap.sound_nor_re)
            binding.svgaSoundRecoding.visibility = View.INVISIBLE
            binding.ivCloseRecoding.visibility = View.GONE

        } else if (mCurrentState == STATE_FINISH) {
            binding.ivSoundRecoding.setBackgroundResource(R.mipmap.sound_nor_re)
            binding.svgaSoundRecoding.visibility = View.INVISIBLE
            binding.ivCloseRecoding.visibility = View.GONE
        }

    }

    /**
     * Call when the host is torn down; it does nothing if no recorder was created.
     */
    fun onDestroy() {
        audioMessageHelper?.destroyAudioRecorder()
    }

    fun setTipText(tip: String?) {
        binding.tvTip.text = tip ?: ""
        // Null and empty text both hide the view, and the text is cleared in both cases.
        if (tip.isNullOrEmpty()) {
            binding.tvTip.visibility = View.INVISIBLE
        } else {
            binding.tvTip.visibility = View.VISIBLE
        }
    }

    private fun onStartAudioRecord() {
        audioMessageHelper?.startRecord()
    }

    private fun onEndAudioRecord(isCancel: Boolean) {
        // Removing the callback breaks timeRunnable's self-reposting chain, so onRecording is no
        // longer reported after the recording ends.
        handler.removeCallbacks(timeRunnable)
        audioMessageHelper?.completeRecord(isCancel)
        recordState()
    }

    var handler = MainThreadExecutor()

    /**
     * Each run reposts itself 100 ms later, so once started it keeps running until
     * onEndAudioRecord removes it.
     */
    var timeRunnable: Runnable = object : Runnable {
        override fun run() {
            if (audioMessageHelper?.isRecording() == true) {
                audioCallback?.onRecording()
            }
            handler.postDelayed(this, 100)
        }
    }

    /**
     * Every branch returns true and super is never called, so this view consumes the whole gesture
     * and its children receive no touch events.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Without the permission, the code only requests it and returns early, skipping
            // recordState; mCurrentState stays as it was, so the MOVE and UP events of this
            // gesture do nothing.
            MotionEvent.ACTION_DOWN -> if (!XXPermissions.isGranted(context, Manifest.permission.RECORD_AUDIO)) {
                PermissionUtils.requestPermission(context, Manifest.permission.RECORD_AUDIO, object : PermissionUtils.PermissionCallback {
                    override fun hasPermission() {
                        ToastUtils.show("请长按麦克风进行录制")
                    }

                    override fun noPermission(permissions: List<String?>?) {
                        ToastUtils.show("请打开麦克风权限")
                    }
                })
                return true
            } else {
                // A press outside the mic sets WANT_TO_CANCEL, and the MOVE and UP branches ignore
                // that state because they act only in STATE_RECORDING.
                if (isTouchPointInView(binding.ivSoundRecoding, ev)) {
                    mCurrentState = STATE_RECORDING
                    initAudioRecord()
                    onStartAudioRecord()
                    binding.ivCloseRecoding.setBackgroundResource(R.mipmap.ic_recoding)
                    // Runs once at once; that run schedules the next one 100 ms later.
                    timeRunnable.run()
                } else {
                    mCurrentState = STATE_WANT_TO_CANCEL
                }
            }

            MotionEvent.ACTION_MOVE -> if (mCurrentState == STATE_RECORDING) {
                binding.ivCloseRecoding.visibility = View.VISIBLE
                audioCallback?.onRecording()
                setTipText("")
                // While the finger is dragged, the close image switches between the cancel and
                // normal icons depending on whether the finger is over it.
                if (isTouchPointInView(binding.ivCloseRecoding, ev)) {
                    binding.ivCloseRecoding.setBackgroundResource(R.mipmap.ic_recoding_cancel)
                } else {
                    binding.ivCloseRecoding.setBackgroundResource(R.mipmap.ic_recoding)
                }
            }

            // ACTION_CANCEL is handled like a release: over the close image the recording is
            // cancelled, and anywhere else it is completed.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> if (mCurrentState == STATE_RECORDING) {
                if (isTouchPointInView(binding.ivCloseRecoding, ev)) {
                    mCurrentState = STATE_WANT_TO_CANCEL
                    onEndAudioRecord(true)
                } else {
                    mCurrentState = STATE_FINISH
                    onEndAudioRecord(false)

                }
            }
        }
        // Repaints after every event, even when the state has not changed.
        recordState()
        return true
    }

    private fun isTouchPointInView(view: View?, ev: MotionEvent): Boolean {
        return isTouchPointInView(view, ev.rawX, ev.rawY)
    }

    /**
     * The bounds are inclusive on every edge and use the view's measured size. For example, a
     * 50x40 view placed at screen position (100,200) matches x from 100 to 150 and y from 200 to
     * 240.
     */
    private fun isTouchPointInView(view: View?, eventX: Float, eventY: Float): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return if (eventY >= top && eventY <= bottom && eventX >= left && eventX <= right) {
            true
        } else {
            false
        }
    }
}
