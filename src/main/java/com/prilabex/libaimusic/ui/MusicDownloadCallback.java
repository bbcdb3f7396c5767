/*
 * Download callback for the player page; it only logs the resulting file path and starts nothing.
 */
package com.prilabex.libaimusic.ui;

import com.prilabex.baselib.utils.FileUtils2;

import app.pay2.DeviceHelper;

public final class MusicDownloadCallback implements FileUtils2.PathCallback {
    @Override
    public final void onResult(String musicFilePath) {
        DeviceHelper.logInfo("音乐 主页面详情回调 下载 musicFilePath = " + musicFilePath);
    }
}
