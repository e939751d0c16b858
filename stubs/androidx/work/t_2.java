// Replacement for WorkManager's WorkRequest and its Builder.
package androidx.work;

import w1.p;

public abstract class t_2 {
    public final p spec;

    t_2(p spec) {
        this.spec = spec;
    }

    public abstract static class a_2 {
        /** work spec */
        public final p b;

        a_2(Class<? extends Worker> workerClass) {
            b = new p(workerClass);
        }

        /** build */
        public n_2 a() {
            return new n_2(b);
        }
    }
}
