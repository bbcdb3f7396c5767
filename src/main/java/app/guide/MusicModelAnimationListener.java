/*
 * Continues the music-model page's intro once the title fade ends. It fades in the subtitle over
 * 300 ms. When that fade ends, it builds four hard-coded groups of labels, puts the total label
 * count into the continue button text, hands the groups to the fragment's adapter and fades in the
 * bottom layout over 1500 ms. The fragment's adapter is read inside the nested end callback, so it
 * must already be assigned by then; MusicModelGuideFragment.initView assigns it before starting
 * the title fade.
 */
package app.guide;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import callback.AnimationEndListener;
import com.prilabex.baselib.entities.GuideModelGroupEntity;
import ib.GuideModelAdapter;

import java.util.ArrayList;

public final class MusicModelAnimationListener extends AnimationEndListener {
    public final MusicModelGuideFragment fragment;

    public MusicModelAnimationListener(MusicModelGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Second fade, for the subtitle. Its end listener drives the rest of the sequence.
        Animation second = new AlphaAnimation(0, 1.0f);
        second.setDuration(300);
        // The list data is built and handed to the adapter only after the subtitle fade ends, so
        // the list and bottom layout come after the subtitle.
        second.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                GuideModelAdapter adapter = fragment.adapter;
                // A new list is built on every call, so the adapter receives exactly these four
                // groups rather than groups added to an earlier list.
                ArrayList<GuideModelGroupEntity> generateData = new ArrayList<>();
                GuideModelGroupEntity aentity = new GuideModelGroupEntity("音乐效果");
                aentity.childList.add("五度循环调性映射");
                aentity.childList.add("拉丁多层节奏分解");
                aentity.childList.add("中东四分之三音调式");
                aentity.childList.add("布鲁斯音阶");
                aentity.childList.add("蓝调音阶");
                aentity.childList.add("全球音乐风格乐理数据库");
                aentity.childList.add("北欧空灵分解和声体系");
                aentity.childList.add("卡农和弦");
                aentity.childList.add("旋律波浪理论");
                aentity.childList.add("非洲跨拍多拍子聚合律");
                aentity.childList.add("垂直旋律互补语汇模型");
                GuideModelGroupEntity bentity = new GuideModelGroupEntity("风格库");
                bentity.childList.add("流行");
                bentity.childList.add("摇滚");
                bentity.childList.add("嘻哈");
                bentity.childList.add("爵士");
                bentity.childList.add("节奏蓝调");
                bentity.childList.add("古典");
                bentity.childList.add("电子舞曲");
                bentity.childList.add("民谣");
                bentity.childList.add("乡村");
                bentity.childList.add("雷鬼");
                bentity.childList.add("朋克");
                GuideModelGroupEntity centity = new GuideModelGroupEntity("情绪库");
                centity.childList.add("欢快");
                centity.childList.add("忧郁");
                centity.childList.add("宁静");
                centity.childList.add("激昂");
                centity.childList.add("浪漫");
                centity.childList.add("愤怒");
                centity.childList.add("神秘");
                centity.childList.add("治愈");
                centity.childList.add("悲伤");
                centity.childList.add("热血");
                centity.childList.add("怀旧");
                centity.childList.add("梦幻");
                GuideModelGroupEntity dentity = new GuideModelGroupEntity("乐器库");
                dentity.childList.add("钢琴");
                dentity.childList.add("吉他");
                dentity.childList.add("贝斯");
                dentity.childList.add("鼓");
                dentity.childList.add("小提琴");
                dentity.childList.add("萨克斯");
                dentity.childList.add("长笛");
                dentity.childList.add("双簧管");
                dentity.childList.add("手风琴");
                dentity.childList.add("打击乐器");
                // The order in which the groups are added here is the order the adapter receives
                // them.
                generateData.add(aentity);
                generateData.add(bentity);
                generateData.add(centity);
                generateData.add(dentity);
                // Sums the child labels across all groups: 11 + 11 + 12 + 10 gives 44, the number
                // that goes into the button text.
                int count = 0;
                for (int i = 0; i < generateData.size(); i++) {
                    for (int j = 0; j < generateData.get(i).childList.size(); j++) {
                        count++;
                    }
                }
                // The count comes from the same list passed to the adapter, so the button text
                // stays in step with the list if labels are added or removed above.
                fragment.viewBinding.continueButton.setText("继续（已选择" + count + "个模型组件）");
                adapter.setItems(generateData);
                fragment.viewBinding.bottomLayout.setVisibility(View.VISIBLE);
                Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(1500);
                // setFillAfter keeps the bottom layout's opaque end state applied after the 1500
                // ms fade.
                alphaAnimation.setFillAfter(true);
                fragment.viewBinding.bottomLayout.startAnimation(alphaAnimation);
            }
        });
        // The subtitle is made visible just before its fade starts, so it appears through the
        // fade.
        fragment.viewBinding.subtitleView.setVisibility(View.VISIBLE);
        fragment.viewBinding.subtitleView.startAnimation(second);
    }
}
