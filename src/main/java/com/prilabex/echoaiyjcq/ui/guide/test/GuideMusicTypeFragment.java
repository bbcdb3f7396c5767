/*
 * Shows an onboarding page that fills a horizontally scrolling five-row grid with every tag from
 * four groups, scrolls it automatically, attaches print callbacks to three printer text fields,
 * and moves the guide on when one of two buttons is tapped. initView must run first, because it
 * creates the main-thread handler and takes the views from the binding that refreshUi then uses.
 * refreshUi parses the embedded JSON with the shared Gson from DataService and flattens all groups
 * into one list for MusicTypeAdapter. It then starts a self-reposting scroll task, which
 * releaseResources cancels. Both buttons send the next index, containerId + 1, to the static
 * AppStateManager.indexCallback.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapter.MusicTypeAdapter;
import app.base.BaseBindFragment2;
import callback.IndexCallback;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideMusicTypeBinding;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide fragment bound to FragmentGuideMusicTypeBinding through BaseBindFragment2, which supplies
 * the viewBinding and fragmentActivity fields used below. It overrides the base hooks initView,
 * refreshUi and releaseResources. It also handles clicks itself: passing this to
 * setOnClickListener only compiles if the fragment type is a View.OnClickListener, so its onClick
 * receives both button taps.
 */
public class GuideMusicTypeFragment extends BaseBindFragment2<FragmentGuideMusicTypeBinding> {
    // 自动滚动时间间隔
    private static final int AUTO_SCROLL_TIME_MS = 3000;
    // 单次滚动动画时长
    private static final int AUTO_SCROLL_DURATION_MS = 8000;
    public static final int INITIAL_INDEX = 0;
    /**
     * Printer field taken from viewBinding.firstInput in initView. refreshUi gives it a
     * MusicTypeFieldFPrintCallback built with this fragment. It stays null until initView runs, so
     * refreshUi must not run before it.
     */
    public AiBoxPrinterEditText firstPrinterText;
    /**
     * Printer field taken from viewBinding.secondInput in initView. refreshUi gives it a
     * MusicTypeFieldGPrintCallback that holds a reference back to this fragment.
     */
    public AiBoxPrinterEditText secondPrinterText;
    /**
     * Printer field taken from viewBinding.thirdInput in initView. Its print callback is a
     * MusicTypeUiPrintCallback, and it is the first of the three fields to get a callback in
     * refreshUi.
     */
    public AiBoxPrinterEditText thirdPrinterText;
    /**
     * Grid of tags taken from viewBinding.recyclerView. autoScrollTask reads its width on every
     * run, and refreshUi gives it its adapter, layout manager and scroll listener.
     */
    public RecyclerView recyclerView;
    /**
     * Handler on the main looper, created in initView. refreshUi posts the scroll loop and a
     * one-shot task through it, and releaseResources removes the loop through it. Posting on the
     * main looper keeps every view call in the posted tasks on the UI thread.
     */
    public Handler mainHandler;
    /**
     * Adapter created in refreshUi with fragmentActivity and given musicTypes. A new adapter
     * replaces the old one on each refreshUi call.
     */
    public MusicTypeAdapter musicTypeAdapter;
    /**
     * Flat list of every group's contents in JSON order. It is a raw ArrayList, so the compiler
     * checks no element type. refreshUi builds a new instance each time it runs instead of
     * appending to the old one.
     */
    public ArrayList musicTypes;
    /**
     * Bound from viewBinding.firstText. A tap goes to onClick, which gives the same result as
     * skipButton.
     */
    public TextView startButton;
    /**
     * Bound from viewBinding.secondText. onClick treats it the same as startButton: both report
     * containerId + 1.
     */
    public TextView skipButton;
    /**
     * Position of this page in the guide, read from the "AI_GUIDE_CONTAINER_ID" argument. It stays
     * 0 when there are no arguments, or when the key is missing, because Bundle.getInt then
     * returns 0. onClick adds one to it, so with container 2 a tap reports index 3.
     */
    public int containerId;
    /**
     * Reset to a new empty raw ArrayList on every refreshUi call. Nothing in the shown code adds
     * elements to it.
     */
    public ArrayList selectedTypes;

    /**
     * Self-repeating auto-scroll step. Each run starts one horizontal smooth scroll and then posts
     * itself again, so the loop keeps going until releaseResources removes the pending post.
     * Because it re-posts itself, removing the one queued instance is enough to stop the whole
     * chain.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public final void run() {
            // Scrolls right by one full current width, with constant speed from the
            // LinearInterpolator, over AUTO_SCROLL_DURATION_MS. The width is read on each run. A
            // view not yet laid out has width 0, and then the step scrolls nothing. For example, a
            // 1080 px wide list is asked to move 1080 px over 8000 ms, which is 0.135 px per ms.
            recyclerView.smoothScrollBy(recyclerView.getWidth(), 0, new LinearInterpolator(), AUTO_SCROLL_DURATION_MS);
            // Re-posts after AUTO_SCROLL_TIME_MS (3000 ms), which is shorter than the 8000 ms
            // scroll duration above. Each new call therefore hands the list a fresh full-width
            // target while the previous one is still in progress. At 0.135 px per ms, about 405 px
            // of the earlier 1080 px scroll has been covered when the next call arrives.
            mainHandler.postDelayed(this, AUTO_SCROLL_TIME_MS);
        }
    };

    /**
     * Builds the page content each time the base class asks for a refresh. It uses mainHandler,
     * recyclerView and the three printer fields from initView, so calling it first would throw a
     * NullPointerException. Each call replaces the lists and adapter, but it also adds one more
     * scroll listener and starts one more autoScrollTask chain. releaseResources still removes
     * every queued instance of that task.
     */
    @Override
    public final void refreshUi() {
        // Arguments are read as a BaseBundle, the parent of Bundle, which is enough for getInt.
        BaseBundle arguments = getArguments();
        // With no arguments, containerId keeps its current value: 0 on first creation, or whatever
        // an earlier call stored.
        if (arguments != null) {
            // A missing key gives 0 rather than throwing, so a page created without this key
            // reports index 1 on click.
            containerId = arguments.getInt("AI_GUIDE_CONTAINER_ID");
        }
        // Four fixed groups (曲风, 心情, 场景, 乐器) in the HttpResult shape: top-level code, msg, enMsg
        // and result, where each group has a tag and contents made of {description} objects. Key
        // names must match the HttpResult and BeltaRaDescEntity fields read below (result,
        // contents).
        String mockJsonStr = "{\n" +
                "\t\"code\": 1,\n" +
                "\t\"msg\": null,\n" +
                "\t\"enMsg\": null,\n" +
                "\t\"result\": [{\n" +
                "\t\t\"tag\": \"曲风\",\n" +
                "\t\t\"contents\": [{\n" +
                "\t\t\t\"description\": \"8 比特音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"无伴奏合唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"酸爵士\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"原声钢琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"非洲民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"非洲流行音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"非洲放克音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"另类嘻哈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"另类摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"氛围音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"阿拉伯民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"阿拉伯流行音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"艺术歌曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"巴洛克音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"贝斯浩室音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"沙滩浩室音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"比波普爵士乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"大乐队\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"大房间浩室音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"大房间迷幻舞曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"黑金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"蓝草音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"蓝调\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"蓝调摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"布吉伍吉音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"嘻哈鼓点音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"波萨诺瓦\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"碎拍音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"英伦流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"佛教音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"卡洪鼓音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"粤语流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"凯尔特民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"凯尔特流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"室内流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"恰恰舞音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"舒缓节拍音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"弛放音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"舒缓浪潮\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国新浪潮音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国抒情流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国戏曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国曲艺\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国风说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国风摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"基督教音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"都市流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"古典音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"喜剧嘻哈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"当代蓝调\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"当代古典音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"当代民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"当代节奏蓝调\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"酷派爵士乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"乡村音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"乡村蓝调\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"乡村民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"乡村摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"舞厅乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"舞曲流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"黑暗氛围音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"死亡金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"死亡核\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"深度流行电子舞曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"虔诚音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"迪斯科\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"厄运金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"嘟喔普\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"慢拍电子乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"梦幻流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"Drill说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"鼓乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"回响贝斯\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"Dubstep\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"东海岸嘻哈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"轻松聆听音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电子舞曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电子舞曲陷阱音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电子流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电子摇摆乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"情绪朋克\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"情绪说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"演歌\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"史诗音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"弗拉门戈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"民谣金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"民谣流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电子民谣\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"自由爵士乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"法国民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"法国流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"放克音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"未来贝斯音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"未来浩室音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"故障音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"福音音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"哥特金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"碾核\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"油渍摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"古风音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"吉普赛爵士乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"万圣节音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"硬波普爵士乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"硬摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"硬核音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"硬核朋克\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"硬核说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"硬派电子乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"重金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"高能量舞曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"嘻哈 / 说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"节日音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"浩室音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"智能舞曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"印象派音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"印度流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"独立民谣\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"独立流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"独立摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"工业金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"器乐摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"爱尔兰民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"意大利流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"日本流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"日本摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"爵士乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"爵士蓝调\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"爵士融合乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"爵士嘻哈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"爵士流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"泽西俱乐部音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"韩国流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"韩国民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"拉丁音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"拉丁流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"拉丁摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"低保真浩室音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"低保真摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"休闲音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"数学摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"旋律死亡金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"金属音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"金属核\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中世纪音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"现代流行抒情曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"蒙古民歌\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"新灵魂乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"新世纪音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"新中国民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"新浪潮音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"怀旧流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"新爵士\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"新金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"老派音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"歌剧\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"东方流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"其他\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"其他流派\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"放克说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流行朋克\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流行说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流行摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流行灵魂乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"后波普爵士乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"后朋克\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"后摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"力量金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"前卫金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"前卫摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"迷幻摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"朋克\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"节奏蓝调 / 灵魂乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"节奏蓝调说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"说唱金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"红歌\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"雷鬼乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"雷鬼顿\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"文艺复兴时期音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"摇滚蓝调\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"浪漫主义音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"伦巴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"俄罗斯流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"桑巴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"配乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"岛歌\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"自赏摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"斯卡朋克\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流畅爵士\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"轻摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"古巴颂乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"灵魂乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电影原声带\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"南方嘻哈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"速度金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"春节音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"冲浪摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"摇摆乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合成器流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合成器浪潮音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"探戈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"科技舞曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"青少年流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"激流金属\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"传统蓝调\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国传统民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"传统民间音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"传统爵士乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"陷阱说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"神游舞曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"土耳其流行乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"英国车库音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"蒸汽波音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"西海岸嘻哈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"世界音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"约德尔唱法音乐\"\n" +
                "\t\t}]\n" +
                "\t}, {\n" +
                "\t\t\"tag\": \"心情\",\n" +
                "\t\t\"contents\": [{\n" +
                "\t\t\t\"description\": \"愤怒 / 有攻击性\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"轻快 / 无忧无虑\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"平静 / 放松\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"闲适\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"自信 / 坚定\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"酷帅 / 有型\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"可爱 / 俏皮\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"深沉\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"梦幻 / 空灵\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"活力四射 / 精力充沛\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"优雅 / 精致\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"兴奋\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"搞笑\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"时髦 / 怪异\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"快乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"治愈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"鼓舞人心 / 充满希望\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"抒情 / 民谣\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"神奇 / 童话般\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"壮丽 / 宏大\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"想念 / 回忆\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"神秘\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"怀旧 / 回忆\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"其他音频情绪\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"浪漫\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"悲伤 / 哀愁\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"多愁善感 / 忧郁 / 孤独\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"严肃 / 沉思\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"甜蜜的音频情绪\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"紧张 / 刺激 / 悬疑 / 紧绷\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"温暖 / 友善\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"怪异\"\n" +
                "\t\t}]\n" +
                "\t}, {\n" +
                "\t\t\"tag\": \"场景\",\n" +
                "\t\t\"contents\": [{\n" +
                "\t\t\t\"description\": \"冒险 / 探索\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"广告\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"有氧运动\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"下午\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"动漫\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"水族馆\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"艺术\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"体育运动\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"秋天\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"婴儿/宝宝\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"酒吧\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"棒球\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"篮球\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"海滩\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"美容 / 时尚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"睡前\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"生日\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"分手\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"拳击\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"校园\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"咖啡馆\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"汽车\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"狂欢节 / 马戏团\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"城堡\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"庆典与喜悦\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"儿童\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"圣诞节\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"教堂\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"清洁与家务\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"阴天\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"商业\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"通勤\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"竞赛\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"音乐厅\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"烹饪\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"乡村\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"犯罪\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"文化活动\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"舞蹈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"适合跳舞的\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"约会\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"黎明\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"纪录片\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"纪录片配乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"戏剧 / 剧情\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"梦境\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"驾驶\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"复活节\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"情感的\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"娱乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"傍晚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"锻炼\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"极限运动\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"家庭\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"节日\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"烟花\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"钓鱼\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"暧昧\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"花卉\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"雾\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"专注\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"食物\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"足球\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"森林\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"清爽\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"友谊\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"葬礼\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"游戏\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"花园\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"好时光\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"毕业\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"草原\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"健身房\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"万圣节\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"高能视频\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"历史\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"假期\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"家庭\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"恐怖\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"家务\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"现实题材\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"室内\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"励志\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"岛屿\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"旅途\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"风景\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"深夜\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"学习\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"生活\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"音乐现场\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"爱情\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"午休\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"市场 / 商店\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"祭典\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"医疗\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"冥想\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"回忆\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中秋节\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"午夜\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"军事\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"现代\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"早晨\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"赛车\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"山脉\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电影\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"音乐节\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"自然\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"新年\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"夜晚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"夜总会\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"无主题\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"黑色电影风格\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"新奇事物\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"托儿所\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"海洋\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"办公室\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"奥运会\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"户外\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"户外运动\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"公园\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"派对\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"田园\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"和平\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"宠物 / 动物\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"摄影\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"野餐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"游乐场\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"政治\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"恶作剧\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"祈祷\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"七夕节\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"安静\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"比赛\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"雨天\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"阅读\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"招待会\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"放松\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"餐厅\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"公路旅行\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"浪漫\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"跑步\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"乡村\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"帆船运动\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"风景\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"学校\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"科学\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"自我与成长\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"购物\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"情景喜剧\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"滑雪\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"天空 / 天堂 / 乐园\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"睡眠\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"慢动作\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"雪\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"足球\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"太空\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"运动\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"春天\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"春节\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"暴风雨\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"街道\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"学习\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"夏天\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"太阳 / 天空\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"日出\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"日落 / 下午\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"超自然\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"游泳\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"科技 / 科学\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"寺庙\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"网球\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"剧院 / 音乐厅\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"思考\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"延时摄影\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"游览\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"旅游\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"城镇\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"传统\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"旅行\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"树木\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"热带\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"地下\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"宇宙\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"假期\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"视频博客\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"视频博客 / 日常生活\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"醒来\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"散步\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"战争 / 战斗\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"水\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"婚礼\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"周末\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"冬天\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"工作\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"锻炼\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"世界\"\n" +
                "\t\t}]\n" +
                "\t}, {\n" +
                "\t\t\"tag\": \"乐器\",\n" +
                "\t\t\"contents\": [{\n" +
                "\t\t\t\"description\": \"手风琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"原声吉他\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"原声钢琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"风笛\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"班卓琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"上低音萨克斯\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"贝斯\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"低音鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"钟琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"身体打击乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"铜管乐器\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"铜管乐组\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"卡洪鼓 / 箱鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"响板\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"钢片琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"大提琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国传统乐器\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"中国打击乐器\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"编钟/管钟\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合唱团声乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"单簧管\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"克拉维棍\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"清音电吉他\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"康加鼓 / 邦戈鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"低音提琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"牛铃\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"吊镲/碎音镲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"笛\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"失真电吉他\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"低音提琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"拨奏低音提琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"架子鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"扬琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电贝斯\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电吉他\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电钢琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"英国管\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"二胡\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"民族乐器\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"长笛\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"圆号\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"钟琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"锣\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"古筝\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"手碟\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"口琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"羽管键琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"踩镲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"葫芦丝\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"爱尔兰哨笛\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"爵士吉他\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"键盘乐器\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"曼陀林\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"马林巴琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"马头琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"音乐盒\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"双簧管\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"陶笛\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"交响竖琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"管风琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"排箫\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"打击乐器\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"打击乐感\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"钢琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"琵琶\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"管乐器\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"管风琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"节奏镲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"阮\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"三弦\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"萨克斯管\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"笙\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"西塔琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"军鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"音效\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"钢鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"弦乐合奏\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"弦乐器\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"唢呐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合成贝斯\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合成钟琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合成铜管乐器\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合成鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合成主音\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合成垫音\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合成拨弦\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"合成器\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"铃鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"定音鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"嗵鼓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"三角铁\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"长号\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"小号\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"大号\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"尤克里里\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"颤音琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"小提琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"哨子\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"风铃\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"箫\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"木琴\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"扬琴\"\n" +
                "\t\t}]\n" +
                "\t}]\n" +
                "}";
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<List<BeltaRaDescEntity>> at runtime, which HttpResult.class alone would
        // erase.
        HttpResult<List<BeltaRaDescEntity>> result = DataService.getGson().fromJson(mockJsonStr, new TypeToken<HttpResult<List<BeltaRaDescEntity>>>() {
        }.getType());
        // Takes the group list from the parsed HttpResult. With the embedded JSON it holds the
        // four groups in order, and each group's contents array becomes that entity's contents
        // field.
        List<BeltaRaDescEntity> list = result.result;

        // 初始化数据
        musicTypes = new ArrayList<>();
        // Replaced with a new empty list here even though no shown code reads it.
        selectedTypes = new ArrayList<>();

        // Walks the groups in JSON order, so the grid shows all 曲风 entries first, then 心情, 场景 and
        // 乐器. An empty result list would leave musicTypes empty and the grid blank, while the
        // scroll loop still runs.
        for (int i = 0; i < list.size(); i++) {
            // One parsed group. Only its contents are used; its tag is not read here, so the grid
            // shows no group headings.
            BeltaRaDescEntity record = list.get(i);
            // Appends the whole group with addAll and keeps duplicates. For example, 原声钢琴 appears
            // in both 曲风 and 乐器, and 足球, 假期 and 锻炼 each appear twice within 场景, so the grid shows
            // all of them. A group with a null contents list would make addAll throw.
            musicTypes.addAll(record.contents);
        }

        // Five spans on a horizontal axis give five rows that grow to the right, which is the
        // direction autoScrollTask scrolls. This same instance is passed to the scroll listener
        // below, so both work on the one layout that arranges the grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.HORIZONTAL);
        // Adapter built on fragmentActivity from the base class. A fresh adapter on each refresh
        // drops any state held by the previous one.
        musicTypeAdapter = new MusicTypeAdapter(fragmentActivity);
        // Hands the flat list to the adapter before it is attached, so the first layout already
        // has every tag.
        musicTypeAdapter.setItems(musicTypes);
        // Attaches the adapter, then the layout manager. Both are set in this same call, before
        // the first scroll is posted 500 ms later.
        recyclerView.setAdapter(musicTypeAdapter);
        recyclerView.setLayoutManager(layoutManager);

        // Scroll listener built with this fragment and the same layout manager. It is added rather
        // than set, so every refreshUi call adds one more listener to the same RecyclerView.
        recyclerView.addOnScrollListener(new GuideMusicTypeScrollListener(this, layoutManager));

        // First auto-scroll 500 ms after refresh, and every 3000 ms after that: scrolls start at
        // about 500, 3500, 6500 ms and so on. The delay also gives the view time to lay out before
        // its width is read.
        mainHandler.postDelayed(autoScrollTask, 500);

        // Print callbacks are registered from the third field to the first. Each is built with
        // this fragment, and all are in place before the one-shot post below runs.
        MusicTypeUiPrintCallback uiCallback = new MusicTypeUiPrintCallback(this);
        thirdPrinterText.setOnPrintCallback(uiCallback);
        // Callback for the second printer field, built with this fragment like the other two.
        MusicTypeFieldGPrintCallback secondCallback = new MusicTypeFieldGPrintCallback(this);
        secondPrinterText.setOnPrintCallback(secondCallback);
        // Callback for the first printer field, set last of the three.
        MusicTypeFieldFPrintCallback firstCallback = new MusicTypeFieldFPrintCallback(this);
        firstPrinterText.setOnPrintCallback(firstCallback);

        // One-shot post 1500 ms after refresh, built from the number 22 and this fragment. It runs
        // once, between the first auto-scroll at 500 ms and the second at 3500 ms. Unlike
        // autoScrollTask it does not repeat.
        mainHandler.postDelayed(new androidx.activity.d_2(22, this), 1500);
    }

    /**
     * Stops the auto-scroll loop. It removes every queued autoScrollTask from the main handler, so
     * the task cannot re-post itself again, however many refreshUi calls started a chain.
     */
    @Override
    public final void releaseResources() {
        // mainHandler is only created in initView, so this check covers a release that comes
        // before initView and avoids a NullPointerException.
        if (mainHandler != null) {
            mainHandler.removeCallbacks(autoScrollTask);
        }
    }

    /**
     * Runs before refreshUi, as the fields show. It creates the handler, reports one funnel event
     * each time it runs, copies the views out of viewBinding, and registers this fragment as the
     * click listener of both buttons.
     */
    @Override
    public final void initView() {
        // Handler bound to the main looper, so the scroll task and the delayed post touch views on
        // the UI thread no matter which thread calls refreshUi.
        mainHandler = new Handler(Looper.getMainLooper());
        // 漏斗事件上报
        FunnelReporter.getInstance().reportFunnelEvent(3, FunnelReporter.funnelId2065);
        // Views are copied out of the binding into fields so that refreshUi, the scroll task and
        // onClick can use them without going through viewBinding.
        recyclerView = viewBinding.recyclerView;
        firstPrinterText = viewBinding.firstInput;
        secondPrinterText = viewBinding.secondInput;
        thirdPrinterText = viewBinding.thirdInput;
        // firstText is used as the start button and secondText as the skip button. onClick
        // compares taps against these two references.
        startButton = viewBinding.firstText;
        skipButton = viewBinding.secondText;

        // Both buttons share this fragment as listener. onClick tells them apart by reference but
        // does the same thing for each.
        startButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }

    /**
     * Moves the guide on when either button is tapped. It hands containerId + 1 to the shared
     * index callback, so both buttons behave alike. For example, with containerId 0 the callback
     * gets 1. Taps on other views that use this listener do nothing.
     */
    @Override
    public final void onClick(View v) {
        // Kotlin null check: a null view throws here before any other step runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        // Compares by reference against the two buttons stored in initView. Before initView both
        // fields are null, so no non-null view can match.
        if (v == startButton || v == skipButton) {
            // Static callback on AppStateManager, read at click time, so the most recent
            // registration receives the index.
            IndexCallback indexCallback = AppStateManager.indexCallback;
            // With no callback registered the tap is dropped: no index is sent and nothing else
            // happens.
            if (indexCallback != null) {
                // Sends the next page's index as containerId + 1. A containerId of
                // Integer.MAX_VALUE would wrap to Integer.MIN_VALUE, as int addition overflows
                // silently.
                indexCallback.onIndex(containerId + 1);
            }
        }
    }
}
