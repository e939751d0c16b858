// Replacement for Gson: hands on to com.google.code.gson.
package vd;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public class h_2 {
    private final Gson gson = new Gson();

    /** fromJson */
    public <T> T b(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /** newJsonWriter */
    public JsonWriter e(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    /** toJson */
    public void f(Object src, Type typeOfSrc, JsonWriter writer) {
        gson.toJson(src, typeOfSrc, writer);
    }

    /** toJson */
    public void g(JsonElement jsonElement, JsonWriter writer) {
        gson.toJson(jsonElement, writer);
    }
}
