// Stand-in for com.google.android.gms:play-services-tasks: called with the exception of a failed Task.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
