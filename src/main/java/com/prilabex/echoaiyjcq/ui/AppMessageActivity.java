/*
 * Shows the app's tip messages. initView sets up the list with MessageAdapter, and initData
 * observes AppMessageViewModel's messages through AppMessageObserver before posting a form to
 * usertiplist. AppMessageListCallback receives the reply and holds only the view model, so results
 * reach the screen through that LiveData. adapter, viewModel and the static showList are public,
 * and AppMessageObserver is handed this activity.
 */
package com.prilabex.echoaiyjcq.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.BeltaRaAppMessageEntity;
import com.prilabex.baselib.net.BackendUrl;
import com.prilabex.baselib.net.DataService;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivityAppMessageBinding;
import com.prilabex.echoaiyjcq.vm.AppMessageListCallback;
import com.prilabex.echoaiyjcq.vm.AppMessageViewModel;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.base.SignedRequestViewModel;
import app.listeners.AppMessageObserver;
import okhttp3.FormBody;

/**
 * The app's messages (tips) to the user: the list comes from usertiplist, AppMessageObserver
 * shows it and reports it read, or shows the empty page.
 */
public class AppMessageActivity extends BaseBindVmActivity<ActivityAppMessageBinding> {
    public MessageAdapter adapter;

    public AppMessageViewModel viewModel;

    /**
     * The empty page: no list, only the "no messages" group.
     */
    public static void showList(AppMessageActivity activity) {
        activity.binding.recyclerView.setVisibility(View.GONE);
        activity.binding.messageGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(AppMessageViewModel.class);
        adapter = new MessageAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ((LiveData) viewModel.getMessages()).observe(this, new AppMessageObserver(this));
        // The form carries the app code and the encoded parameter from SignedRequestViewModel, the
        // same two fields the login requests start with. The parameter is fetched fresh for each
        // request.
        FormBody body = new FormBody.Builder()
                .add("appCode", "echoaimusic")
                .add("param", SignedRequestViewModel.Companion.getEncodedAcsParam())
                .build();
        // The callback gets the view model, not the activity, so the reply comes back only through
        // the messages LiveData observed above.
        DataService.postEnqueue(BackendUrl.url("https://app.backend.example") + "/papp/usertiplist", body, new AppMessageListCallback(viewModel));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        }
    }

    @Override
    public void releaseResources() {
    }

    /**
     * One row per message: its date and time as the title, the tip as the content.
     */
    public static final class MessageAdapter extends BaseRecyclerAdapter<BeltaRaAppMessageEntity> {
        public MessageAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_app_message_layout;
        }

        @Override
        public int[] getItemSpacing() {
            return new int[0];
        }

        @Override
        public void bindItem(BaseViewHolder holder, BeltaRaAppMessageEntity item, int position) {
            TextView title = holder.findView(R.id.appMessageTitle);
            TextView content = holder.findView(R.id.appMessageContent);
            // Date and time are joined by one space, so dateStr "A" and timeStr "B" show as "A B".
            // Java string concatenation turns a null part into the text "null".
            title.setText(item.dateStr + " " + item.timeStr);
            content.setText(item.tip);
        }
    }
}
