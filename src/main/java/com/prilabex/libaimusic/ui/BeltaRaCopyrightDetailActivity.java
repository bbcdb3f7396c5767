package com.prilabex.libaimusic.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stx.xhb.androidx.XBanner;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.databinding.ActivityBeltaRaCopyrightDetailBinding;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;
import app.songs.PlayFromType;

import java.util.ArrayList;
import java.util.List;

public class BeltaRaCopyrightDetailActivity extends BaseBindVmActivity<ActivityBeltaRaCopyrightDetailBinding> {

    public ImageView backButton;
    public XBanner bannerView;
    public TextView actionButton;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == backButton) {
            finish();
        } else if (view == actionButton) {
            AppNavigator.getInstance().openHistory(PlayFromType.AI_MUSIC.id, false);
            if (!AppStateManager.isVip()) {
                adManager.reportFunnelEvent(2, FunnelReporter.funnelId2030);
            }
        }
    }

    @Override
    public void releaseResources() {

    }

    public FunnelReporter adManager;

    @Override
    public void initView() {
        adManager = FunnelReporter.getInstance();
        if (!AppStateManager.isVip()) {
            adManager.reportFunnelEvent(1, FunnelReporter.funnelId2030);
        }

        backButton = binding.imgPageClose;
        bannerView = binding.bannerIntroduce;
        actionButton = binding.tvCopyrightNow;

        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        List<BannerItem> bnList = new ArrayList<>();
        bnList.add(new BannerItem(R.mipmap.hqbq_banner1));
        bnList.add(new BannerItem(R.mipmap.hqbq_banner2));

        // Each page is inflated from layout_copyright_banner_introduce and filled by the loadImage
        // callback below.
        bannerView.setBannerData(R.layout.layout_copyright_banner_introduce, bnList);
        bannerView.setPageTransformer(Transformer.Default);
        bannerView.setAutoPlayAble(true);
        // Each page shows its slide image as the page background.
        bannerView.loadImage((banner, model, view, position) -> view.setBackgroundResource(((BannerItem) model).imageResId));
        // Pages advance every 3000 ms.
        bannerView.setAutoPlayTime(3000);
    }

    @Override
    public void initData() {

    }

    /**
     * Banner entry whose getXBannerUrl returns the int drawable id boxed as an Object, not a URL
     * string, with an empty title; the loader in initView casts the model back to BannerItem to
     * read imageResId.
     */
    public static final class BannerItem implements BaseBannerInfo {


        public BannerItem(int pic) {
            imageResId = pic;
        }
        public int imageResId;

        @Override
        public Object getXBannerUrl() {
            return imageResId;
        }

        @Override
        public String getXBannerTitle() {
            return "";
        }
    }
}
