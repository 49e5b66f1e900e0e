/*
 * Callbacks for Downloader.download: start, then progress per chunk when the size is known, then
 * finish or error.
 */
package com.altato.jiankeyoupin

import io.reactivex.rxjava3.disposables.Disposable
import java.io.File

/** Progress of a Downloader.download call. */
interface DownloadListener2 {
    fun onStart(d: Disposable?)
    fun onProgress(current: Long, total: Long, progress: Int)
    fun onFinish(file: File?)
    fun onError(msg: String?)
}
