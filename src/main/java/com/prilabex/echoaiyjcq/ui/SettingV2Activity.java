/*
 * Settings screen built around a function container, with this activity registered as the
 * container's logout and delete-account listener. getItemSpacing runs an account-removal
 * confirmation based on SpConfig's user state. onRetry shows a logout notice and closes. initData
 * may append an extra logout row, and onPause and onResume pause and resume the video in the
 * container's kfTeachPop. Those three methods read the funcContainer that initView stores, so
 * initView has to run before them.
 */
package com.prilabex.echoaiyjcq.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.pop.PopReminder;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.echoaiyjcq.databinding.ActivitySettingV2Binding;
import com.prilabex.echoaiyjcq.databinding.ItemUserCenterFunctionBinding;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;

import app.usercenter.listeners.LogoutClickListener;

import callback.ReadyCallback;
import callback.RetryCallback;

public class SettingV2Activity extends BaseBindVmActivity<ActivitySettingV2Binding> implements RetryCallback, ReadyCallback {
    public static final int DEFAULT_VALUE6 = 0;

    public BeltaRaPersonalCenterFuncContainer funcContainer;
    public ImageView backButton;

    @Override
    public final void getItemSpacing() {
        // The state is read once, before posting, so the checks use its value at call time. A
        // value of -1 or 1 each stops with a toast, and any other value opens the confirmation
        // popup.
        final int userState = SpConfig.getUserState();
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (userState == -1) {
                    Toast.makeText(SettingV2Activity.this, "您还没有登录呢", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (userState == 1) {
                    Toast.makeText(SettingV2Activity.this, "您的账号已经注销", Toast.LENGTH_SHORT).show();
                    return;
                }
                PopReminder reminder = new PopReminder(SettingV2Activity.this);
                reminder.setContent("注销账户\n\n您确定要清空所有数据并注销账户吗",
                        new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Confirming sets the state to -1, so a later call takes the first toast
                        // branch instead of reopening the popup.
                        SpConfig.setUserState(-1);
                        reminder.dismiss();
                        Toast.makeText(SettingV2Activity.this, "账号注销成功", Toast.LENGTH_SHORT).show();
                        SettingV2Activity.this.finish();
                    }
                });
                reminder.showPopupWindow();
            }
        });
    }

    @Override
    public final void onRetry() {
        // This only shows a notice and closes; the stored user state is left unchanged here.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Toast.makeText(SettingV2Activity.this, "您已退出登录", Toast.LENGTH_SHORT).show();
                SettingV2Activity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // backButton is assigned in initView; until then it is null and no view matches it.
        if (view == backButton) {
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // 暂停视频播放器的播放
        if (funcContainer.kfTeachPop != null && funcContainer.kfTeachPop.isShowing()) {
            if (funcContainer.kfTeachPop.videoView != null) {
                funcContainer.kfTeachPop.videoView.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // 恢复视频播放器的播放（4：已暂停）
        if (funcContainer.kfTeachPop != null && funcContainer.kfTeachPop.isShowing()) {
            // Resuming is limited to that one play state, so a player in any other state is left
            // alone.
            if (funcContainer.kfTeachPop.videoView != null && funcContainer.kfTeachPop.videoView.getCurrentPlayState() == 4) {
                funcContainer.kfTeachPop.videoView.resume();
            }
        }
    }

    @Override
    public final void initData() {
        // 设置导航栏颜色
        getWindow().setNavigationBarColor(getColor(2131100892));
        if (AppStateManager.isChannelNotZero()) {
            // flag records that the row was added, so running initData again does not append a
            // second logout row.
            if (!funcContainer.flag) {
                ItemUserCenterFunctionBinding itemBinding = ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(funcContainer.context), funcContainer, false);
                itemBinding.titleText.setText("退出登录");
                itemBinding.rootView.setTag("logout");
                itemBinding.rootView.setOnClickListener(new LogoutClickListener(funcContainer, 0));
                funcContainer.flag = true;
                funcContainer.addView(itemBinding.rootView);
            }
        }
    }

    @Override
    public final void initView() {
        // These assignments must come before initData, onPause or onResume touch funcContainer.
        funcContainer = binding.funcContainer;
        backButton = binding.imageView;
        backButton.setOnClickListener(this);
        funcContainer.setOnLogoutClickListener(this);
        funcContainer.setOnDeleteAccountClickListener(this);
    }

    @Override
    public final void releaseResources() {
    }

}
