/*
 * Handles the OkHttp response to a song-rename request on behalf of PlayerStateViewModel2. The
 * request's new name is held until the answer arrives. Every UI change is posted through the view
 * model's main-looper handler, because OkHttp calls back on its own threads. Outcomes that show
 * the toast are also reported to AppStatusStore under the key musicRename.
 */
package com.prilabex.baselib.viewmodel;

import android.app.Activity;

import com.prilabex.baselib.mgr.AppStatusStore;

import face.liveness.ToastMessageRunnable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public final class MusicRenameCallback implements Callback {
    public final PlayerStateViewModel2 viewModel;
    public final Activity activity;
    public final String newName;

    public MusicRenameCallback(PlayerStateViewModel2 viewModel, Activity activity, String newName) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.newName = newName;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        // A network failure shows the toast and reports the exception message.
        this.viewModel.mainHandler.post(new ToastMessageRunnable(this.activity, 1));
        AppStatusStore.reportError("musicRename", e.getMessage());
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        try {
            // When the parsed code is 0, the same toast as a failure is shown, and the raw body is
            // reported.
            if (new JSONObject(string).getInt("code") == 0) {
                this.viewModel.mainHandler.post(new ToastMessageRunnable(this.activity, 1));
                AppStatusStore.reportError("musicRename", string);
            } else {
                // Any nonzero code takes this path: the requested name becomes the current song's.
                this.viewModel.mainHandler.post(() -> this.viewModel.currentSong.setValue(this.newName));
            }
        } catch (Exception e) {
            // A body that is not JSON, or that has no integer code, ends here and is handled like
            // a failed call. It shows the toast and the raw body is reported.
            e.printStackTrace();
            this.viewModel.mainHandler.post(new ToastMessageRunnable(this.activity, 1));
            AppStatusStore.reportError("musicRename", string);
        }
    }
}
