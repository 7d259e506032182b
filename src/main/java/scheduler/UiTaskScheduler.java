package scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the UI's slow work, one task after another, off the UI thread.
 */
public final class UiTaskScheduler {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void post(Runnable task) {
        EXECUTOR.execute(task);
    }
}
