// Stand-in for the LightCompressor library the app named in its own package (source missing): compression settings (Kotlin, for named arguments).
package com.eltavik.syaanhclient.videotrimmer.videocompressor.config

import com.eltavik.syaanhclient.videotrimmer.videocompressor.VideoQuality

class Configuration(
    var quality: VideoQuality = VideoQuality.MEDIUM,
    var isMinBitrateCheckEnabled: Boolean = true,
    var videoNames: String? = null
)
