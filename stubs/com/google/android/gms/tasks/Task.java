// Stand-in for Play services' Task (not served): the stand-ins' tasks are complete when returned.
package com.google.android.gms.tasks;

/** Made by Tasks.forResult / Tasks.forException. */
public abstract class Task<T> {

    public abstract boolean isSuccessful();

    /** The result; for a failed task it throws IllegalStateException carrying the failure. */
    public abstract T getResult();

    /** Calls the listener at once, since the task is already complete. */
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}
