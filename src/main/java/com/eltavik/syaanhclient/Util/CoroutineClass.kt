/*
 * Starts a very-low-quality MP4 compression of one video and relays the compressor's callbacks to
 * a caller-supplied listener on the UI thread. A timestamped output name is resolved to a file
 * path, then passed with a Configuration to VideoCompressor.start inside a main-dispatcher
 * coroutine. A wrapper listener forwards each event through runOnUiThread, so the context must be
 * an Activity.
 */
package com.eltavik.syaanhclient.Util

import android.app.Activity
import android.content.Context
import com.eltavik.syaanhclient.videotrimmer.videocompressor.CompressionListener
import com.eltavik.syaanhclient.videotrimmer.videocompressor.VideoCompressor
import com.eltavik.syaanhclient.videotrimmer.videocompressor.VideoQuality
import com.eltavik.syaanhclient.videotrimmer.videocompressor.config.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoroutineClass {
    /**
     * Coroutines launched here run on the main dispatcher and are scoped to this object, not to
     * any lifecycle.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)


    fun videoCompressorStart(videoPath: String, context: Context, compressionListener: CompressionListener) {

        // A millisecond timestamp yields names like VID_1700000000000.mp4; two calls within the
        // same millisecond get the same name.
        val outputCompressPath = "VID_" + System.currentTimeMillis() + ".mp4"
        // The path is resolved on the caller's thread before the coroutine starts.
        val filePath =
            FileClientService.getFilePath(outputCompressPath, context, "video/mp4").absolutePath

        coroutineScope.launch {


            val configuration = Configuration(
                quality = VideoQuality.VERY_LOW,
                isMinBitrateCheckEnabled = true,
                videoNames = outputCompressPath
            )

            VideoCompressor.start(
                context,
                videoPath,
                false,
                filePath,
                outputCompressPath,
                configureWith = configuration,
                listener = object :
                    CompressionListener {
                    // Each override casts context to Activity, which throws ClassCastException for
                    // a non-Activity context.
                    override fun onProgress(index: Int, percent: Float) {
                        //Update UI

                        (context as Activity).runOnUiThread {
                            compressionListener.onProgress(index, percent)
                        }

                    }

                    override fun onStart(index: Int) {

                        (context as Activity).runOnUiThread {
                            compressionListener.onStart(index)
                        }
                    }

                    // The path may be null and is forwarded unchanged.
                    override fun onSuccess(index: Int, size: Long, path: String?) {
                        (context as Activity).runOnUiThread {
                            compressionListener.onSuccess(index, size, path)
                        }
                    }

                    override fun onFailure(index: Int, failureMessage: String) {
                        (context as Activity).runOnUiThread {
                            compressionListener.onFailure(index, failureMessage)
                        }
                    }

                    override fun onCancelled(index: Int) {
                        (context as Activity).runOnUiThread {
                            compressionListener.onCancelled(index)
                        }
                    }

                })
        }

    }
}
