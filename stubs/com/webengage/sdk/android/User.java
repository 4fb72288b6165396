// Stand-in for the WebEngage SDK (not served): the signed-in user, kept nowhere.
package com.webengage.sdk.android;

public class User {
    User() {
    }

    public void login(String userId) {
    }

    public void setFirstName(String firstName) {
    }

    public void setPhoneNumber(String phoneNumber) {
    }

    public void setEmail(String email) {
    }

    public void logout() {
    }
}
