/*
 * Single-method callback that hands over a file path once image compression finishes.
 */
package com.dravemex.syannahlibrary.shared;

/**
 * Receives the path of a compressed copy of an image (or the original path if compressing failed).
 */
public interface ImageCompressionCallBack {
    void returnCompressedImg(String path);
}
