/*
 * Tutorial dialog that plays an order-finding video, with two tabs choosing the pay type 1 or pay
 * type 2 version. Showing the dialog or switching tabs calls loadVideo. loadVideo prefers a copy
 * cached under the ai_transfer_video external directory; otherwise it streams the remote URL and
 * starts an async download into that directory, so later loads play locally. Playback starts on
 * prepare and restarts on completion, and dismissing pauses it.
 */
package com.prilabex.personinfolibrary.pop;

import android.content.Context;
import com.prilabex.baselib.net.BackendUrl;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.personinfolibrary.R;


import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class PopTeachFindOrder extends BasePopupWindow implements View.OnClickListener {
    public ImageView dismissButton;
    public TextView wechatButton;
    public TextView alipayButton;
    public VideoView videoView;

    /**
     * Kept to resolve the tab text colors in onClick.
     */
    public final Context context;
    // where the tutorial video was paused (TransferVipActivity.onPause), 0 for none
    public int playPosition;
    /**
     * Any payType other than 1 or 2, including this one, makes loadVideo pass an empty path.
     */
    public static final int NO_PAY_TYPE = 0;
    public int payType = 1; // 1 表示微信支付，2表示支付宝
    public int videoStatus = 0;

    public PopTeachFindOrder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_find_order);
    }

    @Override
    public final void onViewCreated(View view) {

        dismissButton = view.findViewById(R.id.img_dismiss);
        wechatButton = view.findViewById(R.id.tv_wx_order);
        alipayButton = view.findViewById(R.id.tv_zfb_order);
        videoView = view.findViewById(R.id.video_auto_view);

        dismissButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        alipayButton.setOnClickListener(this);
        // Starts playback once the source is prepared, for both cached files and streamed URLs.
        videoView.setOnPreparedListener(mp -> mp.start());
        videoView.setOnCompletionListener(mp -> {
            // The tutorial plays again from the start.
            playPosition = 0;
            videoView.start();
        });
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        loadVideo();
    }

    /**
     * Picks the source in two steps: first a cached file for the current payType, else its remote
     * URL; then, if the pick is still remote, it starts caching it. For example, payType 2 with no
     * cached file keeps type_2_url, so the second step downloads it in the background and streams
     * the URL meanwhile.
     */
    public final void loadVideo() {
        String cacheDir = FileUtils2.getExternalDir("ai_transfer_video");
        String type_1_url = BackendUrl.url("https://cdn.example/aibox/user_supports/wechatpay_order.mp4");
        String type_2_url = BackendUrl.url("https://cdn.example/aibox/user_supports/alipay_order.mp4");

        // Defaults to the type-2 URL; the payType 2 branch keeps it unless a cached copy exists.
        String path = type_2_url;
        if (payType == 1) {
            path = type_1_url; // 默认是微信支付
            String fileName = FileUtils2.getFileNameWithoutQuery(type_1_url);
            File videoFile = new File(cacheDir + "/" + fileName);
            if (videoFile.exists()) {
                path = videoFile.getAbsolutePath();
            }
        } else if (payType == 2) {
            String fileName = FileUtils2.getFileNameWithoutQuery(type_2_url);
            File videoFile = new File(cacheDir + "/" + fileName);
            if (videoFile.exists()) {
                path = videoFile.getAbsolutePath();
            }
        } else {
            path = "";
        }

        // Reached with a URL only when no cached copy was found above. The second existence check
        // still uses the file if it appeared in between.
        if (path.startsWith("https") || path.startsWith("http")) {
            cacheDir = FileUtils2.getExternalDir("ai_transfer_video");
            String fileName = FileUtils2.getFileNameWithoutQuery(path);
            File videoFile = new File(cacheDir, fileName);
            if (!videoFile.exists()) {
                // 本地无缓存，直接播放网络地址
                FileUtils2.copyFileAsync(path, cacheDir, null);
                videoView.setVideoPath(path);
            } else {
                videoView.setVideoPath(videoFile.getPath());
            }
        } else {
            videoView.setVideoPath(path);
        }

        videoView.start();
    }

    @Override
    public final void onClick(View view) {
        if (view == dismissButton) {
            dismiss();
        } else if (view == wechatButton) {
            videoView.pause();
            payType = 1;
            wechatButton.setBackgroundResource(R.drawable.solid_round10_656565);
            wechatButton.setTextColor(ContextCompat.getColor(context, R.color.color_F6F6F6));
            alipayButton.setBackgroundResource(R.color.color_434343);
            alipayButton.setTextColor(ContextCompat.getColor(context, com.prilabex.baselib.R.color.color_B2B2B2));
            loadVideo();
        } else if (view == alipayButton) {
            videoView.pause();
            payType = 2;
            alipayButton.setBackgroundResource(R.drawable.solid_round10_656565);
            alipayButton.setTextColor(ContextCompat.getColor(context, R.color.color_F6F6F6));
            wechatButton.setBackgroundResource(R.color.color_434343);
            wechatButton.setTextColor(ContextCompat.getColor(context, com.prilabex.baselib.R.color.color_B2B2B2));
            loadVideo();
        }
    }

    @Override
    public final void dismiss() {
        // Pauses after closing, so the video does not keep playing behind the hidden dialog.
        super.dismiss();
        videoView.pause();
    }
}
