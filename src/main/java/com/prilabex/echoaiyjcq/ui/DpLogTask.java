/*
 * Logs, for debugging, the pixel size that the dp_200 dimension resource converts to on this
 * device.
 */
package com.prilabex.echoaiyjcq.ui;

import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.echoaiyjcq.R;

import app.pay2.DeviceHelper;

public final class DpLogTask implements Runnable {

    @Override
    public final void run() {
        DeviceHelper.logDebug("dbg dp_200=" + DimensionUtils.dpToPx(R.dimen.dp_200));
    }
}
