// Stand-in for the WebEngage SDK (not served): the signed-in user, kept nowhere.
package com.webengage.sdk.android;

public class User {
    User() {
    }

    public void logout() {
    }
}
