package com.prilabex.baselib.utils;

import android.content.Context;
import android.widget.Toast;

import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;

/**
 * The picture selector's settings the pickers share: what is chosen (images) and how many at once.
 */
public final class PictureSelectConfig {
    public static final int imageChooseMode = SelectMimeType.ofImage();
    public static final int singleSelectionMode = SelectModeConfig.SINGLE;
    public static final int multipleSelectionMode = SelectModeConfig.MULTIPLE;

    private PictureSelectConfig() {
    }

    /**
     * Tells the user when the picture count limit is reached; other limits keep the selector's own tips.
     */
    public static final class SelectLimitListener implements OnSelectLimitTipsListener {
        @Override
        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
            if (limitType == SelectLimitType.SELECT_MAX_SELECT_LIMIT) {
                Toast.makeText(context, "最多只能选择" + config.maxSelectNum + "张图片", Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        }
    }
}
