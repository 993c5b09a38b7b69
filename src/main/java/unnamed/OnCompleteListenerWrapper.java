/*
 * Adapts an OnCompleteListener to the TaskListener queue. When notified, it checks under its lock
 * that a listener is set and then posts a CompleteRunnable to the executor. That runnable rechecks
 * under the same lock before calling the listener.
 */
package unnamed;

import java.util.concurrent.Executor;

final class OnCompleteListenerWrapper<TResult> implements TaskListener<TResult> {
    private final Executor executor;
    /**
     * Package-visible so that CompleteRunnable synchronizes on this same object.
     */
    final Object lock = new Object();
    OnCompleteListener<TResult> listener;

    public OnCompleteListenerWrapper(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompleteRunnable(this, task));
    }
}
