/*
 * Bottom dialog for picking at most one description per type from lists in the type adapter, with
 * the picks shown as a horizontal row of chips. selectedMap, keyed by type, holds the picks and is
 * handed to the type adapter after each change. selectedViews remembers which per-type adapter
 * shows each pick, so a chip's cancel icon can clear its highlight. The dialog is 478 dp tall with
 * the chip row while anything is picked, and 390 dp without it otherwise. Confirm passes the
 * picks, joined by commas, to the listener.
 */
package beltara.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.music.ui.BeltaRaDescAdapter;
import ai.music.ui.DescAdapter;
import ai.music.ui.SelectedDescAdapter;
import app.base.BaseDialog;
import app.base.BaseViewHolder;
import app.listener.StringListener;

import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class MusicDescSelectPopup extends BaseDialog implements View.OnClickListener, DescAdapter.OnDescClickListener, BaseViewHolder.OnItemClickListener {

    /**
     * Per-type adapter showing each pick, used by the chip cancel to clear its highlight. It is
     * never created here, so it must be assigned before any click, like selectedMap.
     */
    public HashMap<Integer, DescAdapter> selectedViews;
    public final BeltaRaDescAdapter typeAdapter;
    public final SelectedDescAdapter selectedAdapter;
    /**
     * Read only in init: true opens at 478 dp with the chip row shown, false opens collapsed.
     */
    public boolean expanded;
    public StringListener listener;
    /**
     * 获得的所有数据
     */
    public List<BeltaRaDescEntity> descList;
    /**
     * 选中的数据
     */
    public HashMap<Integer, BeltaRaDescEntity.ContentsDTO> selectedMap;
    public ConstraintLayout rootView;
    public ImageView closeButton;
    public RecyclerView typeRecycler;
    public RecyclerView selectedRecycler;
    public Group selectedGroup;
    public TextView confirmText;
    public final Context context;

    public MusicDescSelectPopup(Context context) {
        super(context);
        this.context = Objects.requireNonNull(context);
        this.typeAdapter = new BeltaRaDescAdapter(context, null);
        this.selectedAdapter = new SelectedDescAdapter(context);
        this.typeAdapter.descClickListener = this;
    }

    @Override
    public final void onItemClick(DescAdapter descAdapter, BeltaRaDescEntity.ContentsDTO item, int position) {
        BeltaRaDescEntity.ContentsDTO selected = this.selectedMap.get(item.type);
        if (selected == null) {
            descAdapter.setSelectedPosition(position);
            this.selectedMap.put(item.type, item);
            this.selectedViews.put(item.type, descAdapter);
        } else if (selected.description.equals(item.description)) {
            descAdapter.setSelectedPosition(-1);
            this.selectedMap.put(item.type, null);
        } else {
            descAdapter.setSelectedPosition(position);
            this.selectedMap.put(item.type, item);
            this.selectedViews.put(item.type, descAdapter);
        }
        // After each change the chip row is rebuilt from selectedMap, and the map is handed back
        // to the type adapter. The height then follows whether any pick remains.
        this.selectedAdapter.setItems(getSelectedList());
        this.typeAdapter.savedSelectionMap = this.selectedMap;
        if (isSelectionEmpty()) {
            updateCollapsedLayout();
        } else {
            this.rootView.getLayoutParams().height = DimensionUtils.dpToPx(478);
            this.selectedGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pop_hs_music_description;
    }

    @Override
    public final void init() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = -1;
        params.height = -2;
        window.setAttributes(params);
        window.setGravity(80);
        this.rootView = findViewById(R.id.root_dialog_view);
        this.closeButton = findViewById(R.id.img_pop_close);
        this.typeRecycler = findViewById(R.id.recycler_view_type);
        this.selectedRecycler = findViewById(R.id.recycler_view_selected);
        this.selectedGroup = findViewById(R.id.group_selected);
        this.confirmText = findViewById(R.id.tv_correct);
        this.closeButton.setOnClickListener(this);
        this.confirmText.setOnClickListener(this);
        this.typeRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.typeRecycler.setAdapter(this.typeAdapter);
        this.selectedRecycler.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        this.selectedRecycler.setAdapter(this.selectedAdapter);
        this.selectedAdapter.onItemChildClickListener = this;
        if (this.expanded) {
            this.rootView.getLayoutParams().height = DimensionUtils.dpToPx(478);
            this.selectedGroup.setVisibility(View.VISIBLE);
        } else {
            updateCollapsedLayout();
        }
    }

    /**
     * 更新折叠布局
     */
    public final void updateCollapsedLayout() {
        // 390 dp is the collapsed height, against 478 dp when the chip row is shown.
        this.rootView.getLayoutParams().height = DimensionUtils.dpToPx(390);
        this.selectedGroup.setVisibility(View.GONE);
    }

    /**
     * Writes one entry per key, with "" for cleared types, then drops the last comma; {1: pop, 2:
     * null} gives "pop,". On an empty map, substring(0, -1) throws
     * StringIndexOutOfBoundsException.
     */
    public final String joinDescriptions() {
        StringBuilder sb = new StringBuilder();
        for (int i : this.selectedMap.keySet()) {
            BeltaRaDescEntity.ContentsDTO selected = this.selectedMap.get(i);
            if (selected == null) {
                sb.append("");
                sb.append(",");
            } else {
                sb.append(selected.description);
                sb.append(",");
            }
        }
        String shareContent = sb.toString();
        return shareContent.substring(0, shareContent.length() - 1);
    }

    /**
     * Joins only non-null picks in the map's iteration order, so {1: pop, 2: null, 3: calm} gives
     * "pop,calm". With no picks it returns "" before trimming.
     */
    public final String joinSelectedDescriptions() {
        StringBuilder sb = new StringBuilder();
        for (int i : this.selectedMap.keySet()) {
            BeltaRaDescEntity.ContentsDTO selected = this.selectedMap.get(i);
            if (selected == null) {
                continue;
            }
            sb.append(selected.description);
            sb.append(",");
        }
        String shareContent = sb.toString();
        if (TextUtils.isEmpty(shareContent)) {
            return "";
        }
        return shareContent.substring(0, shareContent.length() - 1);
    }

    /**
     * Non-null picks in the map's iteration order, used to fill the chip row.
     */
    public final ArrayList getSelectedList() {
        ArrayList list = new ArrayList();
        for (int i : this.selectedMap.keySet()) {
            BeltaRaDescEntity.ContentsDTO selected = this.selectedMap.get(i);
            if (selected == null) {
                continue;
            }
            list.add(selected);
        }
        return list;
    }

    /**
     * True when the map is empty or every value is null.
     */
    public final boolean isSelectionEmpty() {
        for (int i : this.selectedMap.keySet()) {
            BeltaRaDescEntity.ContentsDTO selected = this.selectedMap.get(i);
            if (selected != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onItemClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        BeltaRaDescEntity.ContentsDTO item = (BeltaRaDescEntity.ContentsDTO) obj;
        if (view == ((ImageView) baseViewHolder.findView(R.id.img_cancel))) {
            DescAdapter descAdapter = this.selectedViews.get(item.type);
            if (descAdapter != null) {
                descAdapter.setSelectedPosition(-1);
            }
            this.selectedMap.put(item.type, null);
            this.selectedAdapter.setItems(getSelectedList());
            this.typeAdapter.savedSelectionMap = this.selectedMap;
            if (isSelectionEmpty()) {
                updateCollapsedLayout();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Any click closes the dialog first. Only confirm then reports the picks; the close button
        // reports nothing.
        dismiss();
        if (view == this.confirmText) {
            String shareContent = joinDescriptions();
            String valueToShow = joinSelectedDescriptions();
            if (this.listener != null) {
                this.listener.onValue(valueToShow);
            }
        }
    }
}
