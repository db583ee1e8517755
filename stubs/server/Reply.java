// Stand-in for the postal service's API server: one answer, JSON or a file, with its HTTP code.
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;

final class Reply {
    final int code;
    final String type;
    final byte[] body;

    Reply(int code, String type, byte[] body) {
        this.code = code;
        this.type = type;
        this.body = body;
    }

    static Reply json(int code, JsonElement json) {
        return new Reply(code, "application/json; charset=utf-8", Store.GSON.toJson(json).getBytes(UTF_8));
    }

    static Reply ok(JsonElement json) {
        return json(200, json);
    }

    /** {"message": text} */
    static Reply message(int code, String text) {
        return json(code, Store.obj("message", text));
    }

    /** A refused field, as the app's forms read it: {"message": {field: [text]}} */
    static Reply invalid(int code, String field, String text) {
        JsonArray texts = new JsonArray();
        texts.add(text);
        JsonObject message = new JsonObject();
        message.add(field, texts);
        return json(code, Store.obj("message", message));
    }

    static Reply unauthenticated() {
        return message(401, "Unauthenticated.");
    }

    void send(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
