/*
 * Lists real-name identity records, each with the name and a masked id number, in one of two
 * modes. When selectMode is off, each row shows a single-choice box tied to selectedIndex, its
 * checkedStates entry is reset to false, and only the last row shows the add-new entry. When
 * selectMode is on, rows show a multi-select box read from checkedStates by record id. Taps on the
 * three clickable areas go through the base class's setItemClickListener. removeCheckedItems drops
 * every record whose id is checked, and resetSelection also sets the single selection back to
 * index 0.
 */
package ai.music.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaAuthenticationEntity;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.pay2.DeviceHelper;

import java.util.HashMap;
import java.util.List;

public final class AuthenticationAdapter extends BaseRecyclerAdapter {
    /**
     * Position of the record chosen in single-choice mode. It is compared with the bound position,
     * so it does not follow a record when items move.
     */
    public int selectedIndex = 0;
    public boolean selectMode = false;
    /**
     * Maps a record id to its multi-select state. An id with no entry counts as unchecked.
     */
    public HashMap<Integer, Boolean> checkedStates = new HashMap<>();

    public AuthenticationAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_authentication_info_layout;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        BeltaRaAuthenticationEntity bean = (BeltaRaAuthenticationEntity) item;
        // 选择框
        CheckBox cbCheck = (CheckBox) holder.findView(R.id.cb_check);
        TextView tvRealName = (TextView) holder.findView(R.id.tv_real_name);
        TextView tvId = (TextView) holder.findView(R.id.tv_id);

        // item 没有选择模式
        CheckBox cbSelectCheck = (CheckBox) holder.findView(R.id.cb_select_check);
        View viewSelectCheck = holder.findView(R.id.view_select_check);
        // item 编辑模式选中
        View viewCheck = holder.findView(R.id.view_check);

        // 添加新的实名制认证
        View viewAddNewAuth = holder.findView(R.id.view_add_new_auth);
        Group groupAddNewAuth = (Group) holder.findView(R.id.group_add_new);
        Group groupCheck = (Group) holder.findView(R.id.group_check);

        // 选择框
        cbSelectCheck.setChecked(selectedIndex == position);
        // 真实姓名
        tvRealName.setText(bean.name);
        // 身份证号码，只保留前 6 位和第 15 位之后的部分
        String oldIdCardNumber = bean.idNum;
        // The id must be at least 14 characters long. For an 18-character id, characters 0 to 5
        // are kept, eight asterisks follow, and characters 14 to 17 close it, so the masked text
        // is also 18 characters.
        String encryptId = oldIdCardNumber.substring(0, 6).concat("********").concat(oldIdCardNumber.substring(14));
        DeviceHelper.logInfo("加密的 id = " + encryptId);
        tvId.setText(encryptId);
        if (selectMode) {
            // 编辑模式
            Boolean check = checkedStates.get(bean.id);
            cbCheck.setChecked(check == null ? Boolean.FALSE : check);
            // 隐藏选择框
            cbSelectCheck.setVisibility(View.GONE);
            // 隐藏添加实名制认证
            groupAddNewAuth.setVisibility(View.GONE);
            // 显示选择框
            groupCheck.setVisibility(View.VISIBLE);
        } else {
            // Binding outside select mode clears the record's mark, so entering select mode starts
            // with nothing checked.
            checkedStates.put(bean.id, Boolean.FALSE);
            // 隐藏添加新的实名制认证控件
            groupAddNewAuth.setVisibility(View.GONE);
            // 隐藏编辑选择框
            groupCheck.setVisibility(View.GONE);
            // 显示选择模式选择框
            cbSelectCheck.setVisibility(View.VISIBLE);
            // 最后一个 item，显示添加实名制认证
            if (position == getItemCount() - 1) {
                groupAddNewAuth.setVisibility(View.VISIBLE);
            }
        }
        setItemClickListener(holder, viewCheck, bean, position);
        setItemClickListener(holder, viewSelectCheck, bean, position);
        setItemClickListener(holder, viewAddNewAuth, bean, position);
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[]{1, DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(12)};
    }

    /**
     * After a successful delete (androidx.activity.k_2 23): the deleted, checked records leave the
     * list and the single selection goes back to the first record.
     */
    public final void resetSelection() {
        removeCheckedItems();
        selectedIndex = 0;
    }

    public final void removeCheckedItems() {
        List<BeltaRaAuthenticationEntity> records = this.items;
        for (int i = 0; i < records.size(); i++) {
            BeltaRaAuthenticationEntity bean = records.get(i);
            // 判断选中的实体类，先删除
            Boolean check = checkedStates.get(bean.id);
            if (check != null && check) {
                // Removing an item shifts later indices down, so the scan restarts from index 0
                // through recursion, and break ends this loop. Each call removes at most one
                // record. With A and C checked in A, B, C, the first call removes A, the second
                // removes C, and the third finds nothing.
                removeItem(i);
                // 回调删除，防止当前 item 发生变化
                removeCheckedItems();
                break;
            }
        }
    }
}
