package com.prilabex.baselib.utils;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.StsResponseEntity;
import com.prilabex.baselib.net.HttpResult;

class TOSUploadUtils$1 extends TypeToken<HttpResult<StsResponseEntity>> {
    public TOSUploadUtils$1() {}
}
