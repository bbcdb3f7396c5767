package com.prilabex.libaimagicmv;

import com.prilabex.baselib.entities.aimv.AiMvConfigurationEntity;
import com.prilabex.libaimagicmv.pop.PopMvTemplateList;

/**
 * Template-list listener of AiMagicMvFragment's simple mode: holds the photo, preset avatar and
 * song chosen when the generate button was pressed; PopMvTemplateList reads them when a template
 * is confirmed.
 */
public final class AiMvGenerateCallback implements PopMvTemplateList.MvTemplateListener {
    public final AiMagicMvFragment fragment;
    public final String photoUrl;
    public final AiMvConfigurationEntity.MvPrecutAvatarBean avatarBean;
    // the chosen song id
    public final int mode;

    public AiMvGenerateCallback(AiMagicMvFragment fragment, String photoUrl,
                                AiMvConfigurationEntity.MvPrecutAvatarBean avatarBean, int mode) {
        this.fragment = fragment;
        this.photoUrl = photoUrl;
        this.avatarBean = avatarBean;
        this.mode = mode;
    }
}
