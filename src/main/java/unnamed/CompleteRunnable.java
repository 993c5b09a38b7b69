/*
 * Delivers a task to the wrapper's listener on whatever thread the executor uses. It rechecks the
 * listener under the wrapper's lock, so a listener set to null after scheduling is not called.
 */
package unnamed;

final class CompleteRunnable implements Runnable {
    private Task task;
    private OnCompleteListenerWrapper wrapper;

    CompleteRunnable(OnCompleteListenerWrapper onCompleteListenerWrapper, Task task) {
        this.wrapper = onCompleteListenerWrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.wrapper.lock) {
            if (this.wrapper.listener != null) {
                this.wrapper.listener.onComplete(this.task);
            }
        }
    }
}
