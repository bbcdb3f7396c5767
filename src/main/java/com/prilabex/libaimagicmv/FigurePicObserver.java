/*
 * Handles one status response for a figure task: it hides the loading view, parses the response
 * into a FigurePicEntity and matches it to an adapter item by id. Status 0 or 50 counts as still
 * in progress. In that case the figure is stored as the one being made, the matching item is
 * patched in place, and a FigurePollRunnable is posted after 3 seconds so the check repeats. Any
 * other status clears that stored figure. It then swaps in the matching item, or, when the list is
 * empty, posts a FigureReloadRunnable after 3 seconds.
 */
package com.prilabex.libaimagicmv;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.FigurePicEntity;
import com.prilabex.baselib.entities.ResponseDataEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.ResponseParser;

import app.pay2.DeviceHelper;
import com.google.gson.Gson;

import java.util.List;

public final class FigurePicObserver implements Observer<String> {
    public final FigureManageActivity activity;

    public FigurePicObserver(FigureManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String data) {
        // Runs before parsing, so loading ends even when the response is not normal or holds no
        // figure.
        activity.hideLoading();
        ResponseDataEntity entity = ResponseParser.parse(data);
        if (entity.isNormal) {
            FigurePicEntity newFigure = new Gson().fromJson(entity.result, FigurePicEntity.class);
            if (newFigure != null) {
                List<FigurePicEntity> items = activity.adapter.items;
                int taskStatus = newFigure.taskStatus;
                FigurePicEntity oldFigure = null;
                // Example: status 100 takes this branch and stops polling, while status 50 takes
                // the else branch and polls again.
                if (taskStatus != 0 && taskStatus != 50) {
                    AppStateManager.setMakingFigure(null);
                    if (items.size() == 0) {
                        activity.handler.postDelayed(new FigureReloadRunnable(activity, newFigure), 3000L);
                    } else {
                        // The loop does not break, so if several items share the id, the last
                        // match is the one used.
                        for (FigurePicEntity item : items) {
                            if (item.id == newFigure.id) {
                                oldFigure = item;
                            }
                        }
                        if (oldFigure != null) {
                            DeviceHelper.logDebug("dev \u66ff\u6362\u65e7\u6570\u636e");
                            int index = items.indexOf(oldFigure);
                            // Puts the new object in the old one's slot. When no item matches, the
                            // list and adapter stay unchanged.
                            items.set(index, newFigure);
                            activity.adapter.notifyItemChanged(index);
                        }
                    }
                } else {
                    // 仍在制作中：更新列表中的旧数据并稍后再查询
                    AppStateManager.setMakingFigure(newFigure);
                    if (items.size() > 0) {
                        for (FigurePicEntity item : items) {
                            if (item.id == newFigure.id) {
                                oldFigure = item;
                            }
                        }
                        if (oldFigure != null) {
                            DeviceHelper.logDebug("dev \u66ff\u6362\u65e7\u6570\u636e");
                            // Copies fields into the existing object instead of replacing it, so
                            // the list keeps the same instance.
                            oldFigure.prompt = newFigure.prompt;
                            oldFigure.taskStatus = newFigure.taskStatus;
                            oldFigure.canRetry = newFigure.canRetry;
                            oldFigure.failReason = newFigure.failReason;
                            oldFigure.imgUrl = newFigure.imgUrl;
                            int index = items.indexOf(oldFigure);
                            activity.adapter.notifyItemChanged(index);
                        }
                    }
                    // Posted even when the list is empty or lacks this id, so polling goes on
                    // until a response with another status arrives.
                    activity.handler.postDelayed(new FigurePollRunnable(activity, newFigure), 3000L);
                }
            }
        }
    }
}
