/*
 * Callback interfaces through which request code hands results to the waiting screen or helper:
 * user info, goods with a pay switch, chat stream chunks, video save results, music changes and
 * renewal outcomes. Most pass the parsed data together with a message and a numeric code.
 */
package com.prilabex.baselib.net;

import com.prilabex.baselib.entities.AiBaiduChatStreamResult;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.entities.UserInfoEntity;

import java.util.List;

/**
 * The views and callbacks that receive request results.
 */
public interface Contact {

    interface UserInfoDataView {
        void onUserInfoResult(UserInfoEntity userInfo, String msg, int code);
    }

    interface GoodsListDataView {
        void onGoodResult(List<GoodsEntity> goods, boolean payOnOff, String msg, int code);
    }

    interface BeltaRaWordsCallBack {
        void onBeltaRaWordResult(int code, AiBaiduChatStreamResult result);
    }

    interface SaveVideoToLocationCallBack {
        void onSaveResult(int code, String msg);
    }

    interface MusicDataChangeCallBack {
        void onMusicDataChange(int musicId, boolean isDelete);

        /**
         * A change that is not a delete.
         */
        default void onMusicDataChange(int musicId) {
            // Forwards with isDelete false, so implementers write only the two-argument form.
            onMusicDataChange(musicId, false);
        }
    }

    interface RenewalResultDataView {
        /**
         * alreadyPurchased is reported beside the code and message.
         */
        void onRenewalResult(String msg, int code, boolean alreadyPurchased);
    }
}
