/*
 * Part of the stand-in backend (StandInBackend): the stand-in for the certification service that the
 * liveness / real-name SDK (com.bytedance.labcv.bytedcertsdk) calls. Its calls are POSTs to "/" with
 * "?Action=<name>&Version=<date>", signed with HMAC-SHA256 (ApiClient) by the temporary key the app
 * fetched from /papp/hs_scrip; the answer is {"code": 0, "message": "", "data": {...}}, code 0 =
 * success, read by CertNetworkManager. Every call is checked here: the key must be one hs_scrip
 * issued and not expired, the body digest and the signature must match, and the byted_token must be
 * one issued here for that key. No face or risk engine runs here: every device is taken as risk-free
 * ("free" level), and a liveness verification passes when its session data matches what its token
 * was issued with (token, liveness type, ID number and name checked when the token was issued).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class StandInCert {

    /** How long a key from hs_scrip is good for. */
    static final long KEY_LIFETIME_MILLIS = 3600L * 1000;

    /** A temporary key issued with /papp/hs_scrip. */
    static final class Credential {
        String accessKey;
        String secretKey;
        String sessionToken;
        String userCode;
        long expires;
    }

    /** One certification, from CertTokenForSDK on. */
    static final class Session {
        String token;
        String accessKey;
        int refSource;
        String idName = "";
        String idNo = "";
        JsonObject settings;
        String level = "free";
        String livenessType = "motion";
        List<Integer> motions = new ArrayList<>();
        int timeout = 10;
        int maxTrials = 3;
        int trials;
        boolean verified;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Credential> credentials = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();

    /** A new temporary key for the user (called by /papp/hs_scrip). */
    synchronized Credential issue(String userCode) {
        Credential c = new Credential();
        c.accessKey = "AKSI" + randomHex(8).toUpperCase();
        c.secretKey = randomHex(20);
        c.sessionToken = "STS" + randomHex(16);
        c.userCode = userCode;
        c.expires = System.currentTimeMillis() + KEY_LIFETIME_MILLIS;
        credentials.put(c.accessKey, c);
        return c;
    }

    /** Answers one signed call; stored receives the files it serves (the voice resource zip). */
    synchronized Map<String, Object> handle(StandInRequest r, String baseUrl, Map<String, byte[]> stored) {
        String action = r.str("Action");
        Object[] auth = authenticate(r);
        if (auth[0] == null) {
            return answer((Integer) auth[1], (String) auth[2], null);
        }
        Credential key = (Credential) auth[0];
        JsonObject body = r.json == null ? new JsonObject() : r.json;
        switch (action) {
            case "CertInit":
                return certInit(key, body);
            case "CertTokenForSDK":
                return certToken(key, body);
            case "CertAuth":
                return certAuth(key, body);
            case "CertLiveInfo":
                return certLiveInfo(key, body);
            case "CertVerifyLive":
                return certVerifyLive(key, body);
            case "CertVoiceBroadcastResources":
                return voiceResources(baseUrl, stored);
            case "CommonProcess":
                return commonProcess(key, r);
            default:
                return answer(100006, "不支持的操作: " + action, null);
        }
    }

    // ---- the actions ----

    private Map<String, Object> certInit(Credential key, JsonObject body) {
        if (!"cert_init".equals(str(body, "req_key"))) {
            return answer(201202, "输入参数不合法", null);
        }
        Map<String, Object> risk = new LinkedHashMap<>();
        // The risk-control app id the SDK starts its security module with; no licence is handed out.
        risk.put("app_id", "stand-in");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account_id", "acct-" + key.userCode);
        data.put("device_type", str(body, "device_type"));
        data.put("risk_config", risk);
        return answer(0, "", data);
    }

    private Map<String, Object> certToken(Credential key, JsonObject body) {
        if (!"cert_pro_token_for_sdk".equals(str(body, "req_key"))) {
            return answer(201202, "输入参数不合法", null);
        }
        if (!key.sessionToken.equals(str(body, "sts_token"))) {
            return answer(210704, "传入的token参数有误或已过期", null);
        }
        Session s = new Session();
        s.accessKey = key.accessKey;
        s.refSource = parseInt(str(body, "ref_source"), 1);
        if (s.refSource == 1) {
            // MessageEncryptionTool's transport encryption is a pass-through here.
            s.idName = str(body, "idcard_name").trim();
            s.idNo = str(body, "idcard_no").trim().toUpperCase();
            if (s.idNo.isEmpty()) {
                return answer(210201, "身份证号为空", null);
            }
            if (!validIdNumber(s.idNo)) {
                return answer(210202, "身份证号无效或不符合规范", null);
            }
            if (s.idName.isEmpty()) {
                return answer(210203, "姓名为空", null);
            }
            if (!s.idName.matches("[^\\d\\s]{2,30}")) {
                return answer(210204, "姓名不符合规则", null);
            }
        } else if (s.refSource == 0) {
            String image = str(body, "ref_image");
            if (image.isEmpty()) {
                return answer(201301, "输入图片为空", null);
            }
            try {
                if (Base64.getMimeDecoder().decode(image).length == 0) {
                    return answer(201302, "输入图片解码失败", null);
                }
            } catch (IllegalArgumentException e) {
                return answer(201302, "输入图片解码失败", null);
            }
        } else {
            return answer(201202, "输入参数不合法", null);
        }
        s.settings = body;
        s.timeout = Math.max(1, (int) num(body, "liveness_timeout", 10));
        s.maxTrials = Math.max(1, (int) num(body, "max_liveness_trial", 3));
        s.token = randomHex(16);
        sessions.put(s.token, s);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("byted_token", s.token);
        return answer(0, "", data);
    }

    private Map<String, Object> certAuth(Credential key, JsonObject body) {
        Session s = session(key, body);
        if (s == null || !key.sessionToken.equals(str(body, "sts_token"))) {
            return answer(210704, "传入的token参数有误或已过期", null);
        }
        pickMotions(s);
        return answer(0, "", liveInfo(s));
    }

    private Map<String, Object> certLiveInfo(Credential key, JsonObject body) {
        Session s = session(key, body);
        if (s == null) {
            return answer(210704, "传入的token参数有误或已过期", null);
        }
        // Asked for after a failed try: a retry is allowed while tries are left.
        s.trials++;
        if (s.trials >= s.maxTrials) {
            return answer(210702, "未通过活体检测，请确保本人且正脸核验", null);
        }
        pickMotions(s);
        return answer(0, "", liveInfo(s));
    }

    private Map<String, Object> certVerifyLive(Credential key, JsonObject body) {
        Session s = session(key, body);
        if (s == null || s.verified) {
            return answer(210704, "传入的token参数有误或已过期", null);
        }
        String sdkData = str(body, "sdk_data");
        if (sdkData.isEmpty()) {
            return answer(201201, "缺少输入参数或输入参数为空", null);
        }
        JsonObject live;
        try {
            String text = new String(Base64.getMimeDecoder().decode(sdkData), StandardCharsets.UTF_8);
            live = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return answer(201202, "输入参数不合法", null);
        }
        if (!s.livenessType.equals(str(live, "liveness_type"))) {
            return answer(210805, "检测数据与token不匹配", null);
        }
        s.verified = true;
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("status_code", 0);
        base.put("status_message", "success");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", true);
        data.put("byted_token", s.token);
        data.put("ref_source", s.refSource);
        data.put("liveness_type", s.livenessType);
        data.put("risk_result", s.level);
        data.put("algorithm_base_resp", base);
        return answer(0, "", data);
    }

    private Map<String, Object> voiceResources(String baseUrl, Map<String, byte[]> stored) {
        byte[] zip = voiceZip();
        String md5 = md5(zip);
        String path = "/files/cert/voice_resource_" + md5 + ".zip";
        stored.put(path, zip);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("md5", md5);
        data.put("resources_url", baseUrl + path);
        return answer(0, "", data);
    }

    private Map<String, Object> commonProcess(Credential key, StandInRequest r) {
        Map<String, String> form = formPairs(r.body);
        if (!"cert_verify_data_upload".equals(form.get("req_key"))) {
            return answer(201202, "输入参数不合法", null);
        }
        JsonObject req;
        try {
            req = JsonParser.parseString(form.getOrDefault("req_data", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return answer(201202, "输入参数不合法", null);
        }
        if (session(key, req) == null) {
            return answer(210704, "传入的token参数有误或已过期", null);
        }
        if (str(req, "video_key").isEmpty()) {
            return answer(201401, "输入视频为空", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bucket", str(req, "bucket"));
        data.put("video_key", str(req, "video_key"));
        return answer(0, "", data);
    }

    // ---- liveness settings ----

    /** The motions of the next try, drawn from the level's list the token request gave. */
    private void pickMotions(Session s) {
        JsonObject types = obj(s.settings, "risk_liveness_type");
        JsonObject lists = obj(s.settings, "risk_motion_list");
        JsonObject counts = obj(s.settings, "risk_motion_count");
        s.livenessType = types != null && !str(types, s.level).isEmpty() ? str(types, s.level) : "motion";
        List<Integer> pool = new ArrayList<>();
        if (lists != null && lists.has(s.level) && lists.get(s.level).isJsonArray()) {
            for (JsonElement e : lists.getAsJsonArray(s.level)) {
                int m = parseInt(e.getAsString(), -1);
                if (m >= 0) {
                    pool.add(m);
                }
            }
        }
        if (pool.isEmpty()) {
            pool.addAll(java.util.Arrays.asList(0, 1, 2, 3));
        }
        int count = counts == null ? 2 : (int) num(counts, s.level, 2);
        Collections.shuffle(pool, new Random(s.token.hashCode() * 31L + s.trials));
        s.motions = new ArrayList<>(pool.subList(0, Math.max(1, Math.min(count, pool.size()))));
    }

    private static Map<String, Object> liveInfo(Session s) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("byted_token", s.token);
        data.put("liveness_type", s.livenessType);
        data.put("motion_list", s.motions);
        data.put("liveness_timeout", s.timeout);
        data.put("read_number", "");
        data.put("max_liveness_trial", s.maxTrials);
        data.put("risk_result", s.level);
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("status_code", 0);
        base.put("status_message", "success");
        data.put("algorithm_base_resp", base);
        return data;
    }

    /** The session the body's byted_token names, when it was issued for this key. */
    private Session session(Credential key, JsonObject body) {
        Session s = sessions.get(str(body, "byted_token"));
        return s != null && s.accessKey.equals(key.accessKey) ? s : null;
    }

    // ---- the signature ----

    /** {credential} when the call is signed by a live key, else {null, code, message}. */
    private Object[] authenticate(StandInRequest r) {
        String authorization = r.header("Authorization");
        String credential = part(authorization, "Credential=");
        String signedHeaders = part(authorization, "SignedHeaders=");
        String signature = part(authorization, "Signature=");
        if (!authorization.startsWith("HMAC-SHA256 ") || credential.isEmpty() || signature.isEmpty()) {
            return new Object[]{null, 100001, "缺少签名"};
        }
        String[] scope = credential.split("/");
        Credential key = credentials.get(scope[0]);
        if (key == null || scope.length != 5 || !"request".equals(scope[4])) {
            return new Object[]{null, 100002, "访问密钥无效"};
        }
        if (System.currentTimeMillis() > key.expires) {
            return new Object[]{null, 100003, "访问密钥已过期"};
        }
        String date = r.header("x-date");
        if (!date.startsWith(scope[1])) {
            return new Object[]{null, 100004, "签名不匹配"};
        }
        // The digest is of the body as the client hashed it: JSON as sent, a form body's fields
        // joined unencoded in the order sent.
        boolean form = r.contentType.toLowerCase().startsWith("application/x-www-form-urlencoded");
        String hashed = form ? joinPairs(formPairs(r.body)) : new String(r.body, StandardCharsets.UTF_8);
        String digest = r.header("x-content-sha256");
        if (!digest.isEmpty() && !digest.equals(sha256(hashed))) {
            return new Object[]{null, 100005, "请求体摘要不匹配"};
        }
        // The client signs the content type it set; OkHttp may add "; charset=utf-8" on the wire.
        String contentType = r.header("Content-Type");
        String bare = contentType.contains(";") ? contentType.substring(0, contentType.indexOf(';')).trim() : contentType;
        for (String type : new String[]{contentType, bare}) {
            StringBuilder block = new StringBuilder();
            for (String h : signedHeaders.split(";")) {
                String v = "content-type".equals(h) ? type : r.header(h);
                if (!v.isEmpty()) {
                    block.append(h).append(':').append(v).append('\n');
                }
            }
            String canonical = String.join("\n", r.method, r.path, r.rawQuery, block.toString(), signedHeaders, digest);
            String toSign = String.join("\n", "HMAC-SHA256", date, scope[1] + "/" + scope[2] + "/" + scope[3] + "/request",
                    sha256(canonical));
            byte[] k = hmac(key.secretKey.getBytes(StandardCharsets.UTF_8), scope[1]);
            k = hmac(k, scope[2]);
            k = hmac(k, scope[3]);
            k = hmac(k, "request");
            if (hex(hmac(k, toSign)).equals(signature)) {
                return new Object[]{key};
            }
        }
        return new Object[]{null, 100004, "签名不匹配"};
    }

    private static String part(String authorization, String name) {
        for (String item : authorization.split("[ ,]+")) {
            if (item.startsWith(name)) {
                return item.substring(name.length());
            }
        }
        return "";
    }

    // ---- helpers ----

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /** GB 11643: 17 digits and a check character over them. */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** A small zip of the voice prompts; the stand-in has no recorded prompts, so it holds a note only. */
    private static byte[] voiceZip() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("README.txt");
            entry.setTime(0L);
            zip.putNextEntry(entry);
            zip.write("Stand-in voice resources: no recorded prompts.\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Map<String, String> formPairs(byte[] body) {
        Map<String, String> pairs = new LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                pairs.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                pairs.put(pair, "");
            }
        }
        return pairs;
    }

    private static String joinPairs(Map<String, String> pairs) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e != null && e.isJsonObject()) {
            return e.getAsJsonObject();
        }
        if (e != null && e.isJsonPrimitive()) {
            try {
                JsonElement parsed = JsonParser.parseString(e.getAsString());
                return parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (RuntimeException ignored) {
                return null;
            }
        }
        return null;
    }

    private static double num(JsonObject o, String name, double def) {
        try {
            return Double.parseDouble(str(o, name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
