/*
 * Declares a download task contract. It exposes read-only state and counters (pending, running,
 * paused, bytes done and total, speed, error) and fluent setters that return the task, so
 * configuration chains before start. It also nests small callback types. TaskInternal is a second
 * view of a task for queue handling, with an index, a dirty mark, pause and resume, and a link
 * back to the task.
 */
package unnamed;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.ITaskHunter;

public interface DownloadTask {
    interface ValueProvider {
        int getValue();
    }

    interface StateListener {
        void onStateChanged(DownloadTask task);
    }

    /**
     * Groups the three lifecycle points start, pause and finish into one listener, separate from
     * the per-task StateListener.
     */
    interface TaskCallbacks {
        void onStart();
        void onPause();
        void onFinish();
    }

    boolean isPending();

    String getFileName();

    String getSavePath();

    String getSaveName();

    String getEtag();

    boolean isUnique();

    boolean isCancelled();

    boolean isStarted();

    boolean isPaused();

    boolean isCompleted();

    boolean isRunning();

    Object getTag();

    Throwable getError();

    int getErrorCode();

    int getPriority();

    long getDownloadedBytes();

    long getTotalBytes();

    int getStatusCode();

    int getNotifyCount();

    int getRetryCount();

    int getId();

    byte getFlags();

    FileDownloadListener getListener();

    ValueProvider getProgressProvider();

    int getSpeed();

    DownloadTask setUrl(String url);

    DownloadTask setPath(String path, boolean pathAsDirectory);

    DownloadTask setCallbackProgressTimes(int callbackProgressTimes);

    DownloadTask setMinIntervalUpdateSpeed(int minIntervalUpdateSpeed);

    DownloadTask setTag(Object tag);

    DownloadTask setListener(FileDownloadListener listener);

    int start();

    interface TaskInternal {
        int getIndex();

        boolean isDirty();

        boolean isQueued();

        ITaskHunter.IMessageHandler getState();

        void reset();

        void markDirty();

        void pause();

        void resume();

        boolean isStopped();

        DownloadTask getTaskRef();

        boolean hasFlag(int flag);
    }
}
