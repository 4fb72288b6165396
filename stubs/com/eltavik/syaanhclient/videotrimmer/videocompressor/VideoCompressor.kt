// Stand-in for the LightCompressor library the app named in its own package (source missing): hands the input video on uncompressed (Kotlin, for named arguments).
package com.eltavik.syaanhclient.videotrimmer.videocompressor

import android.content.Context
import com.eltavik.syaanhclient.videotrimmer.videocompressor.config.Configuration
import java.io.File

/**
 * No video codec runs here, so the "compressed" result is the input file itself: onStart,
 * onProgress 100, then onSuccess with the input's path and size, or onFailure if it is missing.
 */
object VideoCompressor {

    @JvmStatic
    fun start(
        context: Context,
        srcPath: String,
        isStreamable: Boolean,
        destPath: String,
        videoName: String,
        configureWith: Configuration,
        listener: CompressionListener
    ) {
        val source = File(srcPath)
        listener.onStart(0)
        if (!source.isFile) {
            listener.onFailure(0, "The source video does not exist: $srcPath")
            return
        }
        listener.onProgress(0, 100f)
        // Reports the input's own path and size and ignores destPath and configureWith, while the
        // library writes a compressed file.
        listener.onSuccess(0, source.length(), source.absolutePath)
    }
}
