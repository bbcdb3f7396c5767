/*
 * Builds ApiRequest objects for the backend and signs them with a chained HMAC-SHA256 scheme. Both
 * create methods hash the body and call buildSigningInfo, which also stamps context.date. They
 * then fill method, path and query, add the body-hash and date headers, and put the Authorization
 * value built by computeSignature and deriveSignature. After signing they add a security token
 * from BytedFaceLiveManager's cert info and any headers from headerProvider. context.date is
 * written in buildSigningInfo and read while signing, so these steps must run in that order, and
 * overlapping calls share that one field; the single instance comes from InstanceHolder.
 */
package com.bytedance.labcv.bytedcertsdk.signing;

import android.text.TextUtils;

import com.bytedance.labcv.bytedcertsdk.HeaderProvider;
import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;
import com.bytedance.labcv.bytedcertsdk.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ApiClient {
    /**
     * Access key id placed in the Credential part of the Authorization header.
     */
    public String accessKey;
    /**
     * Secret that keys the first HMAC step in deriveSignature; it must be set before a request is
     * created.
     */
    public String secretKey;

    /**
     * Region, service and the current request date, shared across the signing steps.
     */
    public final ApiConfig context = new ApiConfig();

    /**
     * Optional; when set, its headers are added after the signature is computed.
     */
    public HeaderProvider headerProvider = null;

    private ApiClient() {
    }

    /**
     * Holds the single, eagerly created client.
     */
    public static final class InstanceHolder {
        private static ApiClient instance = new ApiClient();

        public static ApiClient getInstance() {
            return instance;
        }
    }


    /**
     * Sets context.date to the current formatted date and returns fixed signing metadata: the
     * algorithm, the signed header list, and a scope made of short date, region, service and the
     * literal request, joined by slashes. Sorting keeps the signed header order stable; here it
     * yields content-type;host;x-content-sha256;x-date.
     */
    private SigningInfo buildSigningInfo() {
        context.date = Utils.getCurrentFormatDate();

        SigningInfo sign = new SigningInfo();
        sign.algorithm = "HMAC-SHA256";

        ArrayList<String> headerList = new ArrayList<>();
        headerList.add("content-type");
        headerList.add("host");
        headerList.add("x-content-sha256");
        headerList.add("x-date");
        Collections.sort(headerList);
        sign.signedHeaders = TextUtils.join(";", headerList);
        sign.shortDate = Utils.toDate(context.date);
        sign.credentialScope = TextUtils.join("/",
                new String[]{sign.shortDate, context.region, context.service, "request"});
        return sign;
    }

    /**
     * Builds the Authorization value. Each signed header present in req.headers becomes a
     * name:value line; absent ones are left out of that block but still named in the signed list.
     * The canonical request joins method, path, query, that block, the signed list and the body
     * hash with newlines. The string to sign joins algorithm, date, scope and the hash of the
     * canonical request. The result looks like HMAC-SHA256 Credential=<accessKey>/<scope>,
     * SignedHeaders=<list>, Signature=<hex>.
     */
    private String computeSignature(SigningInfo info, ApiRequest req) {
        String[] signedHeaders = info.signedHeaders.split(";");        // 计算 headers
        StringBuilder headerStringBuilder = new StringBuilder();
        Map<String, String> headerMap = req.headers;
        for (String h : signedHeaders) {
            // Lookup uses the exact key, so a header is signed only if it was added in lower case.
            if (headerMap.containsKey(h)) {
                headerStringBuilder.append(h);
                headerStringBuilder.append(":");
                headerStringBuilder.append(headerMap.get(h));
                headerStringBuilder.append("\n");
            }
        }
        // 计算 CanonicalRequest
        String canonicalStr = TextUtils.join("\n",
                new String[]{req.method, req.path, req.query, headerStringBuilder.toString(),
                        info.signedHeaders, headerMap.get("x-content-sha256")});
        // 计算 StringToSign
        String stringToSign = TextUtils.join("\n",
                new String[]{info.algorithm, context.date, info.credentialScope,
                        Utils.shaEncrypt(canonicalStr)});
        String signature = deriveSignature(info, stringToSign);
        // 拼接 Authorization
        String credential = info.credentialScope;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(info.algorithm);
        stringBuilder.append(" Credential=");
        stringBuilder.append(accessKey);
        stringBuilder.append("/");
        stringBuilder.append(credential);
        stringBuilder.append(", SignedHeaders=");
        stringBuilder.append(info.signedHeaders);
        stringBuilder.append(", Signature=");
        stringBuilder.append(signature);

        return stringBuilder.toString();
    }


    /**
     * Derives the signing key by chaining HMACs, each output keying the next: the secret, then
     * short date, region, service and request. The final HMAC over stringToSign is hex-encoded,
     * and null is returned if that last step throws.
     */
    private String deriveSignature(SigningInfo info, String stringToSign) {
        byte[] signInKey = null;
        try {
            signInKey = Utils.hmacSHA256(secretKey.getBytes(StandardCharsets.UTF_8),
                    info.shortDate);

            signInKey = Utils.hmacSHA256(signInKey, context.region);
            signInKey = Utils.hmacSHA256(signInKey, context.service);
            signInKey = Utils.hmacSHA256(signInKey, "request");
        } catch (Exception e) {
            e.printStackTrace();
            signInKey = null;
        }
        String signature = null;
        try {
            signature = Utils.bytes2Hex(Utils.hmacSHA256(signInKey, stringToSign));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signature;
    }

    /**
     * Adds provider headers whose key and value both have non-blank text. addHeader replaces
     * existing keys and this runs after signing, so a provider key equal to a signed header
     * changes the value sent but not the signature.
     */
    private void applyExtraHeaders(ApiRequest req) {
        if (headerProvider != null) {
            Map<String, String> extraParams = headerProvider.addHttpHeader();
            if (!extraParams.isEmpty()) {
                for (String key : extraParams.keySet()) {
                    String value = extraParams.get(key);

                    if (hasText(key) && hasText(value)) {
                        req.addHeader(key, value);
                    }
                }
            }
        }
    }

    /**
     * Signed JSON request. The content type is switched to JSON before signing so that the signed
     * value matches what is sent, and a null body gets no x-content-sha256 header.
     */
    public ApiRequest createJsonRequest(final String method, final String action,
                                        final String version, final String body) {
        ApiRequest req = new ApiRequest();
        req.addHeader("content-type", "application/json");

        String bodyShaValue = Utils.shaEncrypt(body);
        SigningInfo sign = buildSigningInfo();
        req.method = method;
        req.path = "/";
        // Query holds only Action and Version, with the values inserted unencoded.
        req.query = new StringBuilder().append(String.format("Action=%s&Version=%s", action, version)).toString();
        if (body != null) {
            req.addHeader("x-content-sha256", bodyShaValue);
        }
        req.addHeader("x-date", context.date);
        // The signature covers only the headers set above; the token and provider headers added
        // below are not part of it.
        req.addHeader("Authorization", computeSignature(sign, req));

        if (BytedFaceLiveManager.getInstance().getCertInfo().securityToken != null && !BytedFaceLiveManager.getInstance().getCertInfo().securityToken.isEmpty()) {
            req.addHeader("X-Security-Token", BytedFaceLiveManager.getInstance().getCertInfo().securityToken);
        }

        applyExtraHeaders(req);

        return req;
    }

    /**
     * Signed form request. params are kept on req and also joined as key=value pairs separated by
     * &, in the map's iteration order and without encoding, to produce the hashed body. The
     * content type stays the constructor's form value.
     */
    public ApiRequest createFormRequest(final String method, final String action,
                                        final String version, final Map<String, String> params) {

        ApiRequest req = new ApiRequest();
        req.params = params;

        String bodyText = "";
        for (String key : params.keySet()) {
            if (!bodyText.isEmpty()) {
                bodyText += "&";
            }
            final String value = params.get(key);
            bodyText += key + "=" + value;
        }
        final String bodyShaValue = Utils.shaEncrypt(bodyText);
        // 构建HTTP请求头
        SigningInfo sign = buildSigningInfo();
        req.method = method;
        req.path = "/";

        req.query= new StringBuilder().append(String.format("Action=%s&Version=%s", action, version)).toString();

        req.addHeader("x-content-sha256", bodyShaValue);
        req.addHeader("x-date", context.date);

        req.addHeader("Authorization", computeSignature(sign, req));

        if (BytedFaceLiveManager.getInstance().getCertInfo().securityToken != null && !BytedFaceLiveManager.getInstance().getCertInfo().securityToken.isEmpty()) {
            req.addHeader("X-Security-Token", BytedFaceLiveManager.getInstance().getCertInfo().securityToken);
        }

        applyExtraHeaders(req);

        return req;
    }

    /**
     * False for null, empty or whitespace-only strings.
     */
    private static boolean hasText(String str) {
        return str != null && !TextUtils.isEmpty(str.trim());
    }
}
