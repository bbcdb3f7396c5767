package beltara.ui2;

import androidx.lifecycle.Observer;

import com.prilabex.libaimusic.entities.AiMajorParamsEntity;

/**
 * Keeps the latest major-mode parameters on the fragment, for the generate button.
 */
public final class MajorParamsObserver implements Observer<AiMajorParamsEntity> {
    public final BeltaRaFragment owner;

    public MajorParamsObserver(BeltaRaFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(AiMajorParamsEntity params) {
        owner.majorParams = params;
    }
}
