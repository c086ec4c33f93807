/*
 * WorkManager's default executor (Configuration.kt's createDefaultExecutor with its thread factory,
 * x3.c_2), which R8 merged into ReaderHelpers. Nothing in the app calls it and the real WorkManager
 * builds its own; moved here unchanged, out of the build (the factory's constructor is package-private
 * in androidx.work, so it cannot compile against the real library).
 */
package app.reader2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ReaderHelpersLibrary {
    /** Fixed pool of two to four threads, one fewer than the available processors. */
    public static final ExecutorService createDefaultExecutor(boolean isTaskExecutor) {
        x3.c_2 factory = new x3.c_2(isTaskExecutor);
        // For example, 8 processors give min(7, 4) = 4 threads. 2 processors give min(1, 4) = 1,
        // which is raised to 2.
        ExecutorService service = Executors.newFixedThreadPool(Math.max(2,
                Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory);
        return service;
    }

}
