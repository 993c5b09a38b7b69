/*
 * Checks TaskCompletionSource and its Task: a completion listener is run once, through the
 * executor given with it, whether it is added before or after completion, and a source completes
 * only once. RecordingExecutor queues commands instead of running them, so the test can see that
 * nothing reached the listener until the executor ran. Setting a second result throws, the try
 * variants return false, and a null exception is refused with a NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class TaskCompletionSourceTest {

    /** Holds what it is given, to run it when the test says. */
    private static final class RecordingExecutor implements Executor {
        final List<Runnable> queued = new ArrayList<>();

        @Override
        public void execute(Runnable command) {
            queued.add(command);
        }

        void runAll() {
            // Runs the commands in queue order but keeps them, so queued.size() counts every
            // dispatch across the test.
            for (Runnable r : queued) r.run();
        }
    }

    @Test
    public void resultAndExceptionReachListenerOnItsExecutorOnce() {
        RecordingExecutor executor = new RecordingExecutor();
        List<Task<String>> seen = new ArrayList<>();
        TaskCompletionSource<String> ok = new TaskCompletionSource<>();
        ok.getTask().addOnCompleteListener(executor, seen::add);
        ok.setResult("done");
        // Completion only hands the listener to the executor; nothing runs until runAll.
        assertTrue(seen.isEmpty());
        assertEquals(1, executor.queued.size());
        executor.runAll();
        assertEquals(1, seen.size());
        assertTrue(seen.get(0).isSuccessful());
        assertEquals("done", seen.get(0).getResult());

        RecordingExecutor failExecutor = new RecordingExecutor();
        List<Task<String>> failed = new ArrayList<>();
        TaskCompletionSource<String> bad = new TaskCompletionSource<>();
        Exception boom = new Exception("boom");
        bad.setException(boom);
        // added after completion: dispatched at once, still through its executor
        bad.getTask().addOnCompleteListener(failExecutor, failed::add);
        failExecutor.runAll();
        assertEquals(1, failed.size());
        assertFalse(failed.get(0).isSuccessful());
        assertSame(boom, failed.get(0).getException());
        // The test expects getResult on a failed task to return null rather than throw.
        assertNull(failed.get(0).getResult());
        // the executors got nothing more
        assertEquals(1, executor.queued.size());
        assertEquals(1, failExecutor.queued.size());
    }

    @Test
    public void secondSetIsRefused() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult("first");
        try {
            source.setResult("second");
            fail("setResult after completion must throw");
        } catch (IllegalStateException expected) {
        }
        assertFalse(source.trySetResult("third"));
        assertFalse(source.trySetException(new Exception()));
        assertEquals("first", source.getTask().getResult());
    }

    @Test(expected = NullPointerException.class)
    public void nullExceptionIsRefused() {
        new TaskCompletionSource<String>().setException(null);
    }
}
