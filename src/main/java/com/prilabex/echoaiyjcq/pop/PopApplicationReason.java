/*
 * Collects a refund reason before a cancel and refund confirmation. Four fixed reasons fill a
 * two-column grid; picking one records it in currentEntity and inputReason, while picking "其他"
 * opens the text field so that inputReason follows what is typed. Submit checks that a reason is
 * chosen, and typed for "其他", copies inputReason into the fragment reached through the callback,
 * then swaps this popup for a PopReminder second confirmation. Any other clicked view closes the
 * popup.
 */
package com.prilabex.echoaiyjcq.pop;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ReasonAdapter;

import app.base.BaseViewHolder;

import com.prilabex.baselib.entities.RenewalReasonEntity;
import com.prilabex.baselib.pop.PopReminder;
import com.prilabex.baselib.utils.PopClickListener;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.ui.RenewalUnsubscribeActivityV2;

import app.core.AppBootstrap;
import app.core.EmptyTextWatcher;

import java.util.ArrayList;
import java.util.List;

import renewal.ApplicationReasonCallback;
import renewal.RenewalCancelFragment;
import renewal.RenewalReasonClickListener;

import razerdp.basepopup.BasePopupWindow;

public class PopApplicationReason extends BasePopupWindow implements View.OnClickListener, BaseViewHolder.OnItemClickListener{

    public TextView tvSubmit;
    public ImageView ivClose;
    public EditText etInput;
    public RecyclerView recyclerView;
    public ReasonAdapter reasonAdapter;
    public RenewalReasonEntity currentEntity;
    public String inputReason;
    /**
     * Must be an ApplicationReasonCallback, because submit casts it to reach its fragment; with no
     * callback set, submit does nothing and the popup stays open.
     */
    public ReasonCallback callback;

    public PopApplicationReason(RenewalUnsubscribeActivityV2 t) {
        super(t);
        setBackgroundColor(t.getColor(R.color.pop_bg));
    }

    @Override
    public final void onViewCreated(@NonNull View contentView) {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        tvSubmit = (TextView) contentView.findViewById(R.id.tv_confirm);
        etInput = (EditText)contentView.findViewById(R.id.et_reason);
        ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        // The field starts disabled; only choosing "其他" in onItemClick enables it.
        etInput.setEnabled(false);
        // Reason ids run 0 to 3; the grid's two columns lay these four out in two rows.
        List<RenewalReasonEntity> list1 = new ArrayList<>();
        list1.add(new RenewalReasonEntity(0,"生成作品不满意"));
        list1.add(new RenewalReasonEntity(1,"功能未满足"));
        list1.add(new RenewalReasonEntity(2,"和宣传不符合"));
        list1.add(new RenewalReasonEntity(3,"其他"));
        Activity activity = AppBootstrap.getCurrentActivity();
        reasonAdapter = new ReasonAdapter(activity);
        reasonAdapter.setItems(list1);
        reasonAdapter.onItemClickListener = this;
        recyclerView.setAdapter(reasonAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(activity,2, RecyclerView.VERTICAL,false));
        etInput.addTextChangedListener(new EmptyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Typing overwrites inputReason, so for "其他" the submitted reason is the field's
                // latest text.
                inputReason = s.toString();
            }
        });
        tvSubmit.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if(v == tvSubmit){
            if(currentEntity == null){
                Toast.makeText(getContext(),"请选择申请原因",Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: with "其他" picked and the field empty, inputReason is "", so the toast shows
            // and submit stops; for the other three, inputReason already holds the reason text.
            if(currentEntity.reason.equals("其他")){
                if(TextUtils.isEmpty(inputReason)){
                    Toast.makeText(getContext(),"请输入申请原因",Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if(callback == null){
                return;
            }
            RenewalCancelFragment fragment = ((ApplicationReasonCallback) callback).fragment;
            fragment.reason = inputReason;
            // 二次确认是否申请退款
            PopReminder reminder = new PopReminder(fragment.activity);
            reminder.setButtonText("确定取消", "我再想想");
            reminder.setContent("确定申请退款？\n退款后，将取消全部权益",
                    new RenewalReasonClickListener(fragment, reminder, 0), new PopClickListener(fragment, reminder));
            reminder.showPopupWindow();
            // The reason popup closes once the reminder is shown; fragment.reason already holds
            // the choice that the reminder's listeners receive with the fragment.
            dismiss();
            return;
        }else{
            dismiss();
        }

    }

    @Override
    public final void onItemClick(BaseViewHolder holder, View v, Object o, int position) {
        currentEntity = (RenewalReasonEntity)o;
        // The adapter gets the selected position and redraws so that its rows can reflect the new
        // selection.
        reasonAdapter.currentPosition = position;
        reasonAdapter.refreshUi();
        if(currentEntity.reason.equals("其他")){
            inputReason = "";
            etInput.setVisibility(View.VISIBLE);
            etInput.setEnabled(true);
        }else{
            inputReason = currentEntity.reason;
            etInput.setVisibility(View.GONE);
            etInput.setEnabled(false);
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_sub_application_reason);
    }

    /**
     * Empty marker type; submit casts it to ApplicationReasonCallback to reach the fragment.
     */
    public interface ReasonCallback{

    }
}
