package beltara.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaimusic.entities.BeltaRaIdeaEntity;
import com.prilabex.libaimusic.widgets.BeltaRaIdeaInputView;

import java.util.List;

import app.core.AppBootstrap;

/**
 * Receives the inspirations of one type (args: 1 or 2), caches them on the view for that type and
 * shows them when the view is in that type's mode (mode 2 shows type 2, otherwise type 1).
 */
public final class IdeaResultObserver implements Observer {
    public final BeltaRaIdeaInputView inputView;

    public IdeaResultObserver(BeltaRaIdeaInputView view) {
        this.inputView = view;
    }

    @Override
    public final void onChanged(Object value) {
        HttpArgResult result = (HttpArgResult) value;
        BaseBindVmActivity activity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
        activity.hideLoading();
        if (result == null) {
            return;
        }
        if (result.code != 1 || result.result == null) {
            Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        List<BeltaRaIdeaEntity.InspirationEntity> list = ((BeltaRaIdeaEntity) result.result).inspirationList;
        int type = result.args == null ? 1 : (Integer) result.args;
        if (type == 2) {
            this.inputView.typeTwoInspirations = list;
        } else {
            this.inputView.typeOneInspirations = list;
        }
        if ((this.inputView.songMode == 2) == (type == 2) && list != null) {
            this.inputView.inspirationAdapter.setItems(list);
        }
    }
}
