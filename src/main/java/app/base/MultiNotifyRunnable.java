/*
 * Either tells an adapter that a row was removed or starts a text print on a guide screen, chosen
 * by type. Only 0 means removal. Any other value casts target to GuideWelcomeTestBActivity, so a
 * mismatched target throws ClassCastException.
 */
package app.base;

import com.prilabex.echoaiyjcq.ui.guide.test.FadeInPrintCallback;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideWelcomeTestBActivity;

/**
 * type 为 0 时通知适配器移除 position 处的数据，否则在引导页开始打印
 */
public final class MultiNotifyRunnable implements Runnable {

    public final int position;
    public final int type;
    public final Object target;

    public MultiNotifyRunnable(int i, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = i;
    }

    @Override
    public void run() {
        switch(this.type) {
            case 0 -> {
                BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) target;
                int i = position;
                baseRecyclerAdapter.notifyItemRemoved(i);
            }
            default -> {
                // 设置打印回调并开始打印
                GuideWelcomeTestBActivity guideWelcomeTestBActivity = (GuideWelcomeTestBActivity) target;
                int i = position;
                // The callback is set before startPrinting is called, and position is handed to it
                // as its int argument.
                guideWelcomeTestBActivity.binding.editText3.setOnPrintCallback(new FadeInPrintCallback(guideWelcomeTestBActivity, i));
                guideWelcomeTestBActivity.binding.editText3.startPrinting();
            }
        }
    }
}
