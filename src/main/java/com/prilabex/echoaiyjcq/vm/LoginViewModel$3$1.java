package com.prilabex.echoaiyjcq.vm;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.net.HttpResult;

import org.json.JSONObject;

/**
 * Subclassing TypeToken keeps the full generic type HttpResult<JSONObject> after erasure, so
 * getType() can hand it to the parser.
 */
class LoginViewModel$3$1 extends TypeToken<HttpResult<JSONObject>> {
    public LoginViewModel$3$1() {}
}
