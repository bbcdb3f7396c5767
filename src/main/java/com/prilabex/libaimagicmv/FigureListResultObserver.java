/*
 * Turns a figure-list response string into the activity's state. When the response parses as
 * normal, it stores the points value and replaces the adapter's list with the figures decoded from
 * imgList.
 */
package com.prilabex.libaimagicmv;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.entities.ResponseDataEntity;
import com.prilabex.baselib.utils.ResponseParser;

import java.lang.reflect.Type;
import java.util.List;

import androidx.lifecycle.Observer;
import com.google.gson.Gson;

/**
 * Observes the figure list result from {@code DigitalViewModel} and updates
 * the adapter and points value accordingly.
 */
public final class FigureListResultObserver implements Observer {

    /**
     * reference to the activity.
     */
    public final FigureManageActivity activity;

    public FigureListResultObserver(final FigureManageActivity mhostActivity) {
        this.activity = mhostActivity;
    }

    @Override
    public final void onChanged(final Object result) {
        String resultStr = (String) result;
        ResponseDataEntity responseDataEntity = ResponseParser.parseResponse(resultStr);
        // A response that is not normal leaves the list and the points unchanged.
        if (responseDataEntity.isNormal) {
            // fastjson reads the outer object. imgList is taken as a string and decoded by Gson
            // with FigurePicListType, which carries the list's generic element type.
            JSONObject jsonObject = JSON.parseObject(responseDataEntity.result);
            String imgList = jsonObject.getString("imgList");
            activity.pointsCount = jsonObject.getInteger("points");
            Type type = new FigureManageActivity.FigurePicListType().getType();
            List figureList = (List) new Gson().fromJson(imgList, type);
            // The whole list is replaced, not merged with earlier items.
            activity.adapter.items = figureList;
            activity.adapter.refreshUi();
        }
    }
}
