// Replacement for WorkManager's Worker: its work runs on a background thread.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final f_2 inputData;

    /**
     * Takes input data directly; WorkManager's Worker takes WorkerParameters.
     */
    public Worker(Context context, f_2 inputData) {
        this.inputData = inputData;
    }

    public final f_2 getInputData() {
        return inputData;
    }

    public abstract Result doWork();

    public enum Result {
        SUCCESS, FAILURE;

        public static Result success() {
            return SUCCESS;
        }

        public static Result failure() {
            return FAILURE;
        }
    }
}
