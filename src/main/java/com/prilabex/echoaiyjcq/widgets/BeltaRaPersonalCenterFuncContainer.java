/*
 * Builds the user-center settings list: the constructor inflates one row per entry from view
 * bindings, sets its label and click listener, and appends it to a vertical layout in a fixed
 * order. Row contents such as the message divider, the masked user ID and the debug labels are
 * read from AppStatusStore once, at construction, and this class does not refresh them afterwards.
 * Many listeners are given the container itself, which exposes its context, the item-binding map
 * and the logout and delete-account callbacks as public fields. A block of debug rows is appended
 * last, only for the "moying" channel.
 */
package com.prilabex.echoaiyjcq.widgets;

import android.content.Context;
import java.util.Objects;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.prilabex.echoaiyjcq.ui.RenewalUnsubscribeActivityV2;
import androidx.appcompat.widget.j_2;

import app.core.AppBootstrap;
import app.usercenter.listeners.AgreeCancelClickListener;
import app.usercenter.listeners.AppMessageClickListener;
import app.usercenter.listeners.ArithmeticClickListener;
import app.usercenter.listeners.AuditModeClickListener;
import app.usercenter.listeners.ConsumptionClickListener;
import app.usercenter.listeners.CopyrightSimulateClickListener;
import app.usercenter.listeners.EmptyClickListener;
import app.usercenter.listeners.IcpRecordClickListener;
import app.usercenter.listeners.LogoutClickListener;
import app.usercenter.listeners.OnlineCityClickListener;
import app.usercenter.listeners.PermissionSetClickListener;
import app.usercenter.listeners.PersonInfoClickListener;
import app.usercenter.listeners.PikaSwitchClickListener;
import app.usercenter.listeners.PlaceholderClickListener;
import app.usercenter.listeners.PolicyClickListener;
import app.usercenter.listeners.PrivacyListClickListener;
import app.usercenter.listeners.TestChannelClickListener;
import app.usercenter.listeners.VipPayClickListener;

import callback.ReadyCallback;
import callback.RetryCallback;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.pop.PopKFTeach;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.echoaiyjcq.databinding.ItemUserCenterDoubleTxtBinding;
import com.prilabex.echoaiyjcq.databinding.ItemUserCenterFunctionBinding;
import com.prilabex.echoaiyjcq.databinding.ItemUserCenterTestFunctionLayoutBinding;

import androidx.viewbinding.ViewBinding;

import java.util.HashMap;

import app.actions.ContainerClickListener;
import app.actions.DeleteAccountClickListener;
import app.actions.ReportClickListener;

public class BeltaRaPersonalCenterFuncContainer extends LinearLayoutCompat {

    public static final int DEFAULT_VALUE = 0;
    /** No flags: the value ClickHandler reads before logging out. */
    public static final int NO_FLAGS = 0;

    public final Context context;
    /**
     * Channel read once in the constructor; the debug-block check calls equals on it, so it must
     * not be null.
     */
    public String appFlavor;
    public PopKFTeach kfTeachPop;
    /**
     * Rows kept for lookup by key; the constructor stores only the message row, under
     * "app_message", so any other key returns null.
     */
    public HashMap<String, ViewBinding> itemBindings;

    public BeltaRaPersonalCenterFuncContainer(Context context) {
        this(context, null);
    }

    public BeltaRaPersonalCenterFuncContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaPersonalCenterFuncContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored because every row inflation and the auto-renewal lambda use it; requireNonNull
        // throws NullPointerException on a null context.
        this.context = Objects.requireNonNull(context);
        appFlavor = CommonUtils.getChannel();
        itemBindings = new HashMap<>();

        // Vertical orientation stacks rows in the order of the addView calls below, so moving a
        // block moves its row on screen.
        setOrientation(LinearLayoutCompat.VERTICAL);
        //版本号
        ItemUserCenterDoubleTxtBinding versionBinding =
                ItemUserCenterDoubleTxtBinding.inflate(LayoutInflater.from(this.context), this, false);
        // Rows are inflated with this as parent but not attached, which gives them layout params
        // for this layout; they are then added with addView. Attaching at inflate as well would
        // make addView throw, because the child would already have a parent.
        versionBinding.secondText.setText("当前版本");
        versionBinding.firstText.setText("版本 " + CommonUtils.getVersionName(this.context));
        // The version row uses the same listener class as the permissions row; the two differ only
        // by the argument, 0 here and 1 there.
        versionBinding.rootView.setOnClickListener(new PermissionSetClickListener(0));
        addView(versionBinding.rootView);

        //站内消息
        ItemUserCenterFunctionBinding msgBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        msgBinding.titleText.setText("站内消息");
        // The divider is visible only while hadReadTips is false. getUserBean must return
        // non-null, and the flag is read once, so a later change shows up only if the stored
        // binding is updated.
        if (AppStatusStore.getUserBean().hadReadTips) {
            msgBinding.divider.setVisibility(View.GONE);
        } else {
            msgBinding.divider.setVisibility(View.VISIBLE);
        }
        msgBinding.rootView.setOnClickListener(new AppMessageClickListener());
        addView(msgBinding.rootView);
        // The only row put in itemBindings, so its divider can be reached by key after
        // construction.
        itemBindings.put("app_message", msgBinding);


        //点数明细
        ItemUserCenterFunctionBinding msgBinding2 =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        msgBinding2.titleText.setText("点数明细");
        msgBinding2.rootView.setOnClickListener(new ConsumptionClickListener());
        addView(msgBinding2.rootView);

        //权限设置
        ItemUserCenterFunctionBinding permissionBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        permissionBinding.titleText.setText("权限设置");
        permissionBinding.rootView.setOnClickListener(new PermissionSetClickListener(1));
        addView(permissionBinding.rootView);

        //客服反馈
        BaseBindVmActivity activity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
        ItemUserCenterFunctionBinding feedbackBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        feedbackBinding.titleText.setText("客服反馈");
        feedbackBinding.rootView.setOnClickListener(new ContainerClickListener(4, this, activity));
        addView(feedbackBinding.rootView);

        //用户协议
        ItemUserCenterFunctionBinding userAgreementBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        userAgreementBinding.titleText.setText("用户协议");
        userAgreementBinding.rootView.setOnClickListener(new PolicyClickListener(this, 1));
        addView(userAgreementBinding.rootView);

        //用户id
        String userCode = AppStatusStore.getUserCode("PersonalCenterActivity");
        ItemUserCenterDoubleTxtBinding doubleBinding =
                ItemUserCenterDoubleTxtBinding.inflate(LayoutInflater.from(this.context), this, false);
        doubleBinding.secondText.setText("用户ID");

        StringBuilder obfuscationStr = new StringBuilder();
        // Masks by length. Over 12 chars keeps the first 4 and last 4 around nine asterisks, so a
        // 16-char ABCD12345678WXYZ becomes ABCD*********WXYZ. From 7 to 12 chars it keeps 2 and 2,
        // so 1234567 becomes 12*********67. At 6 or fewer every char becomes an asterisk, and an
        // empty code shows empty text. The middle is always nine asterisks whatever length it
        // hides.
        if (userCode.length() > 12){
            String f = userCode.substring(0, 4);
            String m = "*********";
            String e = userCode.substring(userCode.length() - 4);

            obfuscationStr.append(f).append(m).append(e);

        }else if (userCode.length() > 6){
            String f = userCode.substring(0, 2);
            String m = "*********";
            String e = userCode.substring(userCode.length() - 2);

            obfuscationStr.append(f).append(m).append(e);

        }else {
            for (int i = 0;i < userCode.length();i++){
                obfuscationStr.append("*");
            }
        }
        doubleBinding.firstText.setText(obfuscationStr.toString());
        // ContainerClickListener is built here with 3 and the raw userCode, but on the feedback
        // row with 4 and the current activity.
        doubleBinding.rootView.setOnClickListener(new ContainerClickListener(3, this, userCode));
        addView(doubleBinding.rootView);

        //隐私政策
        ItemUserCenterFunctionBinding privacyPolicyBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        privacyPolicyBinding.titleText.setText("隐私政策");
        privacyPolicyBinding.rootView.setOnClickListener(new PolicyClickListener(this, 0));
        addView(privacyPolicyBinding.rootView);

        //自动续费设置
        ItemUserCenterFunctionBinding autoRenewalBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        autoRenewalBinding.titleText.setText("自动续费设置");
        // The tag lets other code find this row with findViewWithTag("unsubscribe").
        autoRenewalBinding.rootView.setTag("unsubscribe");
        // Opens the renewal screen through the constructor's context directly, without a listener
        // class.
        autoRenewalBinding.rootView.setOnClickListener(v -> context.startActivity(new Intent(context, RenewalUnsubscribeActivityV2.class)));
        addView(autoRenewalBinding.rootView);

        //举报中心
        ItemUserCenterFunctionBinding reportBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        reportBinding.titleText.setText("举报中心");
        // Several listeners take an integer beside the container: 5 for reports, 3 for deletion
        // and 0 for the algorithm notice. The debug block reuses ArithmeticClickListener with 1.
        reportBinding.rootView.setOnClickListener(new ReportClickListener(5, this));
        addView(reportBinding.rootView);

        // 算法备案公示
        ItemUserCenterFunctionBinding arithmeticBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        arithmeticBinding.titleText.setText("算法备案公示");
        arithmeticBinding.rootView.setOnClickListener(new ArithmeticClickListener(this, 0));
        addView(arithmeticBinding.rootView);

        //注销账号
        ItemUserCenterFunctionBinding cancellationBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        cancellationBinding.titleText.setText("注销账号");
        cancellationBinding.rootView.setOnClickListener(new DeleteAccountClickListener(3, this));
        addView(cancellationBinding.rootView);

        //页面：个人信息收集清单
        ItemUserCenterFunctionBinding personalBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        personalBinding.titleText.setText("个人信息收集清单");
        personalBinding.rootView.setOnClickListener(new PersonInfoClickListener());
        addView(personalBinding.rootView);

        //页面：撤回同意收集个人信息授权
        ItemUserCenterFunctionBinding cancelAgreeBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        cancelAgreeBinding.titleText.setText("撤回同意收集个人信息授权");
        cancelAgreeBinding.rootView.setOnClickListener(new AgreeCancelClickListener());
        addView(cancelAgreeBinding.rootView);

        //页面：第三方信息共享清单
        ItemUserCenterFunctionBinding sharedInfoBinding =
                ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(this.context), this, false);
        sharedInfoBinding.titleText.setText("第三方信息共享清单");
        sharedInfoBinding.rootView.setOnClickListener(new PrivacyListClickListener(this, 0));
        addView(sharedInfoBinding.rootView);

        // Debug rows are added only when the channel is exactly "moying". Most of their listeners
        // receive testBinding, which gives them access to the labels printed here.
        if (appFlavor.equals("moying")){
            ItemUserCenterTestFunctionLayoutBinding testBinding =
                    ItemUserCenterTestFunctionLayoutBinding.inflate(LayoutInflater.from(this.context), this, false);
            testBinding.testButton.setOnClickListener(new TestChannelClickListener(this, testBinding));

            // Prints true when the stored "audit" int is 0, which is also the value used when the
            // key is absent, or when a_6 equals 1.
            testBinding.labelFour.setText("Debug - 设置是否是审核模式 - " + (SpConfig.getPrefs().getInt("audit", 0) == 0 || j_2.a_6 == 1));
            testBinding.fifthRow.setOnClickListener(new PlaceholderClickListener());

            // Each debug label shows the value at construction time, and this class does not
            // refresh it.
            boolean hadTestCopyrightTurnOn = AppStatusStore.getUserBean().hadTestCopyrightTurnOn;
            testBinding.labelFive.setText("Debug - 版权申请的模拟流程 = " + hadTestCopyrightTurnOn);
            testBinding.thirdRow.setOnClickListener(new CopyrightSimulateClickListener(testBinding));
            testBinding.ninthRow.setOnClickListener(new AuditModeClickListener(testBinding));
            testBinding.labelTwo.setText("Debug - 设置是否是一线城市 - " + SpConfig.isUserLocationEnabled());
            testBinding.seventhRow.setOnClickListener(new OnlineCityClickListener(testBinding));
            testBinding.sixthRow.setOnClickListener(new VipPayClickListener());
            testBinding.tenthRow.setOnClickListener(new ArithmeticClickListener(this, 1));
            testBinding.secondRow.setOnClickListener(new LogoutClickListener(this, 1));
            testBinding.firstRow.setOnClickListener(new IcpRecordClickListener(this, 0));
            testBinding.labelThree.setText("Debug - 设置pika-" + AppStatusStore.getUserBean().pikaSwitch);
            testBinding.eighthRow.setOnClickListener(new PikaSwitchClickListener(testBinding));
            testBinding.labelOne.setText("归因渠道:" + AppStatusStore.getUserBean().attributionWay + ",功能:" + AppStatusStore.getUserBean().attributionAdType);
            testBinding.fourthRow.setOnClickListener(new EmptyClickListener());
            addView(testBinding.rootView);
        }
    }


    /**
     * Both callbacks stay null until the matching setter runs, so code that invokes them has to
     * allow for null.
     */
    public RetryCallback logoutClickListener;
    public ReadyCallback deleteAccountClickListener;


    public void setOnDeleteAccountClickListener(ReadyCallback deleteAccountClickListener) {
        this.deleteAccountClickListener = deleteAccountClickListener;
    }

    public void setOnLogoutClickListener(RetryCallback logoutClickListener) {
        this.logoutClickListener = logoutClickListener;
    }

    public boolean flag;

}
