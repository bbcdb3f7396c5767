/*
 * Moves MainActivity's bottom music widget. A new observed value becomes its bottom margin in
 * pixels, and pageIndex keeps the last value so a repeat is ignored.
 */
package app.listeners;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.prilabex.echoaiyjcq.databinding.ActivityMainBinding;
import com.prilabex.echoaiyjcq.ui.MainActivity;

public final class BottomMarginObserver implements Observer<Integer> {
    public final MainActivity activity;

    public BottomMarginObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer index) {
        MainActivity page = activity;
        final int newValue = index;
        // Equal values are skipped, e.g. 120 followed by 120 changes the layout only once.
        if (page.pageIndex != newValue) {
            page.pageIndex = newValue;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((ActivityMainBinding) page.binding).musicBottomWidget.getLayoutParams();
            final int left = newValue;
            final float value = left;
            final DisplayMetrics metrics = ((ActivityMainBinding) page.binding).musicBottomWidget.getResources().getDisplayMetrics();
            // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so 120 gives a
            // 120-pixel margin.
            params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, value, metrics);
            // 0 is ConstraintLayout's parent id, so this ties the widget's bottom to the parent's
            // bottom.
            params.bottomToBottom = 0;
            ((ActivityMainBinding) page.binding).musicBottomWidget.setLayoutParams(params);
        }
    }
}
