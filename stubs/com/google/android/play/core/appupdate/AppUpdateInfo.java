// Stand-in for com.google.android.play:app-update (not served): what Play knows of an update.
package com.google.android.play.core.appupdate;

/**
 * Carries only two values; the real info also gives availableVersionCode and more.
 */
public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** No update is on offer, so no kind of update is allowed. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
