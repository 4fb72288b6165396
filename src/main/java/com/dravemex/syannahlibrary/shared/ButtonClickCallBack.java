package com.dravemex.syannahlibrary.shared;

/**
 * Called when the user confirms with the OK button.
 */
public interface ButtonClickCallBack {
    void returnOkClick();
}
