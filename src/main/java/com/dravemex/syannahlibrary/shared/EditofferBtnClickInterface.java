/*
 * Single-method listener that passes the adapter position of the clicked edit-offer button.
 */
package com.dravemex.syannahlibrary.shared;

/**
 * Click on "edit offer" in a chat message (agent side); the client list passes it along only.
 */
public interface EditofferBtnClickInterface {
    void onEditOfferClick(int position);
}
