/*
 * A wheel picker whose items are whole-number ages followed by the suffix 岁. The layout editor
 * preview gets 12 to 99 from generatePreviewData. At runtime the list is filled through
 * populateAdultAges, because setData throws outside edit mode.
 */
package com.prilabex.baselib.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView implements OnWheelChangedListener {
    public NumberWheelView(Context context) {
        super(context);
    }

    @Override
    public final ArrayList generatePreviewData() {
        ArrayList list = new ArrayList();
        for (int i = 12; i <= 99; i++) {
            list.add(i + "岁");
        }
        return list;
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnWheelChangedListener(this);
    }

    @Override
    @Deprecated
    public void setData(List<?> items) {
        // Outside the layout editor, any list passed in throws. In edit mode the given items are
        // ignored and the preview list is shown instead.
        if (!isInEditMode()) throw new UnsupportedOperationException("Use setRange instead");

        super.setData(generatePreviewData());
    }

    public final void populateAdultAges() {
        // The min and max of the fixed bounds give 18 to 99. The loop below includes both ends, so
        // the wheel gets 82 items, from 18岁 to 99岁.
        int minNumber = Math.min(18, 99);
        int maxNumber = Math.max(18, 99);

        int range = (maxNumber - minNumber) / 1;
        List<String> ageList = new ArrayList<>(range);

        int currentNumber = minNumber;
        while (currentNumber <= maxNumber) {
            ageList.add(currentNumber + "岁");
            currentNumber += 1;
        }
        // This calls the superclass directly, because this class's own setData throws at runtime.
        super.setData(ageList);
    }

    public void setSelectListener(OnSelectListener selectListener) {

    }

    public interface OnSelectListener {

        public void onSelected();
    }
}
