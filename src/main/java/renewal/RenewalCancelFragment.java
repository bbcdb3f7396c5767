package renewal;

import android.view.View;
import android.widget.Toast;

import androidx.activity.j_2;

import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.net.Contact;
import com.prilabex.echoaiyjcq.databinding.FragmentRenewalCancelAgreementBinding;
import com.prilabex.echoaiyjcq.pop.PopFreeUpdateVip;
import com.prilabex.echoaiyjcq.ui.RenewalUnsubscribeActivityV2;

import java.util.List;

import app.base.BaseBindFragment;
import subscription.SubscribePresenter;

/**
 * The cancel-renewal page that RenewalUnsubscribeActivityV2 shows. It loads the goods list, whose
 * answer also tells whether the user holds an auto-renewing agreement (then the page reads
 * "取消自动续费"). Its action offers the upgrade to permanent VIP (PopFreeUpdateVip); from there the
 * refund reason (PopApplicationReason) and its confirmation follow.
 */
public class RenewalCancelFragment extends BaseBindFragment<FragmentRenewalCancelAgreementBinding, SubscribePresenter>
        implements Contact.GoodsListDataView {

    public RenewalUnsubscribeActivityV2 activity;
    public FragmentRenewalCancelAgreementBinding binding;
    /** The refund reason picked in PopApplicationReason; sent when the refund is confirmed. */
    public String reason;

    @Override
    public SubscribePresenter createPresenter() {
        return new SubscribePresenter(this);
    }

    @Override
    public void initView() {
        activity = (RenewalUnsubscribeActivityV2) getFragmentActivity();
        binding = getBinding();
        binding.imageView.setOnClickListener(this);
        binding.textView6.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoading();
        getPresenter().requestGoodsList();
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void onClick(View view) {
        if (view == binding.imageView) {
            activity.finish();
        } else if (view == binding.textView6) {
            PopFreeUpdateVip pop = new PopFreeUpdateVip(activity);
            pop.callback = new FreeUpdateVipCallback(this);
            pop.time = weeksSinceRegister();
            pop.showPopupWindow();
        }
    }

    /** 1 in the first week after registering, 2 in the second, and so on. */
    public int weeksSinceRegister() {
        long days = (System.currentTimeMillis() - AppStatusStore.getUserBean().registerTime) / 86400000L;
        return (int) (days / 7) + 1;
    }

    /** Arrives on OkHttp's thread from GetGoodsListCallback, which has stored the agreement flag. */
    @Override
    public void onGoodResult(List<GoodsEntity> goods, boolean payOnOff, String msg, int code) {
        activity.runOnUiThread(() -> {
            hideLoading();
            if (code != 1) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
        if (code == 1 && AppStatusStore.isSubOnOff()) {
            activity.runOnUiThread(new j_2(15, this));
        }
    }
}
