/*
 * Fills MusicStoreDetailsActivity from a music-details HTTP result: it stores the item on the
 * activity, loads the cover into the blurred background and the icon, and sets the title, joined
 * tags, description, whole-number price and lyrics.
 */
package app.musicstore;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.aimusicstore.MusicDetailsItem;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;

import app.helper.AppUtils;

public final class MusicDetailsObserver implements Observer {
    public final MusicStoreDetailsActivity activity;

    public MusicDetailsObserver(MusicStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object arg) {
        HttpArgResult httpArgResult = (HttpArgResult) arg;
        // Loading is hidden before the result check, so a null or failed result (code other than
        // 1) still clears it and leaves the rest untouched.
        activity.hideLoading();
        if (httpArgResult == null || httpArgResult.code != 1) {
            return;
        }
        MusicDetailsItem item = (MusicDetailsItem) httpArgResult.result;
        activity.musicDetailsItem = item;
        AppUtils.loadImageByUrl(activity, item.cover, activity.binding.blurBgImage);
        final View decorView = activity.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
        // The blur samples the window's content root, clears each frame with the background
        // image's current drawable, and uses radius 25.
        var builder = activity.binding.blurView.setupWith(((ViewGroup) decorView));
        builder.setFrameClearDrawable(activity.binding.blurBgImage.getDrawable());
        builder.setBlurRadius(25f);
        AppUtils.loadImageOriginal(activity, activity.binding.musicIconImage, item.cover);
        activity.binding.musicNameText.setText(item.title);
        var tags = "";
        for (int i = 0; i < item.tags.length; i++) {
            // Joins tags with " | ": ["pop", "calm"] gives "pop | calm"; while the text is still
            // empty a tag is taken as is, so no leading separator appears.
            if (TextUtils.isEmpty(tags)) {
                tags = item.tags[i];
            } else {
                tags = tags + " | " + item.tags[i];
            }
        }
        activity.binding.musicStyleText.setText(tags);
        activity.binding.musicDescriptionText.setText(item.description);
        // The price string is parsed and truncated: "19.90" shows as "¥ 19"; a non-numeric price
        // throws NumberFormatException.
        final var priceValue = (int) Double.parseDouble(item.price);
        activity.binding.musicPriceText.setText("¥ " + priceValue);
        if (TextUtils.isEmpty(item.lyrics)) {
            activity.binding.noWordsText.setVisibility(View.VISIBLE);
        } else {
            activity.binding.noWordsText.setVisibility(View.GONE);
        }
        activity.binding.musicWordsText.setText(item.lyrics);
        activity.binding.musicPlayStatusImage.setVisibility(View.VISIBLE);
    }
}
