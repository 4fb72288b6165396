// Stand-in for com.google.android.play:app-update (not served): hears install state changes.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
