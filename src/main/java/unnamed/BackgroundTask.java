/*
 * execute hands a runnable to a shared cached thread pool, which calls doInBackground and posts
 * either its result or its exception to the main looper. Each call to execute starts another run,
 * and there is no way to cancel one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground off the main thread, then hands its result to onPostExecute, or its
 * exception to onError, on the main thread.
 */
public abstract class BackgroundTask {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so both callbacks run on the UI thread whichever thread called
     * execute.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected abstract Object doInBackground() throws Exception;

    protected void onPostExecute(Object result) {
    }

    protected void onError(Exception e) {
    }

    public void execute() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Object result = doInBackground();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            onPostExecute(result);
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            onError(e);
                        }
                    });
                }
            }
        });
    }
}
