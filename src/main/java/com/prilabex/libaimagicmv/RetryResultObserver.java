package com.prilabex.libaimagicmv;

import android.text.TextUtils;
import android.widget.Toast;

import com.prilabex.baselib.net.HttpArgResult;

import androidx.lifecycle.Observer;

/**
 * Observes the retry result from {@code AiMvHistoryViewModel} and handles
 * post-retry UI updates such as reloading the MV list.
 */
public final class RetryResultObserver implements Observer {

    /**
     * reference to the AI MV history fragment.
     */
    public final AiMvHistoryFragment fragment;

    public RetryResultObserver(final AiMvHistoryFragment mhostFragment) {
        this.fragment = mhostFragment;
    }

    @Override
    public final void onChanged(final Object retryResult) {
        HttpArgResult result = (HttpArgResult) retryResult;
        if (result == null) {
            Toast.makeText(fragment.fragmentActivity, "重试失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
        } else if (result.code != 1) {
            Toast.makeText(fragment.fragmentActivity,
                    TextUtils.isEmpty(result.msg) ? "任务重试失败，请稍后重试" : result.msg,
                    Toast.LENGTH_SHORT).show();
        } else {
            fragment.showLoading();
            fragment.loading = true; // Prevent onScrolled from adding a duplicate request
            fragment.page = 0;       // Reset page number
            fragment.viewModel.getMusicMvHistory(fragment.page);
            // The shown items are not cleared here, so the grid keeps its current contents until
            // the reloaded page arrives.
            fragment.viewBinding.musicListRv.scrollToPosition(0);
        }
    }
}
