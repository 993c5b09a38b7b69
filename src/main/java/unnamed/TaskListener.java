/*
 * Internal callback through which TaskListenerQueue delivers a completed task, implemented by
 * OnCompleteListenerWrapper.
 */
package unnamed;

interface TaskListener<TResult> {
    void onComplete(Task<TResult> task);
}
