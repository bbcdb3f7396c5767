/*
 * Observes a described-type list result. On success it keeps the whole list on the input view and
 * shows every group except the one tagged as singer in the description adapter. Otherwise it shows
 * the server message as a toast.
 */
package beltara.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;
import app.core.AppBootstrap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DescListObserver implements Observer {
    public final BeltaRaMajorInputView inputView;

    @Override
    public final void onChanged(Object value) {
        HttpArgResult result = (HttpArgResult) value;
        BaseBindVmActivity activity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
        // The loading indicator is hidden on every emission, before the null check, so a null
        // result still dismisses it.
        activity.hideLoading();
        if (result != null) {
            if (result.code == 1) {
                // The full list, singer group included, is kept in typeList, which
                // ParamsEntityObserver later walks to rebuild descriptions; only the adapter's
                // copy is filtered.
                inputView.typeList = (List) result.result;
                ArrayList list = new ArrayList();
                Iterator iterator = inputView.typeList.iterator();

                // Leave out the singer group
                while (iterator.hasNext()) {
                    BeltaRaDescEntity group = (BeltaRaDescEntity) iterator.next();
                    if (!group.tag.equals("歌手")) {
                        list.add(group);
                    }
                }

                inputView.musicDescAdapter.setItems(list);
            } else {
                // Any code other than 1 is treated as a failure.
                Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
            }
        }

    }

    public DescListObserver(BeltaRaMajorInputView view) {
        this.inputView = view;
    }
}
