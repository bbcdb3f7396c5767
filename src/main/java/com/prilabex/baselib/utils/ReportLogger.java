/*
 * Implements the report listener by writing each error code with its message, and each report
 * string, to the debug log under tag wdc.
 */
package com.prilabex.baselib.utils;

import android.util.Log;

import report.RemainReportConstants;

public final class ReportLogger implements RemainReportConstants.ReportListener {
    @Override
    public final void onRequestError(int i, String str) {
        Log.d("wdc", "onRequestError1_code=" + i + ",msg=" + str);
    }

    @Override
    public final void onReport(String str) {
        Log.d("wdc", "pevtreport=" + str);
    }
}
