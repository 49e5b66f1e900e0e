/*
 * Streams a URL's body into the file at path in 8 KB chunks and reports each stage to the listener
 * on the calling thread.
 */
package com.altato.jiankeyoupin

import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.net.URL

/** Downloads a URL into a file on the calling thread; a failed download leaves no file behind. */
object Downloader {
    fun download(url: String?, path: String, listener: DownloadListener2) {
        val file = File(path)
        // The listener gets an empty Disposable, which has nothing to cancel.
        listener.onStart(Disposable.empty())
        try {
            val conn = URL(url).openConnection()
            // Progress is reported only when this length is positive.
            val total = conn.contentLengthLong
            conn.getInputStream().use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    var current = 0L
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        current += n
                        // The product is computed in Long; for example, 4096 of 16384 bytes gives
                        // 25.
                        if (total > 0) listener.onProgress(current, total, (current * 100 / total).toInt())
                    }
                }
            }
            listener.onFinish(file)
        } catch (e: Exception) {
            // Any exception in the try, listener callbacks included, deletes the target file.
            file.delete()
            listener.onError(e.message)
        }
    }
}
