/*
 * Lets the user record a voice message for a job, play it back, and then upload or delete it. On
 * create, a voice URL already on the job is downloaded into the cache dir. That file, or a new
 * recording reported through AudioCallback, is stored in localAudioFile. setConfiguration then
 * redraws the whole UI from localAudioFile and the job's job_voice_message. Upload and delete go
 * through updateJobVoice, which on success updates mData and calls setConfiguration again, so the
 * view follows the server state.
 */
package com.altato.jiankeyoupin.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.SizeUtil
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.albevan.nim.uikit.common.util.string.HexDump
import com.albevan.nim.uikit.ralvonia.common.dialog.ProgressDialogUtil
import com.albevan.nim.uikit.ralvonia.common.util.ImageUploadHelper
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.Downloader
import com.altato.jiankeyoupin.DownloadListener2
import com.altato.jiankeyoupin.Gender
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.SexCallback
import com.altato.jiankeyoupin.bean.BaseEntity
import com.altato.jiankeyoupin.bean.ReturnEntity
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.databinding.DialogSoundRecodingBinding
import com.altato.jiankeyoupin.post.dialog.NewConfirmDialog
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import kotlin.math.ceil
import kotlin.math.min

/**
 * Bottom popup, opened through showDialog; the layout is inflated in init and attached in
 * addInnerContent.
 */
class SoundRecordingDialog(context: Context, data: StationV2, callBack: SexCallback) :
    BaseBottomPopupView(context) {
    /**
     * The job being edited; later code dereferences it with !!, so it is expected to stay
     * non-null.
     */
    var mData: StationV2? = data
    /**
     * Passed to the request, progress and toast helpers in updateJobVoice.
     */
    var myHandler: MainThreadExecutor = MainThreadExecutor()

    /**
     * The single audio file the UI reflects; null, or a file that does not exist on disk, makes
     * setConfiguration show the empty "record" state.
     */
    var localAudioFile: File? = null

    var binding: DialogSoundRecodingBinding
    lateinit var callback: AudioCallback;
    /**
     * Set in onRecordReady; onRecording subtracts it from the current time to get the elapsed
     * recording time.
     */
    var audioStartTime: Long = 0

    var mContext: Context = context
    var mCallBack: SexCallback = callBack
    /**
     * Recreated on every setConfiguration that has a file, so callers check isInitialized before
     * stopping it.
     */
    lateinit var player: AudioPlayer

    /**
     * Prepares the file synchronously just to read its length in ms, then rounds up to whole
     * seconds, e.g. 2300 ms gives ceil(2.3) = 3; the player is released before returning.
     */
    private fun getDuration(url: String): Int? {
        val meidaPlayer = MediaPlayer()
        meidaPlayer.setDataSource(url)
        meidaPlayer.prepare()
        val duration = meidaPlayer.duration
        meidaPlayer.release()
        return ceil((duration / 1000.0)).toInt()
    }

    /**
     * Runs once the starting audio state is known, either straight from onCreate or after the
     * download callback.
     */
    fun initData() {

        setConfiguration()
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // However the popup closes (close button or back), a playback still running stops.
        if (this::player.isInitialized) {
            player.stop()
        }
    }

    /**
     * Binds recording events to the UI: cancel, fail and success all call setConfiguration again,
     * and success first swaps in the new file.
     */
    private fun initView() {
        callback = object : AudioCallback {
            override fun onRecordCancel() {
                setConfiguration()

            }

            override fun onRecordFail() {
                setConfiguration()
            }

            override fun onRecordReady() {
                binding.clRecordTip.setBackgroundResource(R.drawable.bt_solid_ffffff_r50)
                audioStartTime = System.currentTimeMillis()
            }

            override fun onRecordSuccess(file: File?, audioLength: Long, recordType: RecordType?) {
                localAudioFile = file;
                setConfiguration()
            }

            override fun onRecordStart(file: File?, recordType: RecordType?) {
                binding.soundRecodingContainer.setTipText("")
            }

            override fun onRecording() {
                // Elapsed time is capped at 15000 ms and integer-divided to seconds, e.g. 7850 ms
                // shows 7 and 20000 ms shows 15.
                val min = min(15000L, (System.currentTimeMillis() - audioStartTime))
                val l = min / 1000

                binding.tvRecordTip.setText("${l}” 松开停止录音")
                Recording()
            }

            override fun onRecordReachedMaxTime(maxTime: Int) {
            }
        }
        // Hands the handler to the recording container, which reports the events above to it.
        binding.soundRecodingContainer.audioCallback = callback
    }

    /**
     * binding has no initializer, so it must be assigned here before onCreate or addInnerContent
     * use it. A null sex on the passed job is replaced with Gender.None's code.
     */
    init {
        binding = DialogSoundRecodingBinding.inflate(LayoutInflater.from(context), null, false)
        if (data.sex == null) {
            data.sex = Gender.None.getCode()
        }
    }

    /**
     * A null url means delete: only job_id is sent. A non-null url uploads the voice with its
     * duration, MD5, extension and byte size. Callers show the progress dialog before calling.
     */
    fun updateJobVoice(jobId: Int, url: String?, duration: Int?, md5: String?, ext: String?, size: Long?) {

        async(Dispatchers.Main) {
            // 请求参数
            val mainParam = org.json.JSONObject()
            mainParam.put("job_id", jobId)
            if (url != null) {
                mainParam.put("url", url)
                mainParam.put("dur", duration)
                mainParam.put("md5", md5)
                mainParam.put("ext", ext)
                mainParam.put("size", size)

            }
            // The network call runs on the IO dispatcher while the outer block waits on Main, so
            // the UI updates below run on Main.
            val oEntity = async(Dispatchers.IO) {
                ApiRequest.request(
                    context, myHandler, "shijianke_updateJobVoice",
                    mainParam, ReturnEntity::class.java
                )
            }
            val returnEntity: ReturnEntity = oEntity.await()
            // The progress dialog is closed whatever the result, before success is checked.
            ProgressDialogUtil.dismissProgress(myHandler)
            if (returnEntity.isSucc()) {
                // On delete, the local file is also cleared so setConfiguration falls back to the
                // empty state.
                if (url != null) {
                    mData!!.job_voice_message = url
                } else {
                    mData!!.job_voice_message = null
                    localAudioFile = null
                }
                setConfiguration()
                com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2.postToast(
                    mContext,
                    if (url == null) "删除语音成功" else "上传语音成功",
                    myHandler
                )
            } else {
                com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2.postToast(
                    mContext,
                    returnEntity.getAppErrDesc(),
                    myHandler
                )
            }
        }

    }

    /**
     * Switches the tip area to the mic icon plus the seconds text while recording.
     */
    fun Recording() {
        binding.tvUnConfiguration.visibility = View.GONE
        binding.tvRecordTip.visibility = View.GONE
        binding.ivRecordTip.visibility = View.VISIBLE
        binding.ivRecordTip.setBackgroundResource(R.drawable.mic_voice_large)
        binding.tvRecordTip.visibility = View.VISIBLE
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    /**
     * Hashes the file in 4096-byte chunks and returns the digest as hex; any I/O or digest failure
     * is printed and yields null.
     */
    fun getStreamMD5(filePath: String): String? {
        var md5Str: String? = null
        var bf: BufferedInputStream? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            bf = BufferedInputStream(FileInputStream(filePath))
            val buffer = ByteArray(4096)
            var len: Int
            // read returns -1 at end of stream, which ends the loop; a 0-byte file never updates
            // the digest.
            while (bf.read(buffer).also { len = it } > 0) {
                md.update(buffer, 0, len)
            }
            bf.close()
            md5Str = HexDump.toHex(md.digest())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bf?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return md5Str
    }

    /**
     * Views and events are wired before any audio state is loaded, so callbacks from the download
     * can already touch the bindings.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
        if (!mData!!.job_voice_message.isNullOrEmpty()) {
            async(Dispatchers.Main) {
                // The cache file name is the URL's last path segment, e.g. "a/b/voice1.aac" gives
                // cacheDir/voice1.aac. That name later decides between delete and upload in
                // setConfiguration.
                var arr = mData?.job_voice_message!!.split("/")
                val data = async(Dispatchers.IO) {
                    Downloader.download(
                        mData?.job_voice_message,
                        File(context.cacheDir, arr.last()).absolutePath
                    , object : DownloadListener2 {
                        // Error and finish both point localAudioFile at the cache path. After a
                        // failed download the file may be missing, and setConfiguration's exists()
                        // check then shows the empty state.
                        override fun onError(msg: String?) {
                            localAudioFile = File(context.cacheDir, arr.last())
                            initData()
                        }
                        override fun onFinish(file: File?) {
                            localAudioFile = File(context.cacheDir, arr.last())
                            initData()
                        }

                        override fun onProgress(current: Long, total: Long, progress: Int) {

                        }

                        override fun onStart(d: Disposable?) {
                        }
                    })
                    BaseEntity()
                }
                val returnEntity = data.await()
            }
        } else {
            initData()
        }
    }

    /**
     * Redraws the whole dialog from localAudioFile and mData. It is safe to call again after every
     * change because each branch resets visibility, texts and click listeners.
     */
    @SuppressLint("SetTextI18n")
    fun setConfiguration() {

        // Both a reference and a file on disk are needed; a missing download counts as no audio.
        if (localAudioFile != null && localAudioFile!!.exists()) {
            binding.clRecordTip.setBackgroundResource(R.drawable.bt_solid_ffffff_r50)
            // Drives the icon animation and seconds text during playback of the current file.
            val listener = object : OnPlayListener {
                override fun onPrepared() {
                    binding.ivRecordTip.setBackgroundResource(R.drawable.icon_show_sound)
                    val background = binding.ivRecordTip.background
                    if (background is AnimationDrawable) {
                        background.start()
                    }
                }

                // Restores the full-length label and static mic icon once playback ends.
                override fun onCompletion() {
                    //播放结束
                    binding.tvRecordTip.setText("${getDuration(localAudioFile!!.absolutePath)}” 点击试听")
                    val background = binding.ivRecordTip.background
                    if (background is AnimationDrawable) {
                        background.stop()
                    }
                    binding.ivRecordTip.setBackgroundResource(R.drawable.mic_voice_large)

                }

                override fun onInterrupt() {

                }

                override fun onError(error: String?) {

                }

                override fun onPlaying(time: Long) {
                    // Shows the playing position rounded up, offset by 1 ms so 0 ms shows 1 and
                    // 1999 ms shows 2; exactly 2000 ms shows 3.
                    val ceil = ceil(((time + 1) / 1000.0))
                    binding.tvRecordTip.setText("${ceil.toInt()}” 点击试听")


                }


            }
            // Stops any earlier player before it is replaced, so an old listener no longer drives
            // the views.
            if (this::player.isInitialized) {
                player.stop()
            }
            // The new player is bound to the current file path; the click listener below starts
            // it.
            player = AudioPlayer(context, localAudioFile!!.absolutePath, listener)
            binding.tvUnConfiguration.visibility = View.GONE
            binding.ivRecordTip.visibility = View.VISIBLE
            binding.ivRecordTip.setBackgroundResource(R.drawable.mic_voice_large)
            binding.tvRecordTip.visibility = View.VISIBLE
            binding.tvUploadFile.visibility = View.VISIBLE
            binding.soundRecodingContainer.setTipText("长按重新录入")
            binding.tvRecordTip.setText("${getDuration(localAudioFile!!.absolutePath)}” 点击试听")
            // Replaces any earlier listener, so a tap always plays the file currently shown.
            binding.tvRecordTip.setOnClickListener {
                //播放完成时会有回调
                player.start(AudioManager.STREAM_MUSIC)
            }


            // If the saved server URL contains this file's name, the file is the server copy and
            // is offered for deletion; a new recording with another name is offered for upload.
            if (mData!!.job_voice_message?.contains(localAudioFile!!.name) == true) {
                binding.tvUploadFile.setText("删除语音")
                binding.tvUploadFile.setOnClickListener {

                    NewConfirmDialog.showDialog(mContext,
                        "确定删除语音？",
                        "我在想想",
                        "立刻删除",
                        object : ResultCallback3 {
                            override fun callback(obj: Any?) {

                            }
                        },
                        object : ResultCallback3 {
                            override fun callback(obj: Any?) {
                                ProgressDialogUtil.showProgressSafely(
                                    context,
                                    "删除语音文件中",
                                    myHandler
                                )
                                // The second callback is the confirm button; the first one does
                                // nothing.
                                updateJobVoice(mData!!.job_id, null, null, null, null, null)
                            }

                        })
                }

            } else {
                binding.tvUploadFile.setText("上传语音")
                binding.tvUploadFile.setOnClickListener {
                    NewConfirmDialog.showDialog(mContext,
                        "确定上传语音？",
                        "我在想想",
                        "立刻上传",
                        object : ResultCallback3 {
                            override fun callback(obj: Any?) {

                            }
                        },
                        object : ResultCallback3 {
                            override fun callback(obj: Any?) {
                                ProgressDialogUtil.showProgressSafely(
                                    context,
                                    "上传语音文件中",
                                    myHandler
                                )
                                // Uploads one file with its file name as objectKey; the callbacks
                                // close the progress dialog themselves.
                                ImageUploadHelper.getInstance()
                                    .uploadFiles(
                                        context,
                                        ArrayList<Map<String, Any>>(
                                            listOf(
                                                hashMapOf(
                                                    "objectKey" to localAudioFile!!.name,
                                                    "uploadFilePath" to localAudioFile!!.absolutePath
                                                )
                                            )
                                        ),
                                        object :
                                            com.altato.jiankeyoupin.ListDataCallback {
                                            override fun onFailure(code: String, msg: String) {
                                                com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2.showGlobalToast(
                                                    msg)
                                                com.albevan.nim.uikit.ralvonia.common.dialog.ProgressDialogUtil.dismissProgress(
                                                    MainThreadExecutor())
                                            }

                                            override fun onSuccess(ossMap: List<Map<String, Any>>) {
                                                val list = ArrayList<String>()
                                                for (map in ossMap) {
                                                    // Counts only entries flagged isSuccess == 1; the
                                                    // job is updated only if every entry succeeded.
                                                    val isSuccess = map["isSuccess"] as Int
                                                    if (isSuccess == 1) {
                                                        list.add("" + map["url"])
                                                    }
                                                }
                                                if (ossMap.size == list.size) {



                                                    // updateJobVoice writes this URL into mData
                                                    // once the server accepts it.
                                                    val meidaPlayer = MediaPlayer()
                                                    // Unlike getDuration, this passes MediaPlayer's raw
                                                    // duration in milliseconds as dur.
                                                    meidaPlayer.setDataSource(localAudioFile!!.absolutePath)
                                                    meidaPlayer.prepare()
                                                    val duration = meidaPlayer.duration
                                                    updateJobVoice(mData!!.job_id,
                                                        list[0],
                                                        duration,
                                                        getStreamMD5(localAudioFile!!.absolutePath),
                                                        "aac",
                                                        localAudioFile!!.length())
                                                    // The player is released only after updateJobVoice
                                                    // has started, since the call above reads the file's
                                                    // MD5 and size synchronously.
                                                    meidaPlayer.release()
                                                } else {
                                                    com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2.showGlobalToast(
                                                        "音频上传失败，请重试")
                                                }
                                                // Runs on both branches; on the success branch
                                                // updateJobVoice dismisses the same progress again
                                                // after its response.
                                                com.albevan.nim.uikit.ralvonia.common.dialog.ProgressDialogUtil.dismissProgress(
                                                    MainThreadExecutor())
                                            }
                                        })

                            }

                        })
                }
            }
        } else {
            // Empty state: the hint text shows and the icon, duration, upload button and tip
            // background are hidden.
            binding.tvUnConfiguration.visibility = View.VISIBLE
            binding.clRecordTip.setBackgroundResource(0)
            binding.ivRecordTip.visibility = View.GONE
            binding.ivRecordTip.setBackgroundResource(R.drawable.mic_voice_large)
            binding.tvRecordTip.visibility = View.GONE
            binding.tvUploadFile.visibility = View.GONE
            binding.soundRecodingContainer.setTipText("长按录入")
            // Clears the playback listener so tapping the tip does nothing when there is no file.
            binding.tvRecordTip.setOnClickListener {

            }
        }

    }

    companion object {

        fun showDialog(
            context: Context, v: StationV2, callBack: SexCallback
        ) {
            val dialog = SoundRecordingDialog(context, v, callBack)
            // Touching outside does not close the popup; only the close button or back does. The
            // height may grow to the full screen.
            PopupHelper.PopupBuilder(context).dismissOnTouchOutside(false)
                .maxHeight(SizeUtil.getScreenHeight(context)).asCustom(dialog).show()
        }
    }

    /**
     * Extends the record callback with onRecording, which updateds the elapsed-seconds label while
     * a recording runs.
     */
    interface AudioCallback : IAudioRecordCallback {
        fun onRecording();
    }

}
