/*
 * Handles the description-groups result. On success each entry is stamped with the index of its
 * group, each group's slot in selectedDescs is reset to null, and the groups go to the adapter. On
 * failure the message is shown as a toast.
 */
package beltara.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;
import app.core.AppBootstrap;

import java.util.List;

public final class DescTypeObserver implements Observer {
    public final BeltaRaMajorInputView inputView;

    public DescTypeObserver(BeltaRaMajorInputView view) {
        inputView = view;
    }

    @Override
    public final void onChanged(Object value) {
        HttpArgResult result = (HttpArgResult) value;
        BaseBindVmActivity activity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
        // This runs for every emission, including null; a null result otherwise leaves the view
        // untouched.
        activity.hideLoading();
        if (result != null) {
            if (result.code == 1)
            {
                List groups = (List) result.result;

                // Tag every entry with the index of its group and clear that group's selection
                for (int group = 0; group < groups.size(); ++group) {
                    List contents = ((BeltaRaDescEntity) groups.get(group)).contents;

                    for (int index = 0; index < contents.size(); ++index) {
                        BeltaRaDescEntity.ContentsDTO dto = (BeltaRaDescEntity.ContentsDTO) contents.get(index);
                        // For example, every entry of the second group gets type 1, so an entry
                        // can be mapped back to its group key in selectedDescs.
                        dto.type = group;
                        contents.set(index, dto);
                    }

                    this.inputView.selectedDescs.put(group, (BeltaRaDescEntity.ContentsDTO) null);
                }

                // All groups are shown here, unlike DescListObserver, which drops the singer
                // group.
                this.inputView.musicDescAdapter.setItems(groups);
            }

            else
            {
                Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
