/*
 * Chooses one of two row layouts by the entry's id and binds the same things into either. These
 * are the name, the optional remind text, and a tap that hands the entry to the base adapter's
 * clickListener.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilabex.baselib.entities.PermissionSetEntity;
import com.prilabex.echoaiyjcq.R;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * The rows of the permission settings screen: the biometric authorization entry (id 3) is a row
 * with a switch, every other entry a row with its name and description. A tap goes to
 * clickListener.
 */
public final class PermissionAdapter extends BaseRecyclerAdapter<PermissionSetEntity> {
    public PermissionAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the ID_ANIMAL entry and 0 is every other entry. getItemLayoutId maps
        // these to the switch layout and the plain layout. bindItem checks the same id, so the two
        // stay in step.
        return getItems().get(position).id == PermissionSetEntity.ID_ANIMAL ? 1 : 0;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return viewType == 1 ? R.layout.item_permission_animal_info_set_layout : R.layout.item_permission_set_layout;
    }

    @Override
    public int[] getItemSpacing() {
        return new int[0];
    }

    @Override
    public void bindItem(BaseViewHolder holder, PermissionSetEntity item, int position) {
        TextView desc = holder.findView(R.id.permissionDesc);
        if (item.id == PermissionSetEntity.ID_ANIMAL) {
            SwitchMaterial switchView = holder.findView(R.id.switchMaterial);
            switchView.setText(item.name);
        } else {
            TextView title = holder.findView(R.id.permissionTitle);
            title.setText(item.name);
        }
        desc.setText(item.remind);
        // A null remind hides the description. Visibility is set both ways on each bind because
        // rows are recycled.
        desc.setVisibility(item.remind == null ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onBind(item);
            }
        });
    }
}
