// Stand-in for Gson's com.google.gson.Gson (written v.f.c.j by the app; toJson written f, fromJson
// written b): hands on to a com.google.gson.Gson.
package v.f.c;

import com.google.gson.Gson;

public final class j {
    private final Gson gson = new Gson();

    public String f(Object value) {
        return gson.toJson(value);
    }

    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
