/*
 * Stand-in for AndroidPicker WheelView's (com.github.gzu-liyujiang.AndroidPicker:WheelView) wheel listener,
 * which no registry here serves. The callbacks default to doing nothing, so a listener takes only those it needs.
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    default void onWheelScrolled(WheelView view, int offset) {
    }

    default void onWheelSelected(WheelView view, int position) {
    }

    default void onWheelScrollStateChanged(WheelView view, int state) {
    }

    default void onWheelLoopFinished(WheelView view) {
    }
}
