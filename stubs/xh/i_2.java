// Replacement for a Kotlin intrinsics helper.
package xh;

import java.util.Objects;

public class i_2 {
    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
