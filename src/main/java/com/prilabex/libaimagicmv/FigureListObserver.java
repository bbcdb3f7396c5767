/*
 * Parses each observed response string and, only when the parsed entity reports isNormal, uses
 * Gson to turn its result into a list that becomes the activity's prompts. A response that is not
 * normal leaves prompts as it was.
 */
package com.prilabex.libaimagicmv;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.ResponseDataEntity;
import com.prilabex.baselib.utils.ResponseParser;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class FigureListObserver implements Observer<String> {
    public final FigureManageActivity activity;

    public FigureListObserver(FigureManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String data) {
        ResponseDataEntity entity = ResponseParser.parse(data);
        if (entity.isNormal) {
            // The list type comes from FigureManageActivity.PromptListType, because List.class
            // alone would not carry the element type.
            Type type = new FigureManageActivity.PromptListType().getType();
            // Assigns the list outright, so any earlier prompts are dropped rather than merged.
            activity.prompts = (List) new Gson().fromJson(entity.result, type);
        }
    }
}
