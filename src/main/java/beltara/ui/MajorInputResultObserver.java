/*
 * Handles one response of the description-groups request: ends the current activity's loading,
 * then stores a successful result on the input view or toasts the server's message; a null result
 * only ends the loading.
 */
package beltara.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;

import java.util.List;

import app.core.AppBootstrap;

/**
 * Receives the song description groups (style, mood, timbre, gender ...) that the description
 * popups offer, and keeps them as the view's typeList.
 */
public final class MajorInputResultObserver implements Observer {
    public final BeltaRaMajorInputView inputView;

    public MajorInputResultObserver(BeltaRaMajorInputView view) {
        this.inputView = view;
    }

    @Override
    public final void onChanged(Object value) {
        HttpArgResult result = (HttpArgResult) value;
        // The loading is hidden on whichever activity is in front, not one held here, and this
        // cast needs that activity to be a BaseBindVmActivity.
        BaseBindVmActivity activity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
        activity.hideLoading();
        if (result == null) {
            return;
        }
        if (result.code == 1) {
            this.inputView.typeList = (List<BeltaRaDescEntity>) result.result;
        } else {
            Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
