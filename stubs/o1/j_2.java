// Replacement for WorkManager: enqueue runs the request's worker with its input on a background thread
// after the initial delay, and logs the result.
package o1;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.f_2;
import androidx.work.t_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import w1.p;

public class j_2 {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
    private final Context context;

    private j_2(Context context) {
        this.context = context;
    }

    /** getInstance */
    public static j_2 b(Context context) {
        return new j_2(context.getApplicationContext());
    }

    /** enqueue */
    public void a(t_2 request) {
        p spec = request.spec;
        // Runs every request on one shared thread, with no persistence, constraints or retry, and
        // getInstance returns a new object each time, unlike WorkManager's singleton.
        EXECUTOR.schedule(() -> {
            try {
                Worker worker = spec.workerClass.getConstructor(Context.class, f_2.class).newInstance(context, spec.e);
                Log.i("WorkManager", spec.workerClass.getSimpleName() + " " + worker.doWork());
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.e("WorkManager", spec.workerClass.getSimpleName() + " FAILURE", e);
            }
        }, spec.g, TimeUnit.MILLISECONDS);
    }
}
