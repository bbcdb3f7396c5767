/*
 * Paging for the store's sale list: on each scroll change it checks whether the scroll view's
 * content is scrolled fully to its end. If the fragment has more pages, it bumps the view model's
 * page and posts a multipart request whose response goes to SaleSongsNextPageCallback.
 */
package app.musicstore;

import android.view.View;
import com.prilabex.baselib.net.BackendUrl;

import androidx.core.widget.NestedScrollView;

import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.viewmodel.SaleSongsNextPageCallback;

import okhttp3.MultipartBody;

import app.base.SignedRequestViewModel;

public final class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener {
    public final BeltaRaStoreFragment fragment;

    public ScrollLoadListener(BeltaRaStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The last child is the scroll content; its bottom minus (viewport height + scrollY) is 0
        // exactly at the end, e.g. bottom 2400, height 1800, scrollY 600.
        View contentView = v.getChildAt(v.getChildCount() - 1);
        // Load the next page of songs for sale once the list is scrolled to the bottom.
        if ((contentView.getBottom() - (v.getHeight() + scrollY)) == 0 && fragment.hasMore) {
            var vm = fragment.viewModel;
            // The page is incremented before the form is built, so page 1 becomes 2 and "2" is
            // sent.
            vm.page++;
            var body = SignedRequestViewModel.getEncodedRequestData();
            var requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("acsparam", body)
                    .addFormDataPart("appCode", "echoaimusic")
                    .addFormDataPart("page", String.valueOf(vm.page))
                    .build();
            DataService.Companion
                    .postEnqueue(BackendUrl.url("https://app.musicstore.example/papp/ai_audio/sale_list"), requestBody, new SaleSongsNextPageCallback(vm));
        }
    }
}
