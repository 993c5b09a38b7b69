/*
 * FIFO of task listeners. Each listener is removed as it is polled, so it runs at most once. The
 * executing flag lets only one dispatch drain the queue at a time; a dispatch that finds it set
 * returns at once, and the running loop picks up listeners added meanwhile.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

final class TaskListenerQueue<TResult> {
    private boolean executing;
    private final Object lock = new Object();
    private Queue<TaskListener<TResult>> queue;

    // Runs the queued listeners outside the lock; only one dispatch drains the queue at a time.
    public final void dispatch(Task<TResult> task) {
        synchronized (this.lock) {
            // A null queue means no listener was ever added, so there is nothing to run.
            if (this.queue == null || this.executing) {
                return;
            }
            this.executing = true;
        }
        while (true) {
            TaskListener<TResult> listener;
            synchronized (this.lock) {
                listener = this.queue.poll();
                if (listener == null) {
                    // Cleared in the same locked step that finds the queue empty, so a listener
                    // added afterwards is delivered by the next dispatch call.
                    this.executing = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }

    public final void addListener(TaskListener<TResult> taskListener) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            // ArrayDeque rejects null, so a null listener throws here rather than later.
            this.queue.add(taskListener);
        }
    }
}
