// Replacement for WorkManager's WorkSpec.
package w1;

import androidx.work.Worker;
import androidx.work.f_2;

import java.util.Collections;

public class p {
    public final Class<? extends Worker> workerClass;
    /** initial delay, in milliseconds */
    public long g;
    /** input */
    public f_2 e = new f_2(Collections.emptyMap());

    public p(Class<? extends Worker> workerClass) {
        this.workerClass = workerClass;
    }
}
