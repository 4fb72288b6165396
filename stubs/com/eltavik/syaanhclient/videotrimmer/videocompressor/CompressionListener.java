// Stand-in for the LightCompressor library the app named in its own package (source missing): hears a compression's progress.
package com.eltavik.syaanhclient.videotrimmer.videocompressor;

public interface CompressionListener {
    void onStart(int index);

    void onSuccess(int index, long size, String path);

    void onFailure(int index, String failureMessage);

    void onProgress(int index, float percent);

    void onCancelled(int index);
}
