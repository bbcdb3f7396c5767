package com.prilabex.echoaiyjcq.vm;

import androidx.lifecycle.MutableLiveData;

import com.prilabex.baselib.net.HttpResult;

import org.json.JSONObject;

import app.ui.ParamViewModel;

/**
 * Exposes a message and two JSONObject HTTP results, each in its own MutableLiveData holder.
 */
public final class ApiResultViewModel extends ParamViewModel {
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<JSONObject>> primaryResult = new MutableLiveData<>();
    public MutableLiveData<HttpResult<JSONObject>> secondaryResult = new MutableLiveData<>();
}
