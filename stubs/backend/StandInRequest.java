/*
 * Part of the stand-in backend (StandInBackend): one parsed request. It reads the query string,
 * form bodies (urlencoded and multipart, with their files) and JSON bodies into one field map, and
 * reads the app's device/user blob ("param" or "acsparam"): com.prilabex.baselib.utils.AttributionManager
 * sends it as the hex text of a JSON object's UTF-8 bytes (a plain JSON text or Base64 is read too).
 * Texts the app reads back with AttributionManager.decryptAes are written with hex().
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class StandInRequest {

    /** One uploaded file part of a multipart body. */
    static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final String path;
    final byte[] body;
    final String contentType;
    /** The request headers and the query string as sent (the signed certification calls need them). */
    final com.sun.net.httpserver.Headers headers;
    final String rawQuery;
    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();
    /** The JSON body, when the body is a JSON object (the chat completion calls). */
    JsonObject json;
    /** The decoded param/acsparam blob, or an empty object when there is none or it is not readable. */
    JsonObject device = new JsonObject();
    /** How the blob was written: "json", "hex", "base64" or "" (none, or unreadable). */
    String blobEncoding = "";

    StandInRequest(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod().toUpperCase();
        path = exchange.getRequestURI().getRawPath();
        String ct = exchange.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct;
        body = readAll(exchange.getRequestBody());
        headers = exchange.getRequestHeaders();
        rawQuery = exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery();
        parseQuery(rawQuery);
        String lower = contentType.toLowerCase();
        if (lower.startsWith("multipart/")) {
            parseMultipart();
        } else if (lower.contains("json") || startsWithBrace()) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    json = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> en : json.entrySet()) {
                        JsonElement v = en.getValue();
                        fields.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
        } else if (body.length > 0 && !"PUT".equals(method)) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
        String blob = fields.containsKey("acsparam") ? fields.get("acsparam") : fields.get("param");
        if (blob != null) {
            decodeBlob(blob);
        }
    }

    String str(String name) {
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    /** The first of the named fields that is present and not empty, or "". */
    String any(String... names) {
        for (String n : names) {
            String v = fields.get(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    int num(String name, int def) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user the request speaks for: a plain userCode field, else the one in the param blob. */
    String userCode() {
        String plain = any("userCode", "usercode", "acs_userid");
        if (!plain.isEmpty()) {
            return plain;
        }
        for (String key : new String[]{"userCode", "usercode", "acs_userid", "userId", "userid", "uid"}) {
            JsonElement e = device.get(key);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                return e.getAsString();
            }
        }
        return "";
    }

    /** A value from the param blob, or "". */
    String deviceValue(String key) {
        JsonElement e = device.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private boolean startsWithBrace() {
        for (byte b : body) {
            if (b == ' ' || b == '\n' || b == '\r' || b == '\t') {
                continue;
            }
            return b == '{';
        }
        return false;
    }

    private void parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        // The app's getEnqueue joins the pairs percent-encoded (a space as %20, a plus sign as %2B),
        // so a '+' here is a plus sign, not a space.
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(percentDecode(k), percentDecode(v));
        }
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                fields.put(k, v);
            }
        }
    }

    private void parseMultipart() {
        String boundary = null;
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            String partType = "";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Upload(fileName, partType, content));
                    fields.put(name, fileName);
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String item : line.split(";")) {
                String s = item.trim();
                if (s.startsWith(key + "=")) {
                    String v = s.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                        v = v.substring(1, v.length() - 1);
                    }
                    return v;
                }
            }
        }
        return null;
    }

    private void decodeBlob(String blob) {
        String s = blob.trim();
        if (s.isEmpty()) {
            return;
        }
        if (tryJson(s)) {
            blobEncoding = "json";
            return;
        }
        if (s.length() % 2 == 0 && s.matches("[0-9a-fA-F]+")) {
            byte[] b = new byte[s.length() / 2];
            for (int i = 0; i < b.length; i++) {
                b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
            }
            if (tryJson(new String(b, StandardCharsets.UTF_8))) {
                blobEncoding = "hex";
                return;
            }
        }
        for (Base64.Decoder decoder : new Base64.Decoder[]{Base64.getDecoder(), Base64.getUrlDecoder(), Base64.getMimeDecoder()}) {
            try {
                // a '+' sent unencoded in a form body arrives as a space
                if (tryJson(new String(decoder.decode(s.replace(' ', '+')), StandardCharsets.UTF_8))) {
                    blobEncoding = "base64";
                    return;
                }
            } catch (IllegalArgumentException ignored) {
                // not this alphabet
            }
        }
    }

    private boolean tryJson(String s) {
        String t = s.trim();
        if (!t.startsWith("{")) {
            return false;
        }
        try {
            JsonElement e = JsonParser.parseString(t);
            if (e.isJsonObject()) {
                device = e.getAsJsonObject();
                return true;
            }
        } catch (RuntimeException ignored) {
            // not JSON
        }
        return false;
    }

    /** The hex text of the UTF-8 bytes of text: the form AttributionManager.decryptAes reads back. */
    static String hex(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte x : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    /** A request header, or "" when absent. */
    String header(String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v;
    }

    private static String percentDecode(String s) {
        if (s.indexOf('%') < 0) {
            return s;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && isHex(s.charAt(i + 1)) && isHex(s.charAt(i + 2))) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 3;
                continue;
            }
            int j = i + 1;
            while (j < s.length() && s.charAt(j) != '%') {
                j++;
            }
            byte[] b = s.substring(i, j).getBytes(StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
            i = j;
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static boolean isHex(char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
