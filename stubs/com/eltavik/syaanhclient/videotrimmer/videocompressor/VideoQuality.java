// Stand-in for the LightCompressor library the app named in its own package (source missing): target video quality.
package com.eltavik.syaanhclient.videotrimmer.videocompressor;

public enum VideoQuality {
    VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW
}
