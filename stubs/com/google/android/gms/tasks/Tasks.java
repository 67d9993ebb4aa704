// Stand-in for Play services' Tasks (not served): makes the complete tasks the other stand-ins return.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new CompleteTask<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new CompleteTask<>(null, exception);
    }

    private static final class CompleteTask<T> extends Task<T> {
        private final T mResult;
        private final Exception mException;

        CompleteTask(T result, Exception exception) {
            mResult = result;
            mException = exception;
        }

        @Override
        public boolean isSuccessful() {
            return mException == null;
        }

        @Override
        public T getResult() {
            if (mException != null) {
                throw new IllegalStateException(mException);
            }
            return mResult;
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            // Runs at once on the calling thread, unlike Play services, which posts the listener
            // to the main thread.
            listener.onComplete(this);
            return this;
        }
    }
}
