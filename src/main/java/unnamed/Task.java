package unnamed;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract Exception getException();

    /**
     * The result set on completion; null before then and when the task failed.
     */
    public abstract TResult getResult();

    public abstract boolean isSuccessful();

    /**
     * The base version always throws; TaskImpl overrides it to queue listeners.
     */
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }
}
