/*
 * Observer that posts each HttpArgResult to the details activity's mainHandler, wrapped with this
 * observer in an a_2 task built with 13, instead of handling it inside onChanged.
 */
package app.musicstore;

import androidx.core.content.res.a_2;
import androidx.lifecycle.Observer;

import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;

public final class ResultPoster implements Observer {
    public final MusicStoreDetailsActivity activity;

    public ResultPoster(MusicStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object arg) {
        var result = (HttpArgResult) arg;
        activity.mainHandler.post(new a_2(13, this, result));
    }

}
