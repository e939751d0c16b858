// Replacement for a Kotlin collections helper.
package oh;

import java.util.LinkedHashSet;
import java.util.Set;

public class i_2 {
    /** toSet */
    public static <T> Set<T> R(Iterable<T> elements) {
        Set<T> set = new LinkedHashSet<>();
        elements.forEach(set::add);
        return set;
    }
}
