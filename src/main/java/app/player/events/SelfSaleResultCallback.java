package app.player.events;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prilabex.libaimusic.mgr.BeltaRaSellManager;

import app.listeners.PersonalCenterFragment;

/**
 * Result of the store details page opened from the Mine page's sale list (kind 7): when the page
 * reports RESULT_OK, the user's listed songs are fetched again, as the store list is refreshed in
 * GuidePageHandler's kind 8.
 */
public final class SelfSaleResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final PersonalCenterFragment fragment;

    public SelfSaleResultCallback(int kind, PersonalCenterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            BeltaRaSellManager.fetchMyShelves(fragment);
        }
    }
}
