package beltara.ui2;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.viewmodel.BeltaRaViewModel;

/**
 * The details of the song to "make the same": a master-mode song fills the major inputs
 * (detailAltState), any other the idea input (detailState), and the control switches to that mode.
 */
public final class AiDetailObserver implements Observer<HttpResult<BeltaRaDetailEntity>> {
    public final BeltaRaFragment owner;
    public final BeltaRaViewModel musicViewModel;

    public AiDetailObserver(BeltaRaFragment fragment, BeltaRaViewModel musicViewModel) {
        this.owner = fragment;
        this.musicViewModel = musicViewModel;
    }

    @Override
    public final void onChanged(HttpResult<BeltaRaDetailEntity> result) {
        owner.hideLoading();
        if (result == null || result.result == null) {
            return;
        }
        if (result.code != 1) {
            Toast.makeText(owner.fragmentActivity, result.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        BeltaRaDetailEntity detail = result.result;
        boolean master = detail.getIsMasterMode();
        owner.ideaControl.setIdeaMode(!master);
        if (musicViewModel != null) {
            if (master) {
                musicViewModel.detailAltState.setValue(detail);
            } else {
                musicViewModel.detailState.setValue(detail);
            }
        }
    }
}
