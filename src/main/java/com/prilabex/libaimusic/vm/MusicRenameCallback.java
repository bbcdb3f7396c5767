/*
 * Handles the HTTP reply to a music rename request from the play screen. A transport failure posts
 * a ToastFailRunnable for the activity on the view model's main-thread Handler and reports the
 * exception message under "musicRename". A body that parses is branched on its integer "code": 0
 * posts a ToastRunnable and reports the raw body, and any other value posts a ResultTask carrying
 * this callback and the requested name. A body that fails to parse gets the same failure toast,
 * without a report.
 */
package com.prilabex.libaimusic.vm;

import android.app.Activity;
import android.os.Handler;

import com.prilabex.baselib.mgr.UserManager;

import java.io.IOException;

import beltara.ToastFailRunnable;
import audio.ResultTask;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import pay.vip.ToastRunnable;

public final class MusicRenameCallback implements Callback {
    public final BeltaRaPlayViewModel viewModel;
    public final Activity activity;
    public final String musicName;

    public MusicRenameCallback(BeltaRaPlayViewModel viewModel, Activity activity, String musicName) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.musicName = musicName;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Handler handler = viewModel.mainHandler;
        Activity activity = this.activity;
        handler.post(new ToastFailRunnable(activity, 1));
        UserManager.reportError("musicRename", e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body once, so the text is kept in data for both the JSON parse
        // and the report in the code-0 branch.
        String data = response.body().string();
        try {
            // getInt throws if the body is not JSON or has no "code". The catch below only prints
            // that and posts the failure toast.
            if (new JSONObject(data).getInt("code") == 0) {
                Handler handler = viewModel.mainHandler;
                Activity activity = this.activity;
                handler.post(new ToastRunnable(activity, 3));
                UserManager.reportError("musicRename", data);
            } else {
                Handler handler = viewModel.mainHandler;
                String musicName = this.musicName;
                handler.post(new ResultTask(this, 6, musicName));
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewModel.mainHandler.post(new ToastFailRunnable(activity, 1));
        }
    }
}
