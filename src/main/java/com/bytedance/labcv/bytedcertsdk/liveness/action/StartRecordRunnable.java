/*
 * Copies its flag into the detector's passed field, then stops the recorder, so the stop callback
 * sees whether to keep the video.
 */
package com.bytedance.labcv.bytedcertsdk.liveness.action;

final class StartRecordRunnable implements Runnable {
  public final ActionLivenessDetector detector;
  public final boolean passed;

  public StartRecordRunnable(ActionLivenessDetector detector, boolean passed) {
    this.detector = detector;
    this.passed = passed;
  }

  @Override
  public void run() {
    detector.passed = passed;
    detector.recorder.stop();
  }
}
