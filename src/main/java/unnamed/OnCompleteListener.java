/*
 * Callback for a finished task; TaskImpl reaches it through OnCompleteListenerWrapper on the
 * caller's executor.
 */
package unnamed;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
