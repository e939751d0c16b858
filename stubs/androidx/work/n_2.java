// Replacement for WorkManager's OneTimeWorkRequest and its Builder.
package androidx.work;

import w1.p;

public class n_2 extends t_2 {
    n_2(p spec) {
        super(spec);
    }

    public static class a_2 extends t_2.a_2 {
        public a_2(Class<? extends Worker> workerClass) {
            super(workerClass);
        }
    }
}
