package com.prilabex.echoaiyjcq.vm;

import androidx.lifecycle.r_2;

import com.prilabex.baselib.net.HttpResult;

import org.json.JSONObject;

import app.ui.ParamViewModel;

/**
 * Exposes a message and two JSONObject HTTP results, each in its own r_2 holder.
 */
public final class ApiResultViewModel extends ParamViewModel {
    public final r_2<String> messageData = new r_2<>();
    public r_2<HttpResult<JSONObject>> primaryResult = new r_2<>();
    public r_2<HttpResult<JSONObject>> secondaryResult = new r_2<>();
}
