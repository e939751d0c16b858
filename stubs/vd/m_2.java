// Replacement for Gson's JsonNull.
package vd;

import com.google.gson.JsonNull;

public class m_2 {
    /** INSTANCE */
    public static final JsonNull d = JsonNull.INSTANCE;
}
