/*
 * Opens the music detail screen for a tapped store item, routing the click through the adapter's
 * childClickListener, which must be a BeltaRaStoreFragment. It records a funnel step, then picks
 * how to open the details from ownership: owned items go through the fragment's result launcher,
 * and others through a plain startActivity. Nothing happens when childClickListener is null.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.musicstore.BeltaRaStoreFragment;
import com.prilabex.baselib.entities.aimusicstore.SaleMusicItemEntity;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;

/**
 * Ai音乐里面的点击监听
 */
public final class MusicItemClickListener implements View.OnClickListener {
    public final BaseRecyclerAdapter adapter;
    public final BaseViewHolder holder;
    public final Object item;

    public MusicItemClickListener(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, Object obj, int i) {
        this.adapter = baseRecyclerAdapter;
        this.holder = baseViewHolder;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        BaseRecyclerAdapter baseRecyclerAdapter = adapter;
        Object obj = item;
        if (baseRecyclerAdapter.childClickListener != null) {
            // childClickListener is expected to be an BeltaRaStoreFragment, and item a
            // ResultListEntity. Otherwise the casts throw.
            final BeltaRaStoreFragment beltaRaStoreFragment = (BeltaRaStoreFragment) baseRecyclerAdapter.childClickListener;
            SaleMusicItemEntity.ResultListEntity resultListEntity = (SaleMusicItemEntity.ResultListEntity) obj;
            // The funnel step is reported before either launch, so it is counted for owned and
            // unowned items alike.
            beltaRaStoreFragment.analytics.reportFunnelEvent(2, FunnelReporter.funnelId2032);
            int i = resultListEntity.id;
            // 已拥有的音乐通过 launcher 打开详情，等待返回结果
            if (resultListEntity.isOwner == 1) {
                FragmentActivity fragmentActivity = beltaRaStoreFragment.activity;
                ActivityResultLauncher<Intent> resultLauncher = beltaRaStoreFragment.launcher;

                Intent intent = new Intent(fragmentActivity, MusicStoreDetailsActivity.class);
                // Both intents carry the same MusicId. MusicFromType is 2 on this owned path and 1
                // on the other, which is the only difference between them apart from how they are
                // launched.
                intent.putExtra("MusicId", i);
                intent.putExtra("MusicFromType", 2);
                resultLauncher.launch(intent);
                return;
            }
            Activity activity = beltaRaStoreFragment.activity;
            Intent intent2 = new Intent(activity, MusicStoreDetailsActivity.class);
            intent2.putExtra("MusicId", i);
            intent2.putExtra("MusicFromType", 1);
            activity.startActivity(intent2);
        }
    }
}
