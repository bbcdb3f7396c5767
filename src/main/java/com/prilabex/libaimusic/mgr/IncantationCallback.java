package com.prilabex.libaimusic.mgr;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.IncantationBean;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;

/**
 * Takes the prompt template that /papp/ai_video/get_incantation returns and keeps it in
 * PromptTemplates: the lyrics-writing template (lyrics) or the lyrics-structuring one. A failed or
 * unusable reply leaves the built-in template in use.
 */
public final class IncantationCallback extends RequestCallback {
    public final boolean lyrics;

    public IncantationCallback(boolean lyrics) {
        this.lyrics = lyrics;
    }

    @Override
    public void onSuccess(String response) {
        HttpResult<IncantationBean> result;
        try {
            result = new Gson().fromJson(response, new TypeToken<HttpResult<IncantationBean>>() {
            }.getType());
        } catch (RuntimeException e) {
            return;
        }
        if (result == null || result.code != 1 || result.result == null || result.result.getIncantation() == null) {
            return;
        }
        if (lyrics) {
            PromptTemplates.lyricsIncantation = result.result;
        } else {
            PromptTemplates.structureIncantation = result.result;
        }
    }

    @Override
    public void onFailed(String message) {
    }
}
