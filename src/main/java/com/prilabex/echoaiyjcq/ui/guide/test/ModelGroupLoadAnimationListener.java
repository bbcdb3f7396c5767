/*
 * Builds the model list for GuideMusicModelFragment as a chain of fades. When the image fade ends,
 * fourthText fades in over 300 ms. When that fade ends, four fixed groups of labels are built,
 * their children are counted into the prompt in firstText, the groups are handed to the fragment's
 * adapter, and the options layout fades in. All of this state is read from and written to the
 * fragment's fields.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import adapters.GuideModelAdapter;
import callback.AnimationEndListener;
import com.prilabex.baselib.entities.GuideModelGroupEntity;

import java.util.ArrayList;

public final class ModelGroupLoadAnimationListener extends AnimationEndListener {

    public final GuideMusicModelFragment fragment;

    public ModelGroupLoadAnimationListener(GuideMusicModelFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The end listener has to be attached before startAnimation at the bottom of this method,
        // or the list would never be built.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Fetched when the inner fade ends, so it uses the adapter the fragment set up in
                // initView.
                GuideModelAdapter adapter = fragment.adapter;
                // Counts every child across all the groups, not the groups themselves.
                int totalCount = 0;
                ArrayList<GuideModelGroupEntity> modelGroupEntityList = new ArrayList<>();
                // Each group has a title and a subtitle, and its childList is filled with the
                // labels added below.
                GuideModelGroupEntity guideModelGroupEntity1 = new GuideModelGroupEntity("音乐效果", "提升音质&人声质感");
                guideModelGroupEntity1.childList.add("五度循环调性映射");
                guideModelGroupEntity1.childList.add("拉丁多层节奏分解");
                guideModelGroupEntity1.childList.add("中东四分之三音调式");
                guideModelGroupEntity1.childList.add("布鲁斯音阶");
                guideModelGroupEntity1.childList.add("蓝调音阶");
                guideModelGroupEntity1.childList.add("全球音乐风格乐理数据库");
                guideModelGroupEntity1.childList.add("北欧空灵分解和声体系");
                guideModelGroupEntity1.childList.add("卡农和弦");
                guideModelGroupEntity1.childList.add("旋律波浪理论");
                guideModelGroupEntity1.childList.add("非洲跨拍多拍子聚合律");
                guideModelGroupEntity1.childList.add("垂直旋律互补语汇模型");
                GuideModelGroupEntity guideModelGroupEntity2 = new GuideModelGroupEntity("风格库", "提升风格多样性&可控性");
                guideModelGroupEntity2.childList.add("流行");
                guideModelGroupEntity2.childList.add("摇滚");
                guideModelGroupEntity2.childList.add("嘻哈");
                guideModelGroupEntity2.childList.add("爵士");
                guideModelGroupEntity2.childList.add("节奏蓝调");
                guideModelGroupEntity2.childList.add("古典");
                guideModelGroupEntity2.childList.add("电子舞曲");
                guideModelGroupEntity2.childList.add("民谣");
                guideModelGroupEntity2.childList.add("乡村");
                guideModelGroupEntity2.childList.add("雷鬼");
                guideModelGroupEntity2.childList.add("朋克");
                GuideModelGroupEntity guideModelGroupEntity3 = new GuideModelGroupEntity("情绪库", "词曲情绪表达更准确");
                guideModelGroupEntity3.childList.add("欢快");
                guideModelGroupEntity3.childList.add("忧郁");
                guideModelGroupEntity3.childList.add("宁静");
                guideModelGroupEntity3.childList.add("激昂");
                guideModelGroupEntity3.childList.add("浪漫");
                guideModelGroupEntity3.childList.add("愤怒");
                guideModelGroupEntity3.childList.add("神秘");
                guideModelGroupEntity3.childList.add("治愈");
                guideModelGroupEntity3.childList.add("悲伤");
                guideModelGroupEntity3.childList.add("热血");
                guideModelGroupEntity3.childList.add("怀旧");
                guideModelGroupEntity3.childList.add("梦幻");
                GuideModelGroupEntity guideModelGroupEntity4 = new GuideModelGroupEntity("乐器库", "乐器控制更精准");
                guideModelGroupEntity4.childList.add("钢琴");
                guideModelGroupEntity4.childList.add("吉他");
                guideModelGroupEntity4.childList.add("贝斯");
                guideModelGroupEntity4.childList.add("鼓");
                guideModelGroupEntity4.childList.add("小提琴");
                guideModelGroupEntity4.childList.add("萨克斯");
                guideModelGroupEntity4.childList.add("长笛");
                guideModelGroupEntity4.childList.add("双簧管");
                guideModelGroupEntity4.childList.add("手风琴");
                guideModelGroupEntity4.childList.add("打击乐器");

                // The groups are added in this order, which is the order the list passes to the
                // adapter.
                modelGroupEntityList.add(guideModelGroupEntity1);
                modelGroupEntityList.add(guideModelGroupEntity2);
                modelGroupEntityList.add(guideModelGroupEntity3);
                modelGroupEntityList.add(guideModelGroupEntity4);
                // Adds up each group's childList size one child at a time: 11 + 11 + 12 + 10 gives
                // totalCount = 44.
                for (int i = 0; i < modelGroupEntityList.size(); i++) {

                    for (int j = 0; j < modelGroupEntityList.get(i).childList.size(); j++) {
                        totalCount++;
                    }
                }
                // With the lists above, the prompt shows 44 components; adding or removing labels
                // changes this number automatically.
                fragment.viewBinding.firstText.setText("已选择" + totalCount + "个模型组件\n是否启用？");
                adapter.setItems(modelGroupEntityList);
                fragment.viewBinding.optionsLayout.setVisibility(View.VISIBLE);
                // Once the list is filled, the options fade in over 1500 ms and stay visible
                // through setFillAfter.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(1500);
                alphaAnimation.setFillAfter(true);
                fragment.viewBinding.optionsLayout.startAnimation(alphaAnimation);
            }
        });
        // Made visible first, so the 300 ms fade is drawn from alpha 0.
        fragment.viewBinding.fourthText.setVisibility(View.VISIBLE);
        fragment.viewBinding.fourthText.startAnimation(alphaAnimation);
    }
}
