/*
 * Multi-interface adapter whose owner type depends on the callback in use: a guide activity for
 * banner binding, a store fragment for activity results, a session manager for the provider
 * lookup, a search view for insets, and a playback snapshot for invoke. Each callback casts owner
 * to its own type, so only the interface that matches the constructed owner works. Only invoke
 * reads kind. The Flowable subscription never emits items and fails each subscriber immediately.
 */
package app.player.events;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.dashscope.audio.asr.recognition.Recognition;
import com.google.android.material.search.SearchView;
import com.stx.xhb.androidx.XBanner;
import com.prilabex.baselib.pop.PopCoverDelReminder;
import com.prilabex.baselib.widgets.BeltaRaBlurImageView;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.ui.guide.GuidePlayerActivity;
import app.musicstore.BeltaRaStoreFragment;
import ai.adapter.AiMvPictureAdapter;
import app.callback.PlaybackCallback;
import app.drm.SessionManager;
import app.drm.SessionManagerProvider;
import app.imaging.CropTransformation;
import app.imaging.RoundCornerTransformation;
import app.runner.ListenerGroup;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class GuidePageHandler implements ListenerGroup.Event, SessionManagerProvider, FlowableOnSubscribe, OnApplyWindowInsetsListener, AiMvPictureAdapter.OnPictureSelectListener, PopCoverDelReminder.ConfirmListener, XBanner.c_2, ActivityResultCallback {
    /**
     * Read only by invoke: 0 sends the suppression reason, and any other value takes the default
     * branch.
     */
    public final int kind;
    public final Object owner;

    public GuidePageHandler(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void c(final Object o, final View view) {
        final GuidePlayerActivity guidePlayerActivity = (GuidePlayerActivity) this.owner;
        final int idle = GuidePlayerActivity.IDLE;
        guidePlayerActivity.getClass();
        // The page view must contain all three ids; otherwise findViewById returns null and the
        // calls below fail.
        final BeltaRaBlurImageView beltaRaBlurImageView = (BeltaRaBlurImageView) view.findViewById(R.id.id_bg_iv);
        final TextView textView = (TextView) view.findViewById(R.id.id_title_tv);
        final ImageView imageView = (ImageView) view.findViewById(R.id.id_icon_iv);
        final GuidePlayerActivity.BannerItem bannerItem = (GuidePlayerActivity.BannerItem) o;
        beltaRaBlurImageView.blurFromResource(Integer.valueOf(bannerItem.resId));
        textView.setText(bannerItem.title);
        // Glide ties the load to the activity's lifecycle and applies the transformations in
        // order. The image is cropped first, and then its corners are rounded with the radius from
        // the dp_12 dimension resource.
        com.bumptech.glide.Glide.with(guidePlayerActivity).load(bannerItem.resId).transform(new CropTransformation(), new RoundCornerTransformation((int) guidePlayerActivity.getResources().getDimension(R.dimen.dp_12))).into(imageView);
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            // Any kind other than 0 only casts the listener to PlaybackCallback and notifies
            // nothing.
            default: {
                ((PlaybackCallback) o).getClass();
                return;
            }
            case 0: {
                final PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) this.owner;
                ((Player.Listener) o).onPlaybackSuppressionReasonChanged(playbackSnapshot.suppressionReason);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(final Object o) {
        final BeltaRaStoreFragment beltaRaStoreFragment = (BeltaRaStoreFragment) this.owner;
        final ActivityResult activityResult = (ActivityResult) o;
        final int initialFlag = BeltaRaStoreFragment.INITIAL_FLAG;
        beltaRaStoreFragment.getClass();
        // -1 is Activity.RESULT_OK, so the store list is refreshed only on success; a cancelled or
        // other result leaves it as it is.
        if (activityResult.getResultCode() == -1) {
            beltaRaStoreFragment.viewModel.refresh();
        }
    }

    @Override
    public final SessionManager get(final MediaItem item) {
        // The same session manager is returned for every media item, and the item is never
        // inspected.
        return (SessionManager) this.owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        // The search view's static helper is given the insets, and the same insets object is
        // returned unchanged so that dispatch continues with it.
        SearchView.e((SearchView) this.owner, windowInsetsCompat);
        return windowInsetsCompat;
    }

    @Override
    public final void subscribe(final FlowableEmitter flowableEmitter) {
        // Each subscriber gets an UnsupportedOperationException error at once and receives no
        // items.
        flowableEmitter.onError(new UnsupportedOperationException("the recognizer's event stream is internal to the DashScope SDK"));
    }
}
