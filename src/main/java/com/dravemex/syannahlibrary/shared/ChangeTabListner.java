package com.dravemex.syannahlibrary.shared;

/**
 * Asks the host to switch to the tab at the given index.
 */
public interface ChangeTabListner {
    void changeTab(int pos);
}
