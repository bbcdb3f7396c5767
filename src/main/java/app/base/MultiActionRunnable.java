/*
 * Bundles several unrelated UI updates into one Runnable. The type chosen at construction picks
 * the branch and the class that target is cast to. position carries the single int each branch
 * needs: an adapter row, a guide page index, a width in pixels, a total time or extra height. It
 * holds no state beyond its three final fields, so running the same instance again repeats the
 * same effect.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.ui.guide.SecondGuideActivity;
import com.prilabex.echoaiyjcq.widgets.AiGuidePrintLoadView.WidthAnimatorListener;
import com.prilabex.libaimusic.widgets.BeltaRaControlWidget;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;

import app.pay2.DeviceHelper;

/**
 * 根据 type 对 target 执行不同的操作，position 为传入的整数参数
 */
public final class MultiActionRunnable implements Runnable {

    public final Object target;
    public final int position;
    public final int type;


    /**
     * The argument order differs from the field order: position, then type, then target.
     */
    public MultiActionRunnable(int position,int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public void run() {
        // target must be the class that matches type, or the cast throws ClassCastException. Every
        // type other than 0 to 3 is taken as BeltaRaMajorInputView.
        switch (this.type) {
            case 0 -> {
                final BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) target;
                baseRecyclerAdapter.notifyItemChanged(position);
            }
            case 1 -> {
                final SecondGuideActivity secondGuideActivity = (SecondGuideActivity) target;
                // Page 0 leaves imageView in whatever visibility it already had, and every later
                // page shows it. The last page then overrides that with INVISIBLE below. With four
                // fragments, position 3 first sets VISIBLE, hides robotImageView and ends
                // INVISIBLE.
                if (position > 0) {
                    secondGuideActivity.binding.imageView.setVisibility(View.VISIBLE);
                }
                if (position == 1) {
                    secondGuideActivity.binding.robotImageView.setVisibility(View.VISIBLE);
                } else {
                    secondGuideActivity.binding.robotImageView.setVisibility(View.GONE);
                }
                if (position == secondGuideActivity.fragmentClasses.size() - 1) {
                    secondGuideActivity.binding.imageView.setVisibility(View.INVISIBLE);
                }
                // currentIndex is clamped to the last fragment so the page label and the
                // fragmentClasses.get call below stay in range. For example, with 4 fragments and
                // currentIndex 5 it becomes 3, and the label shows 4 and 4.
                if (secondGuideActivity.currentIndex >= secondGuideActivity.fragmentClasses.size()) {
                    secondGuideActivity.currentIndex = secondGuideActivity.fragmentClasses.size() - 1;
                }
                secondGuideActivity.binding.textView.setText(secondGuideActivity.getString(R.string.text_guide_page_tag, String.valueOf(secondGuideActivity.currentIndex + 1), String.valueOf(secondGuideActivity.fragmentClasses.size())));
                BaseBindVmActivity.showFragmentWithDefaults(secondGuideActivity, secondGuideActivity.getSupportFragmentManager(), secondGuideActivity.fragmentClasses.get(secondGuideActivity.currentIndex), secondGuideActivity.binding.frameLayout.getId(), null, 24);
            }
            case 2 -> {
                final WidthAnimatorListener widthAnimatorListener = (WidthAnimatorListener) target;
                DeviceHelper.logInfo("动画宽度 = " + position);
                // The width is written into the current LayoutParams object and set back on the view.
                ViewGroup.LayoutParams contentParams = widthAnimatorListener.outer.contentView.getLayoutParams();
                contentParams.width = position;
                widthAnimatorListener.outer.contentView.setLayoutParams(contentParams);
            }
            case 3 -> {
                final BeltaRaControlWidget beltaRaControlWidget = (BeltaRaControlWidget) target;
                beltaRaControlWidget.seekBar.setTotalTime(position);
            }
            default -> {
                final BeltaRaMajorInputView beltaRaMajorInputView = (BeltaRaMajorInputView) target;
                ViewGroup.LayoutParams layoutParams = beltaRaMajorInputView.bottomSpace.getLayoutParams();
                // The spacer gets a 125dp base height plus position pixels, so position 0 leaves
                // exactly 125dp.
                layoutParams.height = DimensionUtils.dpToPx(125) + position;
                beltaRaMajorInputView.bottomSpace.setLayoutParams(layoutParams);
            }
        }
    }
}
