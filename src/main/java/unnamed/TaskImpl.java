/*
 * One-shot holder for a result or an exception. The complete, result and exception fields are
 * guarded by lock. Listeners wait in a TaskListenerQueue and are dispatched outside the lock once
 * a set or trySet call completes the task. A listener added after completion is dispatched at
 * once, through notifyIfComplete.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {
    private boolean complete;
    private Exception exception;
    private final TaskListenerQueue<TResult> listeners = new TaskListenerQueue<>();
    private final Object lock = new Object();
    private TResult result;

    /**
     * Callers hold lock here; a second completion fails with IllegalStateException and the message
     * "Task is already complete".
     */
    private final void checkNotComplete() {
        Preconditions.checkState(!this.complete, "Task is already complete");
    }

    private final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        // Dispatches after releasing the lock, so listener code never runs while holding the
        // task's lock.
        this.listeners.dispatch(this);
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        // Queued before the completion check, so the listener is delivered whether the task
        // completes before or after this call.
        this.listeners.addListener(new OnCompleteListenerWrapper(executor, onCompleteListener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            // Example: setResult(null) leaves exception null, so the task counts as successful
            // with a null result.
            return this.complete && this.exception == null;
        }
    }

    public final void setException(Exception exception) {
        // A null exception is rejected before any state check, so trySetException(null) throws
        // rather than returning false.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            // Checked under the lock, so of two racing completions exactly one wins and the other
            // throws.
            checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.dispatch(this);
    }

    public final void setResult(TResult result) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        this.listeners.dispatch(this);
    }

    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            // Leaves the first outcome in place and skips dispatch.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.dispatch(this);
        return true;
    }

    public final boolean trySetResult(TResult result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listeners.dispatch(this);
        return true;
    }
}
