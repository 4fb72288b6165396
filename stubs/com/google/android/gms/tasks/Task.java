// Stand-in for com.google.android.gms:play-services-tasks: the result of an operation that completes once.
package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Listeners added to a finished task are called at once on the caller's thread; listeners added
 * earlier are called on the thread that completes it. Activity-scoped forms behave the same.
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** Throws IllegalStateException if not complete, RuntimeExecutionException if it failed. */
    public abstract TResult getResult();

    public abstract Exception getException();

    /**
     * Play Services calls listeners added without an executor on the main thread; in this stub
     * they run on whichever thread adds them or completes the task.
     */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);
}
