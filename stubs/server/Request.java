// Stand-in for the postal service's API server: one request, with its query, its body fields (JSON,
// form or multipart, parsed by hand), its uploaded files and the token of its Authorization header.
package server;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {
    private static final Pattern PART_NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    final String method, path, base, token;
    final List<String> params = new ArrayList<>();
    final Map<String, String> query = new HashMap<>(), fields = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();

    Request(HttpExchange exchange, int port) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = exchange.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "127.0.0.1:" + port) + "/";
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        token = auth == null ? null : auth.replaceFirst("^Bearer\\s+", "").trim();
        decodeForm(exchange.getRequestURI().getRawQuery(), query);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                    if (field.getValue().isJsonPrimitive()) fields.put(field.getKey(), field.getValue().getAsString());
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, UTF_8), fields);
        } else if (type.startsWith("multipart/form-data")) {
            readParts(body, "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
    }

    String field(String name) {
        return fields.get(name);
    }

    String query(String name) {
        return query.get(name);
    }

    /** The page asked for, 1 when none or a wrong one is given. */
    int page() {
        try {
            return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The numeric path parameter at this index, or -1 when it is not a number. */
    int id(int index) {
        try {
            return Integer.parseInt(params.get(index));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The address of this request without its query, for the paging links. */
    String url() {
        return base + path;
    }

    private static void decodeForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
        }
    }

    // Latin-1 maps each byte to one char and back, so file parts keep their bytes through the split.
    private void readParts(byte[] body, String boundary) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = PART_NAME.matcher(head), file = FILE_NAME.matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(ISO_8859_1);
            if (file.find()) files.put(name.group(1), new Upload(file.group(1), bytes));
            else fields.put(name.group(1), new String(bytes, UTF_8));
        }
    }

    static final class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }
}
