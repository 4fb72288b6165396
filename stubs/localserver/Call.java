// Stand-in for the app's two servers (part of the local server, see LocalServer): one HTTP request as the handlers read it.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the handlers see it: method, path, query and form fields (multi-valued, in
 * order), the JSON body if there is one, and uploaded files of a multipart body.
 */
class Call {
    final String method;
    final String path;
    final String host;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final JsonElement json;
    final String authorization;
    final String lang;
    final String version;

    Call(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
        host = ex.getRequestHeaders().getFirst("Host");
        authorization = ex.getRequestHeaders().getFirst("Authorization");
        lang = ex.getRequestHeaders().getFirst("Accept-Language");
        version = ex.getRequestHeaders().getFirst("versionNumber");
        parseQuery(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        // postOkHttpFile sends two Content-Type headers: look at all of them for multipart
        String multipart = null;
        boolean form = false;
        List<String> types = ex.getRequestHeaders().get("Content-Type");
        if (types != null) {
            for (String t : types) {
                if (t.startsWith("multipart/")) multipart = t;
                if (t.startsWith("application/x-www-form-urlencoded")) form = true;
            }
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonElement parsed = null;
        if (multipart != null) {
            parseMultipart(body, multipart.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            try {
                parsed = JsonParser.parseString(text);
            } catch (RuntimeException ignored) {
            }
        } else if (form && !text.isEmpty()) {
            parseQuery(text);
        }
        json = parsed;
        if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive()) add(e.getKey(), v.getAsString());
            }
        }
    }

    JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** First value of a query, form or top-level JSON field; def when absent. */
    String p(String name, String def) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? def : v.get(0);
    }

    String p(String name) {
        return p(name, null);
    }

    int pInt(String name, int def) {
        try {
            return Integer.parseInt(p(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Values of every field whose name starts with prefix, e.g. "filter[f_catid]" or "categories[". */
    List<String> all(String prefix) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            if (e.getKey().startsWith(prefix)) out.addAll(e.getValue());
        }
        return out;
    }

    boolean is(String m, String p) {
        return method.equals(m) && path.equals(p);
    }

    /** The path segment after prefix, e.g. "/api/offer/" on "/api/offer/7" gives "7"; null if no match. */
    String tail(String m, String prefix) {
        if (!method.equals(m) || !path.startsWith(prefix) || path.length() == prefix.length()) return null;
        return path.substring(prefix.length());
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void parseQuery(String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            add(decode(k), decode(v));
        }
    }

    /**
     * A malformed escape such as "%zz", on which URLDecoder throws, is returned raw here, so a bad
     * query or form field never fails the request.
     */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Splits a multipart/form-data body: plain parts become fields, parts with a filename files. */
    private void parseMultipart(byte[] body, String boundary) {
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        int at = latin.indexOf(sep);
        while (at >= 0) {
            int start = at + sep.length();
            if (latin.startsWith("--", start)) break;
            int headEnd = latin.indexOf("\r\n\r\n", start);
            int next = latin.indexOf("\r\n" + sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = latin.substring(start, headEnd);
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            byte[] value = new byte[next - headEnd - 4];
            System.arraycopy(body, headEnd + 4, value, 0, value.length);
            if (head.contains("filename=")) {
                String key = name;
                for (int n = 2; files.containsKey(key); n++) key = name + "#" + n;
                files.put(key, value);
                add(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                add(name, new String(value, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
