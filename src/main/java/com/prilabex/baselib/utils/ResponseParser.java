package com.prilabex.baselib.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.entities.ResponseDataEntity;

/**
 * Reads a server reply {code, msg, result}: isNormal is true when the body is JSON with code 1,
 * and result holds the reply's "result" as text (JSON text for an object or a list). An empty or
 * unreadable body gives isNormal false and a null result.
 */
public final class ResponseParser {

    private ResponseParser() {
    }

    public static ResponseDataEntity parse(String body) {
        ResponseDataEntity entity = new ResponseDataEntity();
        if (TextUtils.isEmpty(body)) {
            return entity;
        }
        JSONObject reply;
        try {
            reply = JSON.parseObject(body);
        } catch (RuntimeException e) {
            return entity;
        }
        if (reply == null) {
            return entity;
        }
        Integer code = reply.getInteger("code");
        entity.isNormal = code != null && code == 1;
        entity.result = reply.getString("result");
        return entity;
    }

    /** {@link #parse(String)} under the name some callers use. */
    public static ResponseDataEntity parseResponse(String body) {
        return parse(body);
    }
}
