/*
 * Hosts the main input panel: a lyrics editor with tidy, restore and clear actions, a song name
 * field, and two description areas chosen by a checkbox. With the box clear (songMode 1), the song
 * description is edited through one of two popups. With the box checked (songMode 0, isNetMode),
 * one tag per category is kept in selectedDescs and joined into majorParams. The constructor
 * inflates the binding, wires listeners and text watchers, then finds view models in ObserverHub
 * under BeltaRaFragment and observes their LiveData on the current activity. Lyric tidying saves
 * the editor text into lastLyrics, clears the editor and sends a prompt built from a fetched
 * template to AiModelUtil.
 */
package com.prilabex.libaimusic.widgets;

import com.google.gson.Gson;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import beltara.AiIntegerViewModel;
import beltara.AiMajorParamsViewModel;
import beltara.BeltaRaDescViewModel;
import beltara.popup.MusicDescInputPopup;
import beltara.popup.MusicDescSelectPopup;
import beltara.popup.BeltaRaWordsDialog;
import beltara.ui.DescListObserver;
import beltara.ui.DescTypeObserver;
import beltara.ui.DescriptionUpdater;
import beltara.ui.DetailEntityObserver;
import beltara.ui.LyricDescCallback;
import beltara.ui.LyricsCallback;
import beltara.ui.LyricsLengthWatcher;
import beltara.ui.LyricsPrintRunnable;
import beltara.ui.MajorInputResultObserver;
import beltara.ui.MusicDescWatcher;
import beltara.ui.ParamsEntityObserver;
import beltara.ui.ParamsSubmitTask;
import beltara.ui.SongNameWatcher;
import beltara.ui2.BeltaRaFragment;

import ai.music.ui.BeltaRaDescAdapter;
import ai.music.ui.DescAdapter;

import app.base.BaseViewHolder;
import app.base.MultiActionRunnable;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.songs.ChatRoles;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.base.BasePresenter;
import com.prilabex.baselib.entities.AiBaiduChatMessage;
import com.prilabex.baselib.entities.IncantationBean;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AiModelUtil;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.BeltaRaViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.BeltaRaCircleBallLoadWidget;
import com.prilabex.baselib.widgets.BeltaRaPrinterEditText;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.databinding.LayoutBeltaRaMajorInputViewBinding;
import com.prilabex.libaimusic.entities.AiMajorParamsEntity;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;
import com.prilabex.libaimusic.mgr.IncantationCallback;
import com.prilabex.libaimusic.mgr.PromptTemplates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Objects;

/**
 * AI音乐主输入视图组件
 */
public class BeltaRaMajorInputView extends FrameLayout implements
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener,
        BaseViewHolder.OnBindListener<BeltaRaDescEntity.ContentsDTO>,
        DescAdapter.OnDescClickListener,
        BaseViewHolder.OnItemClickListener {
    public static final int DEFAULT_FLAG;

    // 歌词相关
    public String lastLyrics;
    /**
     * Busy flag, read but never set in this class: while true, tidying, restoring, clearing and
     * switching mode only show a toast and return.
     */
    public boolean isProcessing;
    /**
     * Reset to an empty string each time a lyric tidy request starts.
     */
    public String pendingText;
    /**
     * Replaced by a new LyricsPrintRunnable on each tidy request, after the request has been
     * issued.
     */
    public LyricsPrintRunnable storyCallback;
    public boolean stateFlag;

    /**
     * Built on the first tap of the description view while the AppStateManager switch is on, then
     * reused, so later taps only refresh its selection.
     */
    public MusicDescSelectPopup tagDialog;
    /**
     * Mirrors the mode checkbox; while true, getSelectedList also writes the joined tags into
     * majorParams and schedules layoutUpdater.
     */
    public boolean isNetMode;
    /**
     * Built lazily on the first tap while the switch is off, and reused after that.
     */
    public MusicDescInputPopup descDialog;
    /**
     * The index of each entry in this list becomes the type of its ContentsDTO items and the key
     * used in the popup's selection map.
     */
    public List<BeltaRaDescEntity> typeList; // 音乐描述分类
    /**
     * Set to 0 when the checkbox is checked and 1 when it is clear, and pushed into
     * AiIntegerViewModel.counter.
     */
    public int songMode = 1;

    // 上下文与状态
    public final Context context;
    public Handler mainHandler;
    public FunnelReporter appConfig;

    /**
     * Holds the generation parameters; getSelectedList writes the joined tags into it, and the
     * select popup reads its song description as a fallback.
     */
    public AiMajorParamsEntity majorParams;//参数信息

    public LayoutBeltaRaMajorInputViewBinding binding;
    public NestedScrollView scrollView;

    //以下是中间部分 输入框
    public BeltaRaPrinterEditText songWordsEdit; // 歌词编辑框
    public ImageView clearWordsButton;
    public TextView wordCountText; // 歌词字数统计【显示】
    public ConstraintLayout inputView; // 输入框容器
    public TextView arrangeText;
    public LinearLayoutCompat linearArrange; // 整理歌词
    public TextView arrangeHintText;
    public BeltaRaCircleBallLoadWidget loadArrangeWidget;
    public TextView restoreText;
    /** The lyric-tidying views under the names app.music.popup.SaveResultRunnable uses (same views). */
    public LinearLayoutCompat wordsActionLayout;
    public TextView loadingText;
    public BeltaRaCircleBallLoadWidget loadingBall;
    public TextView restoreButton;
    //歌曲名称
    public EditText songNameEdit; //输入歌曲
    public TextView songNameHint; //歌曲名称 统计 【显示】
    public TextView songDescInputView;
    public ConstraintLayout containerSongDesc; // 歌曲描述根布局
    public ConstraintLayout containerMusicDesc; // 音乐描述根布局
    public Group inputGroup;
    //音乐描述
    public EditText musicDescription;///音乐描述 输入框
    public ImageView clearDescButton;
    public TextView tvDescInputLimit;
    public RecyclerView recyclerViewMusicDesc;
    public View bottomSpace;

    /**
     * Posted through scheduleLayoutUpdate; it must exist before any selection change triggers that
     * method.
     */
    public ParamsSubmitTask layoutUpdater;
    public BeltaRaDescAdapter musicDescAdapter;
    public AiIntegerViewModel majorViewModel;
    public BeltaRaDescViewModel storyViewModel;
    public final BasePresenter logger;
    /**
     * Key is a category index (dto.type). A null value marks a category that was cleared, and the
     * key stays in the map, so getMusicDescContent still emits an empty slot for it.
     */
    public final HashMap<Integer, BeltaRaDescEntity.ContentsDTO> selectedDescs;
    /**
     * Remembers the adapter that made each category's selection, so the cancel icon can reset that
     * adapter's highlight.
     */
    public final HashMap<Integer, DescAdapter> selectedItemViews;

    static {
        // Assigned once in the static initializer.
        DEFAULT_FLAG = 0;
    }

    public BeltaRaMajorInputView(Context context) {
        // Chains to the three-argument constructor with no attributes and a zero style.
        this(context, null);
    }

    /**
     * Static bridge to the private lookup, for code outside this class.
     */
    public static AiMajorParamsViewModel majorParamsViewModelOf(BeltaRaMajorInputView view) {
        return view.getMajorParamsViewModel();
    }

    /**
     * 从文本中提取《》内的歌名，歌曲名称为空时填入
     */
    public static String extractSongName(BeltaRaMajorInputView view, String text) {
        // The non-greedy group takes the first bracketed title: for "x《Rain》y《Sun》" group(1) is
        // "Rain" and the method returns "《Rain》". Text without brackets returns an empty string.
        Matcher matcher = Pattern.compile("《(.+?)》").matcher(text);
        String result;
        if (matcher.find()) {
            DeviceHelper.logInfo("获取提取的歌名 = " + matcher);
            String songName = matcher.group(1);
            DeviceHelper.logInfo("获取提取的歌名 songName = " + songName);
            String currentName = view.getSongName();
            DeviceHelper.logInfo("获取提取的歌名 songNameEt = " + currentName);
            // An existing song name is never overwritten, but the bracketed match is still
            // returned.
            if (TextUtils.isEmpty(currentName)) {
                view.songNameEdit.setText(songName);
                EditText edit = view.songNameEdit;
                // Moves the cursor to the end of the inserted name.
                edit.setSelection(edit.getText().toString().length());
            }
            result = matcher.group();
        } else {
            result = "";
        }
        return result;
    }

    private AiMajorParamsViewModel getMajorParamsViewModel() {
        // The view model is looked up in ObserverHub under the BeltaRaFragment class, not through
        // a ViewModelProvider.
        return (AiMajorParamsViewModel) ObserverHub.getInstance().findObserver(BeltaRaFragment.class, AiMajorParamsViewModel.class);
    }

    private String getMusicDesc() {
        return musicDescription.getText().toString();
    }

    /**
     * 收集选中值列表
     */
    private String getMusicDescContent() {
        // Joins one entry per key of selectedDescs in the map's iteration order, and a cleared key
        // adds an empty slot. For example, {0: pop, 1: null, 2: slow} builds "pop,,slow," and
        // returns "pop,,slow".
        final StringBuilder builder = new StringBuilder();
        for (Integer key : selectedDescs.keySet()) {
            final BeltaRaDescEntity.ContentsDTO val = selectedDescs.get(key);
            if (val == null) {
                builder.append("");
                builder.append(",");
                continue;
            }
            builder.append(val.description);
            builder.append(",");
        }
        String desc = builder.toString();
        // Drops the comma left after the last entry.
        desc = desc.substring(0, desc.length() - 1);
        return desc;
    }

    private String getMusicSongWords() {
        Editable text = songWordsEdit.getText();
        if (text == null) {
            return "";
        }
        // Trimmed, unlike getSongName, which returns the raw text.
        return text.toString().trim();
    }

    /**
     * Besides collecting the non-null selections, this has a side effect in net mode, so the click
     * handlers call it after every selection change even though they ignore the list.
     */
    private List<BeltaRaDescEntity.ContentsDTO> getSelectedList() {
        ArrayList<BeltaRaDescEntity.ContentsDTO> list = new ArrayList<BeltaRaDescEntity.ContentsDTO>();
        for (Integer key : selectedDescs.keySet()) {
            final BeltaRaDescEntity.ContentsDTO val = selectedDescs.get(key);
            if (val == null) {
                continue;
            }
            list.add(val);
        }
        if (isNetMode) {
            final String musicNetDesc = getMusicDescContent();
            majorParams.setMusicNetDesc(musicNetDesc);
            scheduleLayoutUpdate();
        }
        return list;
    }

    /**
     * Not trimmed, so a name made only of spaces counts as non-empty in extractSongName.
     */
    private String getSongName() {
        Editable text = songNameEdit.getText();
        if (text == null) {
            return "";
        }
        return text.toString();
    }

    @Override
    public final void onItemClick(DescAdapter adapter, BeltaRaDescEntity.ContentsDTO dto, int position) {
        // One selection per category: tapping the selected item again clears it, and tapping a
        // different item in the same category replaces it. Items are compared by description, not
        // by identity.
        BeltaRaDescEntity.ContentsDTO current = selectedDescs.get(dto.type);
        if (current != null) {
            if (current.description.equals(dto.description)) {
                // 再次点击已选项则取消选中
                adapter.setSelectedPosition(-1);
                // The key is kept with a null value rather than removed; selectedItemViews keeps
                // its adapter.
                selectedDescs.put(dto.type, null);
            } else {
                adapter.setSelectedPosition(position);
                selectedDescs.put(dto.type, dto);
                selectedItemViews.put(dto.type, adapter);
            }
        } else {
            adapter.setSelectedPosition(position);
            selectedDescs.put(dto.type, dto);
            selectedItemViews.put(dto.type, adapter);
        }
        getSelectedList();
    }

    @Override
    public final void onBind(BeltaRaDescEntity.ContentsDTO data) {
        String src = getMusicDesc();
        String target = data.description;
        String musicDesc = null;
        if (TextUtils.isEmpty(src)) {
            musicDesc = target + ",";
        } else {
            // The lookbehind accepts the tag only at the start or after a comma, full-width comma
            // or whitespace, so "hip-pop," does not match "pop". Only a half-width comma after the
            // tag is matched, and replaceAll removes every match.
            Matcher tagMatcher = Pattern.compile("(?<![^,，\\s])" + Pattern.quote(target) + ",").matcher(src);
            if (tagMatcher.find()) {
                musicDesc = tagMatcher.replaceAll("");
            } else {
                // Checks the last character so a separator is added only when the text does not
                // already end with a comma of either width.
                String lastChar = String.valueOf(src.charAt(src.length() - 1));
                boolean endsWithComma = Pattern.matches(",", lastChar);
                boolean endsWithFullWidthComma = Pattern.matches("，", lastChar);
                if (endsWithComma || endsWithFullWidthComma) {
                    musicDesc = src + target + ",";
                } else {
                    musicDesc = src + "," + target + ",";
                }
            }
        }
        // Moves the cursor after the rewritten text.
        musicDescription.setText(musicDesc);
        musicDescription.setSelection(musicDesc.length());
    }

    public final void scheduleLayoutUpdate() {
        // Removing before posting merges several calls in one message-loop pass into a single run
        // of layoutUpdater.
        removeCallbacks(layoutUpdater);
        post(layoutUpdater);
    }

    /**
     * 切换到歌曲模式：显示歌曲描述，隐藏音乐描述
     */
    public final void showNormalMode() {
        songNameEdit.setHint("输入歌曲名称");

        binding.cbSongModeSwitch.setChecked(false);
        containerSongDesc.setVisibility(View.VISIBLE);
        inputGroup.setVisibility(View.VISIBLE);
        wordCountText.setVisibility(View.VISIBLE);
        String inputText = songWordsEdit.getText().toString().trim();

        if (TextUtils.isEmpty(inputText)) {
            // The clear button shows only when the trimmed lyrics are non-empty.
            clearWordsButton.setVisibility(View.GONE);
        } else {
            clearWordsButton.setVisibility(View.VISIBLE);
        }
        containerMusicDesc.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(inputView);
        TransitionManager.beginDelayedTransition(binding.linearDesc);
        // 获取布局参数
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) inputView.getLayoutParams();
        LinearLayoutCompat.LayoutParams layoutParams2 = (LinearLayoutCompat.LayoutParams) containerSongDesc.getLayoutParams();
        LinearLayoutCompat.LayoutParams layoutParams3 = (LinearLayoutCompat.LayoutParams) binding.linearDesc.getLayoutParams();
        LinearLayoutCompat.LayoutParams layoutParams4 = (LinearLayoutCompat.LayoutParams) containerMusicDesc.getLayoutParams();

        // In song mode the whole remaining height goes to the lyrics input: its weight is 1 and
        // the other three containers get 0.
        layoutParams4.weight = 0;
        // 设置新的权重值
        layoutParams.weight = 1;
        layoutParams2.weight = 0;
        layoutParams3.weight = 0;
        // Requests a new layout so the changed weights take effect.
        inputView.requestLayout();
    }

    public AiMajorParamsEntity getMajorParamsEntity() {
        return majorParams;
    }

    public int getSongMode() {
        return songMode;
    }

    /**
     * 构建请求歌词的上下文
     */
    public List<AiBaiduChatMessage> getStoryContentList() {
        // The template is parsed from PromptTemplates.structurePromptJson once and cached in
        // structureIncantation. If the parse yields null, the method returns null.
        IncantationBean incantation = PromptTemplates.structureIncantation;
        if (incantation == null) {
            incantation = new Gson().fromJson(PromptTemplates.structurePromptJson, IncantationBean.class);
            PromptTemplates.structureIncantation = incantation;
        }
        if (incantation == null) {
            return null;
        }
        ArrayList<AiBaiduChatMessage> chatMessages = new ArrayList<>();
        AiBaiduChatMessage userMessage = new AiBaiduChatMessage();
        userMessage.role = ChatRoles.User.role;
        // The editor text is put untrimmed into the template's format slot, and the list holds
        // this one user-role message.
        userMessage.content = String.format(incantation.getIncantation(), songWordsEdit.getText().toString());
        chatMessages.add(userMessage);
        return chatMessages;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, View child, Object extra, int pos) {
        BeltaRaDescEntity.ContentsDTO descBean = (BeltaRaDescEntity.ContentsDTO) extra;
        if (child == holder.findView(R.id.img_cancel)) {
            // The adapter may be absent, but the category is cleared in selectedDescs either way.
            DescAdapter adapter = selectedItemViews.get(descBean.type);

            // 如果能获取到适配器引用，直接调用取消选中的方法
            if (adapter != null) {
                adapter.setSelectedPosition(-1);
            }
            selectedDescs.put(descBean.type, null);
            getSelectedList();
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A check made while busy is undone. The resulting call with isChecked false hits the same
        // busy branch and returns after another toast.
        if (buttonView.getId() == binding.cbSongModeSwitch.getId()) {
            //是否正在处理 歌词
            if (isProcessing) {
                Toast.makeText(context, "歌词整理中，请稍候", Toast.LENGTH_SHORT).show();
                if (isChecked) {
                    binding.cbSongModeSwitch.setChecked(false);
                }
                return;
            }
            isNetMode = isChecked;
            songMode = isChecked ? 0 : 1;

            // 获取 AiIntegerViewModel 实例并更新数值
            AiIntegerViewModel viewModel = (AiIntegerViewModel)
                    ObserverHub.getInstance().findObserver(
                            BeltaRaFragment.class, AiIntegerViewModel.class
                    );
            if (viewModel != null) {
                // The mode is shared through AiIntegerViewModel only when ObserverHub returns an
                // instance.
                viewModel.counter.setValue(songMode);
            }
            if (isNetMode) {
                songNameEdit.setHint("输入音乐名称");

                //隐藏 正常模式 视图
                containerSongDesc.setVisibility(View.GONE);
                inputGroup.setVisibility(View.GONE);
                clearWordsButton.setVisibility(View.GONE);
                wordCountText.setVisibility(View.GONE);
                // 显示 音乐描述 视图
                containerMusicDesc.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition(recyclerViewMusicDesc);
                TransitionManager.beginDelayedTransition(inputView);
                TransitionManager.beginDelayedTransition(binding.linearDesc);

                // 获取布局参数
                LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) inputView.getLayoutParams();
                LinearLayoutCompat.LayoutParams layoutParams2 = (LinearLayoutCompat.LayoutParams) containerSongDesc.getLayoutParams();
                LinearLayoutCompat.LayoutParams layoutParams3 = (LinearLayoutCompat.LayoutParams) binding.linearDesc.getLayoutParams();
                LinearLayoutCompat.LayoutParams layoutParams4 = (LinearLayoutCompat.LayoutParams) containerMusicDesc.getLayoutParams();
                // In net mode the music description container and linearDesc each get weight 1,
                // while the lyrics input and the song description get 0.
                layoutParams4.weight = 1;
                // 设置新的权重值是1
                layoutParams.weight = 0;
                layoutParams2.weight = 0;
                layoutParams3.weight = 1;
                recyclerViewMusicDesc.requestLayout();
                inputView.requestLayout();
            } else {
                showNormalMode();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == this.arrangeText) {
            // A true result from the network check stops the click.
            if (CommonUtils.checkNetworkAndNotify()) return;

            if (isProcessing) {
                Toast.makeText(context, "歌词整理中，请稍候", Toast.LENGTH_SHORT).show();
                return;
            }

            BeltaRaWordsDialog dlg = new BeltaRaWordsDialog(context);
            // The dialog receives the trimmed lyrics.
            dlg.pendingText = getMusicSongWords().trim();
            dlg.show();

        } else if (view == songDescInputView) {
            // With the AppStateManager switch on, descriptions are picked per category in
            // MusicDescSelectPopup; otherwise they are typed in MusicDescInputPopup.
            if (AppStateManager.getMurekaSwitch()) {
                DeviceHelper.logInfo("展示 dialog = " + tagDialog);
                // With no popup yet and no categories, there is nothing to build, so the tap is
                // ignored.
                if (tagDialog == null && (typeList == null || typeList.isEmpty())) {
                    return;
                }
                if (tagDialog == null) {
                    MusicDescSelectPopup popup = new MusicDescSelectPopup(context);
                    tagDialog = popup;
                    popup.listener = new DescriptionUpdater(this);
                    List<BeltaRaDescEntity> groups = typeList;
                    popup.descList = groups;
                    popup.selectedMap = new HashMap<>();
                    // 为每个描述项标记所属分类
                    for (int type = 0; type < groups.size(); type++) {
                        List<BeltaRaDescEntity.ContentsDTO> contents = groups.get(type).contents;
                        for (int index = 0; index < contents.size(); index++) {
                            BeltaRaDescEntity.ContentsDTO dto = contents.get(index);
                            dto.type = type;
                            contents.set(index, dto);
                        }
                        // Each category starts in selectedMap with no selection.
                        popup.selectedMap.put(type, null);
                    }
                    popup.typeAdapter.setItems(groups);
                    popup.selectedViews = popup.typeAdapter.childAdapters;
                }

                String musicDesc = songDescInputView.getText()
                        .toString();
                // The placeholder hint counts as empty text.
                if (musicDesc.contains("点击输入歌曲描述")) {
                    musicDesc = "";
                }
                // Text with fewer than four comma-separated parts is replaced by majorParams' song
                // description. For example, "pop,slow" has two parts, so the stored value is used.
                if (musicDesc.split(",").length < 4) {
                    musicDesc = majorParams.getSongNetDesc();
                }
                MusicDescSelectPopup popup = tagDialog;
                DeviceHelper.logInfo("初始化AI生成的描述 = " + musicDesc);
                popup.expanded = false;
                if (TextUtils.isEmpty(musicDesc)) {
                    DeviceHelper.logInfo("初始化AI生成的描述 是空的");
                    // With nothing to restore, every category is cleared and the adapter reads the
                    // emptied map.
                    for (int type = 0; type < popup.descList.size(); type++) {
                        popup.selectedMap.put(type, null);
                    }
                    popup.typeAdapter.savedSelectionMap = popup.selectedMap;
                } else {
                    // 逗号两侧补空格，使空的分类也保留一段，按位置对应分类
                    String[] parts = musicDesc.replaceAll(",", " , ").split(",");
                    for (int type = 0; type < parts.length; type++) {
                        String part = parts[type].trim();
                        if (TextUtils.isEmpty(part)) {
                            // Empty slots clear the category and its adapter highlight. Slot
                            // numbers at or beyond the number of categories are still written into
                            // the map.
                            popup.selectedMap.put(type, null);
                            DescAdapter childAdapter = popup.selectedViews.get(type);
                            if (childAdapter != null) {
                                childAdapter.setSelectedPosition(-1);
                            }
                        } else {
                            BeltaRaDescEntity.ContentsDTO dto = new BeltaRaDescEntity.ContentsDTO();
                            dto.type = type;
                            dto.description = TextUtils.isEmpty(part) ? "" : part.trim();
                            popup.selectedMap.put(type, dto);
                        }
                    }
                    ArrayList selected = popup.getSelectedList();
                    if (selected.size() > 0) {
                        // The popup opens expanded only when at least one category has a value.
                        popup.expanded = true;
                    }
                    popup.selectedAdapter.setItems(selected);
                    BeltaRaDescAdapter adapter = popup.typeAdapter;
                    adapter.savedSelectionMap = popup.selectedMap;
                    // Hands the rebuilt map to the type adapter and redraws it so the highlights
                    // match the parsed text.
                    adapter.refreshUi();
                }
                tagDialog.show();
                return;
            }
            if (descDialog == null) {
                descDialog = new MusicDescInputPopup(context);
                descDialog.listener = new LyricDescCallback(this);
            }

            descDialog.typeAdapter.setItems(typeList);
            final String content = songDescInputView.getText()
                    .toString();
            // Only real content is passed as the initial text; the placeholder or an empty view
            // leaves the dialog's previous initialText in place.
            if (!TextUtils.isEmpty(content) && !content.contains("点击输入歌曲描述")) {
                DeviceHelper.logInfo("初始化AI生成的描述 = " + content);
                if (!TextUtils.isEmpty(content)) {
                    descDialog.initialText = content;
                }
            }
            descDialog.show();
        } else if (view == this.linearArrange) {
            // Checks run in order: network, busy flag, the market jump, then the usage limit; any
            // true result stops before loading starts.
            if (CommonUtils.checkNetworkAndNotify()) return;
            if (isProcessing) {
                Toast.makeText(context, "歌词整理中，请稍候", Toast.LENGTH_SHORT).show();
                return;
            }
            if (AppStateManager.jumpToMarket())
                return;
            if (FuncUsageLimitUtils.checkFuncUseLimit(7))
                return;
            ((BaseBindVmActivity) AppBootstrap.getCurrentActivity()).showLoading();

            // The prompt must be built before the editor is cleared below, because
            // getStoryContentList reads the editor text.
            final List<AiBaiduChatMessage> mInputMsgs = getStoryContentList();
            Activity activity = AppBootstrap.getCurrentActivity();

            // 记录原歌词，用于恢复
            this.lastLyrics = songWordsEdit.getText()
                    .toString();
            this.pendingText = "";
            // Clears the editor and locks it so the result can be printed into it.
            songWordsEdit.setTextNow("");

            songWordsEdit.setWidgetEditable(false);
            // 重置打印状态
            BeltaRaPrinterEditText printer = songWordsEdit;
            // Fresh buffers drop any text left from an earlier print before new text arrives.
            printer.pendingTexts = new ArrayList<>();
            DeviceHelper.logDebug("coder reset print list 重置集合");
            printer.printBuffer = new StringBuilder();
            printer.isPrinting = true;
            printer.isEditable = false;
            printer.setEnabled(true);

            this.restoreText.setVisibility(GONE);
            // Creates the shared AiModelUtil instance on first use.
            if (AiModelUtil.instance == null) {
                AiModelUtil.instance = new AiModelUtil();
            }

            // The result goes to LyricsCallback, which gets this view and the activity.
            AiModelUtil.instance.requestBeltaRaWords(mInputMsgs, "",
                    new LyricsCallback(this, activity));
            storyCallback = new LyricsPrintRunnable(this, activity);

        } else if (view == this.restoreText) {
            if (isProcessing) {
                Toast.makeText(context, "歌词整理中，请稍候", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty saved value leaves the editor as it is, and the tidy entry is still shown
            // again in place of restore.
            if (!TextUtils.isEmpty(lastLyrics)) {
                this.songWordsEdit.setTextNow(lastLyrics);
            }
            this.restoreText.setVisibility(View.GONE);
            this.linearArrange.setVisibility(View.VISIBLE);
        } else if (view == this.clearWordsButton) {
            if (isProcessing) {
                Toast.makeText(context, "歌词整理中，请稍候", Toast.LENGTH_SHORT).show();
                return;
            }
            // Clearing also hides restore, even though lastLyrics keeps the earlier text.
            this.songWordsEdit.setTextNow("");
            this.restoreText.setVisibility(View.GONE);
        } else if (view == this.clearDescButton) {
            this.musicDescription.setText("");
        }
    }

    public void setBottomSpaceHeight(final int space) {
        // The resize is posted to bottomSpace's queue instead of being applied directly.
        this.bottomSpace.post(new MultiActionRunnable(space, 4, this));
    }

    public BeltaRaMajorInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数：初始化视图并配置基础属性
     */
    public BeltaRaMajorInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fails fast on a null context.
        this.context = Objects.requireNonNull(context);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.appConfig = FunnelReporter.getInstance();

        majorParams = new AiMajorParamsEntity();
        // Inflated without attaching; the root is added manually once wiring is done.
        LayoutBeltaRaMajorInputViewBinding inflated = LayoutBeltaRaMajorInputViewBinding.inflate(LayoutInflater.from(this.context),
                this, false);
        binding = inflated;
        scrollView = inflated.scrollInput;
        BeltaRaPrinterEditText printer = songWordsEdit = inflated.aiEtPrinter;
        clearWordsButton = inflated.imgClearInput;
        wordCountText = inflated.tvInputLimit;
        inputView = inflated.containerInputView;
        arrangeText = inflated.tvAiBornWords;
        linearArrange = inflated.linearArrange;
        arrangeHintText = inflated.tvAiArrange;
        loadArrangeWidget = inflated.loadArrangeWidget;
        restoreText = inflated.tvAiRestore;
        // These aliases point at the same view objects as the fields above.
        wordsActionLayout = linearArrange;
        loadingText = arrangeHintText;
        loadingBall = loadArrangeWidget;
        restoreButton = restoreText;
        songNameEdit = inflated.etSongName;
        songNameHint = inflated.tvSongNameLimit;
        songDescInputView = inflated.tvSongDesc;
        containerSongDesc = inflated.containerSongDesc;
        containerMusicDesc = inflated.containerMusicDesc;
        inputGroup = inflated.groupInput;
        musicDescription = inflated.etMusicDesc;
        clearDescButton = inflated.imgClearDesc;
        tvDescInputLimit = inflated.tvDescInputLimit;
        recyclerViewMusicDesc = inflated.recyclerViewMusicDesc;
        bottomSpace = inflated.viewBottomSpace;
        // Starts editable; a tidy request locks it.
        printer.setWidgetEditable(true);

        arrangeText.setOnClickListener(this);
        linearArrange.setOnClickListener(this);
        restoreText.setOnClickListener(this);
        songDescInputView.setOnClickListener(this);
        clearWordsButton.setOnClickListener(this);
        clearDescButton.setOnClickListener(this);
        // The checkbox listener is set before showNormalMode runs, so any change of the box during
        // setup goes through onCheckedChanged.
        binding.cbSongModeSwitch.setOnCheckedChangeListener(this);
        this.layoutUpdater = new ParamsSubmitTask(this);
        final LyricsLengthWatcher watcher = new LyricsLengthWatcher(this);
        songWordsEdit.addTextChangedListener(watcher);

        // 监听文字变化
        final SongNameWatcher songNameListener = new SongNameWatcher(this);
        songNameEdit.addTextChangedListener(songNameListener);

        // 监听文字变化
        final MusicDescWatcher descListener = new MusicDescWatcher(this);
        musicDescription.addTextChangedListener(descListener);

        // The limit shown in the counter depends on the switch, giving "0/550" when it is on and
        // "0/1000" when it is off.
        int descTop = AppStateManager.getMurekaSwitch() ? 550 : 1000;
        wordCountText.setText("0/" + descTop);
        addView(binding.getRoot());

        musicDescAdapter = new BeltaRaDescAdapter(this.context, this);
        recyclerViewMusicDesc.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerViewMusicDesc.setAdapter(musicDescAdapter);

        // Starts in song mode, with songMode 1.
        showNormalMode(); // 默认模式

        // The current activity must be an AppCompatActivity. The BeltaRaViewModel must already be
        // registered in ObserverHub for BeltaRaFragment, because it is used without a null check.
        final AppCompatActivity activity = (AppCompatActivity) AppBootstrap.getCurrentActivity();
        final ObserverHub hub = ObserverHub.getInstance();
        // May be null, since the result is only logged here.
        majorViewModel = (AiIntegerViewModel) hub.findObserver(BeltaRaFragment.class, AiIntegerViewModel.class);
        DeviceHelper.logInfo("获取到的 ViewModel = " + majorViewModel);

        BeltaRaViewModel playViewModel = (BeltaRaViewModel) hub.findObserver(BeltaRaFragment.class,
                BeltaRaViewModel.class);
        // These observers follow the activity's lifecycle, not this view's.
        playViewModel.paramsState.observe(activity, new ParamsEntityObserver(this));
        playViewModel.detailAltState.observe(activity, new DetailEntityObserver(this));

        // Scoped to the activity, so views in the same activity share one BeltaRaDescViewModel.
        storyViewModel = new ViewModelProvider(activity, new ReflectViewModelFactory()).get(BeltaRaDescViewModel.class);
        storyViewModel.descResults.observe(activity, new DescListObserver(this));
        storyViewModel.descCounts.observe(activity, new DescTypeObserver(this));
        storyViewModel.descStatus.observe(activity, new MajorInputResultObserver(this));

        // Fetches prompt data asynchronously; the id added to the query depends on the
        // AppStateManager switch.
        DataService.getEnqueue(BackendUrl.url("https://app.musicstudio.example/papp/ai_video/get_incantation?ids=")
                + (AppStateManager.getMurekaSwitch() ? 132 : 72), new IncantationCallback(false));
        logger = new BasePresenter(new DeviceHelper());
        // Both selection maps are created at the end of the constructor, after the observers above
        // are registered.
        selectedDescs = new HashMap<>();
        selectedItemViews = new HashMap<>();
    }
}
