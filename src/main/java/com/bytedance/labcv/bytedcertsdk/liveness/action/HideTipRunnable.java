/*
 * Hides the detector's tip view; hideTipThenStart posts it so it runs on the view's thread.
 */
package com.bytedance.labcv.bytedcertsdk.liveness.action;

import android.view.View;

final class HideTipRunnable implements Runnable {
  public final ActionLivenessDetector detector;

  public HideTipRunnable(ActionLivenessDetector detector) {
    this.detector = detector;
  }

  @Override
  public void run() {
    detector.tipView.setVisibility(View.GONE);
  }
}
