/*
 * Owns exactly one TaskImpl, hands it out through getTask, and completes it with a result or an
 * exception. setResult and setException throw once the task is complete, while the try forms
 * return false instead.
 */
package unnamed;

public class TaskCompletionSource<TResult> {
    /**
     * Created with the source, so each getTask call returns the same task.
     */
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return this.task;
    }

    public void setException(Exception exception) {
        this.task.setException(exception);
    }

    public void setResult(TResult result) {
        this.task.setResult(result);
    }

    public boolean trySetException(Exception exception) {
        return this.task.trySetException(exception);
    }

    public boolean trySetResult(TResult result) {
        return this.task.trySetResult(result);
    }
}
