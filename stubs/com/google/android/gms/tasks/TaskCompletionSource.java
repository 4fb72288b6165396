// Stand-in for com.google.android.gms:play-services-tasks: the producer side of a Task.
package com.google.android.gms.tasks;

/**
 * It lacks the trySetResult and trySetException forms, so completing a task a second time throws
 * IllegalStateException.
 */
public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }
}
