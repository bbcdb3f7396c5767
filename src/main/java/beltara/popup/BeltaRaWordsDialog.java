/*
 * Full-screen bottom dialog where the user types an idea, which is screened and audited and then
 * added to a chat of BeltaRaWordsEntity items, with a history drawer beside it. init creates a
 * fresh session entity and wires the views, adapters and listeners. sendQuestion runs usage,
 * network and keyword checks, then either appends the entity at once or starts a text audit, which
 * AuditCallback and AuditResultRunnable finish. loadHistory groups stored entities into time
 * buckets for the drawer, and submitSong hands a chosen entity to the fragment's view model and
 * closes; the requesting flag and beltaRaWordsEntity are shared with the audit callbacks.
 */
package beltara.popup;

import com.prilabex.baselib.mgr.AiSongManager;

import android.content.Context;
import com.prilabex.baselib.net.BackendUrl;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.BeltaRaParamsEntity;
import com.prilabex.baselib.entities.MusicWordsSessionListEntity;
import com.prilabex.baselib.entities.MusicWordsSessionTimeListEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.baselib.mgr.BeltaRaDbHolder;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.db.greendao.DaoMaster;
import com.prilabex.baselib.mgr.AppManager;
import com.prilabex.baselib.mgr.DbOpenHelper;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.utils.TextAuditUtils;
import com.prilabex.baselib.viewmodel.BeltaRaViewModel;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.mgr.IncantationCallback;
import com.prilabex.libaimusic.mgr.PromptTemplates;

import ai.music.ui.AiWordsAdapter;
import ai.music.ui.ChatDetailAdapter;
import ai.music.ui.ChatHistoryAdapter;
import ai.music.ui.ChoicePromptAdapter;
import app.base.BaseDialog;
import app.toast.ToastUtils;
import app.listener.MusicWordsConfig;
import app.core.AppBootstrap;
import app.songs.FeatureKey;
import app.pay2.DeviceHelper;
import beltara.ui2.BeltaRaFragment;
import click.ClickUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class BeltaRaWordsDialog extends BaseDialog implements View.OnClickListener, AiWordsAdapter.WordsListener, ChatDetailAdapter.SessionListener {
    public DrawerLayout drawerLayout;
    public ImageView closeImage;
    public ImageView sendImage;
    public ImageView historyImage;
    public ImageView newChatImage;
    public EditText inputEditText;
    public View topDivider;
    public View bottomDivider;
    public RecyclerView wordsRecyclerView;
    public RecyclerView commandRecyclerView;
    public RecyclerView historyRecyclerView;
    public AiWordsAdapter wordsAdapter;
    public TextView wordNumText;
    public TextView emptyHintText;
    public NestedScrollView wordsScrollView;
    public ConstraintLayout createDialogLayout;
    public FrameLayout loadingLayout;
    public ChoicePromptAdapter commandAdapter;
    public ChatHistoryAdapter historyAdapter;
    public String pendingText;
    public final Context context;
    /**
     * Last keyboard state seen by the layout listener, so the spacer is only changed when the
     * keyboard shows or hides.
     */
    public boolean keyboardShown = false;
    /**
     * Spacer that is resized to the keyboard height plus the status bar height while the keyboard
     * is up.
     */
    public View keyboardBottomView;
    /**
     * True from the start of a text audit until AuditCallback gets its result; sendQuestion
     * ignores sends while it is set.
     */
    public boolean requesting;
    /**
     * Entity of the open session. ChoicePromptAdapter and the audit callbacks read it; init,
     * startNewChat and resetSession replace it, and sends append it to the words list by
     * reference.
     */
    public BeltaRaWordsEntity beltaRaWordsEntity;

    @Override
    public final int getLayoutId() {
        return R.layout.pop_ai_born_song_words;
    }

    public BeltaRaWordsDialog(Context context) {
        super(context);
        this.context = context;

        MusicWordsConfig localConfig = PromptTemplates.cachedEntity;
        // The id added to the query depends on a switch read from AppStatusStore.
        String listenerUrl = BackendUrl.url("https://api.beltara.example/papp/ai_video/get_incantation?ids=") + (AppStatusStore.getMurekaSwitch() ? 131 : 69);

        // Sent once per dialog construction; the response is handled by IncantationCallback.
        DataService.getEnqueue(listenerUrl, new IncantationCallback(true));
        // Registers this dialog in a static field. dismiss sets the field back to null so it does
        // not keep pointing at a closed dialog.
        FuncUsageLimitUtils.payCallback = this;
    }

    /**
     * Linear search by exact label. Returns null when no group matches, and callers use that null
     * to create and add a new group.
     */
    public static MusicWordsSessionTimeListEntity findTimeGroup(String timeLabel, ArrayList<MusicWordsSessionTimeListEntity> groups) {
        for (MusicWordsSessionTimeListEntity group : groups) {
            if (group.time.equals(timeLabel)) {
                return group;
            }
        }
        return null;
    }

    /**
     * Keeps one history entry per session id across all groups, not just the target. If any group
     * already holds the id, only its firstQuestion is overwritten; otherwise a new entry goes into
     * target. So a session is listed under the group of the first record seen for it, and shows
     * the request text of the last record seen for it.
     */
    public static void recordFirstQuestion(BeltaRaWordsEntity entity, ArrayList<MusicWordsSessionTimeListEntity> allGroups, MusicWordsSessionTimeListEntity target) {
        String targetSessionId = entity.sessionId;
        MusicWordsSessionListEntity foundEntry = null;

        for (MusicWordsSessionTimeListEntity group : allGroups) {
            Iterator<MusicWordsSessionListEntity> it = group.musicWordsSessionList.iterator();
            while (true) {
                if (!it.hasNext()) break;
                MusicWordsSessionListEntity current = it.next();
                if (current.sessionId.equals(targetSessionId)) {
                    foundEntry = current;
                    break;
                }
            }
            if (foundEntry != null) {
                break;
            }
        }

        if (foundEntry != null) {
            foundEntry.firstQuestion = entity.historyRequestStr();
        } else {
            MusicWordsSessionListEntity newSession = new MusicWordsSessionListEntity();
            newSession.sessionId = entity.sessionId;
            newSession.firstQuestion = entity.historyRequestStr();
            target.musicWordsSessionList.add(newSession);
        }
    }

    @Override
    public final void init() {
        Window window = getWindow();
        WindowManager.LayoutParams atom = window.getAttributes();
        // -1 is MATCH_PARENT for both sizes, and gravity 80 is Gravity.BOTTOM, so the dialog fills
        // the window from the bottom.
        atom.width = -1;
        atom.height = -1;
        window.setAttributes(atom);
        window.setGravity(80);

        // The session entity must exist before the adapters are built, because ChoicePromptAdapter
        // receives it and getChoiceWords reads its choiceCurWord.
        String newSessionId = UUID.randomUUID().toString();
        BeltaRaWordsEntity newEntity = new BeltaRaWordsEntity();
        beltaRaWordsEntity = newEntity;
        newEntity.isRequest = false;
        beltaRaWordsEntity.sessionId = newSessionId;
        beltaRaWordsEntity.addTime = CommonUtils.getCurrentTime();

        closeImage = findViewById(R.id.img_pop_close);
        historyImage = findViewById(R.id.tv_words_history);
        newChatImage = findViewById(R.id.img_new_chat);
        drawerLayout = findViewById(R.id.drawer_layout);
        LinearLayout linear = findViewById(R.id.linear_nav);
        inputEditText = findViewById(R.id.et_input_linggan);
        topDivider = findViewById(R.id.v_top);
        bottomDivider = findViewById(R.id.v_bottom);
        wordsRecyclerView = findViewById(R.id.rv_words_content);
        commandRecyclerView = findViewById(R.id.rv_command);
        wordNumText = findViewById(R.id.tv_word_num);
        sendImage = findViewById(R.id.img_send_linggan);
        wordsScrollView = findViewById(R.id.nsv_words_content);
        emptyHintText = findViewById(R.id.tv_empty_hint);
        historyRecyclerView = findViewById(R.id.rv_history);
        createDialogLayout = findViewById(R.id.c_create_new_dialog);
        keyboardBottomView = findViewById(R.id.v_keyboard_bottom);
        loadingLayout = findViewById(R.id.container_loading);

        closeImage.setOnClickListener(this);
        historyImage.setOnClickListener(this);
        newChatImage.setOnClickListener(this);
        sendImage.setOnClickListener(this);
        createDialogLayout.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppBootstrap.getCurrentActivity());
        wordsRecyclerView.setLayoutManager(linearLayoutManager);
        AiWordsAdapter adapter = new AiWordsAdapter(AppBootstrap.getCurrentActivity(), this);
        wordsAdapter = adapter;
        // The words adapter gets the same loading overlay that the dialog shows while an audit
        // runs.
        wordsAdapter.container = loadingLayout;
        wordsRecyclerView.setAdapter(wordsAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(AppBootstrap.getCurrentActivity(), LinearLayoutManager.HORIZONTAL, false);
        commandRecyclerView.setLayoutManager(linearLayoutManager2);
        ChoicePromptAdapter commandHistoryAdapter = new ChoicePromptAdapter(AppBootstrap.getCurrentActivity(), beltaRaWordsEntity);
        commandAdapter = commandHistoryAdapter;
        commandRecyclerView.setAdapter(commandAdapter);
        // Loads the fixed first chip plus any comma-separated words already on the entity.
        commandAdapter.setItems(getChoiceWords());

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(AppBootstrap.getCurrentActivity(), LinearLayoutManager.VERTICAL, false);
        historyRecyclerView.setLayoutManager(linearLayoutManager3);
        historyAdapter = new ChatHistoryAdapter(AppBootstrap.getCurrentActivity(), this);
        historyRecyclerView.setAdapter(historyAdapter);

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
                String ch = s.toString();
                // Only newlines and spaces are dropped before counting chars, so "hi there\n!"
                // becomes "hithere!" and counts 8, shown as "8/100".
                int wordNum = TextUtils.isEmpty(ch) ? 0 : ch.replaceAll("\n", "").replaceAll(" ", "").length();
                if (wordNum > 0) {
                    topDivider.setVisibility(View.VISIBLE);
                    bottomDivider.setVisibility(View.VISIBLE);
                    wordNumText.setVisibility(View.VISIBLE);
                    // Above 100 the count is only shown in red; sendQuestion is what rejects the
                    // text, using the same counting rule.
                    if (wordNum > 100) {
                        wordNumText.setText(Html.fromHtml("<font color='#FF0000'>" + wordNum + "</font>/100", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        wordNumText.setText(String.valueOf(wordNum).concat("/").concat(String.valueOf(100)));
                    }

                } else {
                    topDivider.setVisibility(View.GONE);
                    bottomDivider.setVisibility(View.GONE);
                    wordNumText.setVisibility(View.GONE);
                }
            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public final void onDrawerSlide(View view, float slideOffset) {
                // Shifts the main content by the drawer's visible width, so a 600 px drawer at
                // offset 0.5 moves the content 300 px.
                float moveLeft = view.getWidth() * slideOffset;
                drawerLayout.getChildAt(0).setTranslationX(moveLeft);
            }
        });

        // Watches the content view's layouts to tell when the soft keyboard opens or closes.
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                Rect visibleArea = new Rect();
                rootView.getWindowVisibleDisplayFrame(visibleArea);
                int rootViewHeight = rootView.getRootView().getHeight();
                // The keyboard height is whatever the visible frame leaves uncovered at the
                // bottom. For example, root 2000 with visible bottom 1200 gives 800, which is over
                // 20% (400), so it counts as shown.
                int keyboardHeight = rootViewHeight - visibleArea.bottom;

                // keyboard 键盘弹起的屏幕比例
                boolean keyboardVisible = keyboardHeight > rootViewHeight * 0.2;

                if (keyboardVisible) {
                    // Global layout fires often, so the early return makes only the
                    // hidden-to-shown change resize the spacer.
                    if (keyboardShown) {
                        return;
                    }
                    keyboardShown = true;

                    ViewGroup.LayoutParams params = keyboardBottomView.getLayoutParams();

                    // The status bar height is added to the measured keyboard height, so 800 plus
                    // an 80 px bar gives a 1080 px spacer.
                    int keyboardHeight2 = StatusBarUtils.getStatusBarHeight(context) + keyboardHeight;

                    params.height = keyboardHeight2;
                    keyboardBottomView.setLayoutParams(params);
                    keyboardBottomView.setVisibility(View.VISIBLE);
                } else {
                    // Likewise, only the shown-to-hidden change hides the spacer.
                    if (!keyboardShown) {
                        return;
                    }
                    keyboardShown = false;
                    keyboardBottomView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the chip list with the fixed 咒语 entry first. For example, a choiceCurWord of
     * "rock,love" gives [咒语, rock, love], and an empty one gives just [咒语].
     */
    public final List<String> getChoiceWords() {
        ArrayList<String> choiceList = new ArrayList<>();
        choiceList.add("咒语");
        if (TextUtils.isEmpty(beltaRaWordsEntity.choiceCurWord)) {
            return choiceList;
        }

        String[] splitArray = beltaRaWordsEntity.choiceCurWord.split(",");
        List<String> splitList = Arrays.asList(splitArray);
        choiceList.addAll(splitList);
        return choiceList;
    }

    /**
     * Hides the overlay only if it is visible, so it can be called on every early exit.
     */
    public final void hideLoading() {
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public final void startNewChat() {
        String newSessionId = UUID.randomUUID().toString();
        // With no messages in the chat, the current session is kept and the UUID made above goes
        // unused.
        if (wordsAdapter.items.size() == 0) {
            ToastUtils.show("已经在新对话中", 0);
            return;
        }

        BeltaRaWordsEntity newItemEntity = new BeltaRaWordsEntity();
        beltaRaWordsEntity = newItemEntity;
        newItemEntity.isRequest = false;
        newItemEntity.sessionId = newSessionId;
        newItemEntity.addTime = CommonUtils.getCurrentTime();

        // ChoicePromptAdapter holds its own reference to the entity, so it must be repointed
        // whenever beltaRaWordsEntity is replaced.
        commandAdapter.wordsEntity = beltaRaWordsEntity;
        commandAdapter.setItems(getChoiceWords());
        // The old entity stays in the database list (it is only read by loadHistory); only the
        // visible chat is cleared.
        wordsAdapter.setItems(new ArrayList<>());
    }

    /**
     * Hands the entity's fields to the view model registered for BeltaRaFragment, then closes the
     * dialog. Spaces are removed from param before it becomes songDesc.
     */
    public final void submitSong(BeltaRaWordsEntity entity) {
        BeltaRaViewModel findObserver = (BeltaRaViewModel) ObserverHub.getInstance().findObserver(BeltaRaFragment.class, BeltaRaViewModel.class);
        BeltaRaParamsEntity params = new BeltaRaParamsEntity();
        params.songName = entity.name;
        params.songWords = entity.content;
        params.userInputIdea = entity.getInputStr();
        // Only ASCII spaces are removed, so "slow pop, soft" becomes "slowpop,soft".
        params.songDesc = entity.param.replaceAll(" ", "");
        findObserver.paramsState.setValue(params);
        // dismiss also clears the static pay callback.
        dismiss();
    }

    /**
     * Unlike startNewChat, this takes the session id from the caller, does not check for an empty
     * chat, and leaves the words list as it is.
     */
    public final void resetSession(String sessionId) {
        BeltaRaWordsEntity newItemEntity = new BeltaRaWordsEntity();
        beltaRaWordsEntity = newItemEntity;
        newItemEntity.isRequest = false;
        newItemEntity.sessionId = sessionId;
        newItemEntity.addTime = CommonUtils.getCurrentTime();

        commandAdapter.wordsEntity = beltaRaWordsEntity;
        commandAdapter.setItems(getChoiceWords());
    }

    /**
     * Checks run in a fixed order: usage limit, network, jumpToMarket, keyword screening, the
     * regenerate shortcut, empty input, length, and then append or audit. Any check that stops the
     * send also hides the overlay.
     */
    public final void sendQuestion(boolean regenerate) {
        // The keyboard is hidden and the input read even when the send is then ignored.
        CommonUtils.hideKeyboard(inputEditText);
        String currentInput = inputEditText.getText().toString();

        // A fast repeat tap or an audit already in flight skips everything, leading to the log at
        // the end.
        if (!ClickUtils.isFastClick(sendImage) && requesting == false) {
            // A true result from the usage-limit check ends the send.
            int indexofUsage = 8;
            Boolean checkFlag = AppStatusStore.flag;

            // 使用量 超过 最高上限判断
            if (FuncUsageLimitUtils.checkFuncUseLimit(indexofUsage)) {
                hideLoading();
                return;
            }

            // 网络状态
            if (!CommonUtils.isNetworkAvailable(AppBootstrap.getCurrentActivity())) {
                hideLoading();
                Toast.makeText(AppBootstrap.getCurrentActivity(), "请检查网络后重试！", Toast.LENGTH_SHORT).show();
                return;
            }

            // A true result from jumpToMarket also ends the send silently.
            if (AppStatusStore.jumpToMarket()) {
                hideLoading();
                return;
            }

            boolean questionCheckIsRepeat = false;
            // Created lazily with argument 2 on the first send, then the same instance is reused.
            if (QuestionCheck.c == null) {
                QuestionCheck.c = new QuestionCheck(2);
            }
            QuestionCheck questionCheck = QuestionCheck.c;

            if (!TextUtils.isEmpty(currentInput)) {
                DeviceHelper.logDebug("wdc question=" + currentInput);
                // Strips Unicode punctuation and symbols before matching, so "hi, there!" becomes
                // "hi there", keeping the space.
                String checkStr = currentInput.replaceAll("[\\p{P}\\p{S}]", "");
                DeviceHelper.logDebug("wdc checkStr=" + checkStr);
                String[] preCheckFirst = (String[]) questionCheck.a;
                int firstCount = preCheckFirst.length;
                // First pass needs exact equality with an entry of the array in questionCheck.a.
                // The labelled break stops at the first hit, so at most one log is sent per pass.
                preFirstCheckLoop:
                for (int index = 0; index < firstCount; index++) {
                    String preCheck = preCheckFirst[index];
                    if (preCheck.equals(checkStr)) {
                        questionCheckIsRepeat = true;
                        // The logged auth flag is 1 when the Audit feature is available and 0
                        // otherwise; refuse=1 marks a blocked question.
                        if (AppStatusStore.checkFunctionAvailable(FeatureKey.Audit)) {
                            AppStatusStore.reportLog(AppBootstrap.getCurrentActivity(), "AuthQuestion", new StringBuilder().append("&ShortDate=").append(CommonUtils.getTodayAsInt()).append("&question=").append(currentInput).append("&refuse=1&auth=1").toString());
                            break preFirstCheckLoop;
                        }

                        AppStatusStore.reportLog(AppBootstrap.getCurrentActivity(), "AuthQuestion", new StringBuilder().append("&ShortDate=").append(CommonUtils.getTodayAsInt()).append("&question=").append(currentInput).append("&refuse=1&auth=0").toString());
                        break preFirstCheckLoop;
                    }
                }

                if (!questionCheckIsRepeat) {
                    String[] preSecondCheck = (String[]) questionCheck.b;
                    int secondCount = preSecondCheck.length;
                    // Second pass blocks the input if it contains any entry of the array in
                    // questionCheck.b.
                    preSecondCheckLoop:
                    for (int index = 0; index < secondCount; index++) {
                        String preCheckChar = preSecondCheck[index];
                        if (checkStr.contains(preCheckChar)) {
                            questionCheckIsRepeat = true;
                            if (AppStatusStore.checkFunctionAvailable(FeatureKey.Audit)) {
                                AppStatusStore.reportLog(AppBootstrap.getCurrentActivity(), "AuthQuestion", new StringBuilder().append("&ShortDate=").append(CommonUtils.getTodayAsInt()).append("&question=").append(currentInput).append("&refuse=1&auth=1").toString());
                                break preSecondCheckLoop;
                            }

                            AppStatusStore.reportLog(AppBootstrap.getCurrentActivity(), "AuthQuestion", new StringBuilder().append("&ShortDate=").append(CommonUtils.getTodayAsInt()).append("&question=").append(currentInput).append("&refuse=1&auth=0").toString());
                            break preSecondCheckLoop;
                        }
                    }
                }

                if (!questionCheckIsRepeat) {
                    // Third pass, only for stripped text of 10 chars or fewer, checks
                    // questionCheck.a again but as substrings instead of exact matches.
                    if (checkStr.length() <= 10) {
                        String[] preReport = (String[]) questionCheck.a;
                        int shortCount = preReport.length;
                        preShortReportLoop:
                        for (int index = 0; index < shortCount; index++) {
                            String preChar = preReport[index];
                            if (checkStr.contains(preChar)) {
                                questionCheckIsRepeat = true;
                                if (AppStatusStore.checkFunctionAvailable(FeatureKey.Audit)) {
                                    AppStatusStore.reportLog(AppBootstrap.getCurrentActivity(), "AuthQuestion", new StringBuilder().append("&ShortDate=").append(CommonUtils.getTodayAsInt()).append("&question=").append(currentInput).append("&refuse=1&auth=1").toString());
                                    break preShortReportLoop;
                                }

                                AppStatusStore.reportLog(AppBootstrap.getCurrentActivity(), "AuthQuestion", new StringBuilder().append("&ShortDate=").append(CommonUtils.getTodayAsInt()).append("&question=").append(currentInput).append("&refuse=1&auth=0").toString());
                                break preShortReportLoop;
                            }
                        }
                    }
                    // Input that passes all passes is logged with refuse=0, but only when the
                    // Audit feature is available.
                    if (!questionCheckIsRepeat && AppStatusStore.checkFunctionAvailable(FeatureKey.Audit)) {
                        AppStatusStore.reportLog(AppBootstrap.getCurrentActivity(), "AuthQuestion", new StringBuilder().append("&ShortDate=").append(CommonUtils.getTodayAsInt()).append("&question=").append(currentInput).append("&refuse=0").toString());
                    }
                }
            }

            // Blocked input is cleared from the box and a toast is shown; nothing is appended.
            if (questionCheckIsRepeat) {
                hideLoading();
                inputEditText.setText("");
                Toast.makeText(AppBootstrap.getCurrentActivity(), "这个灵感无法生成歌曲，让我们换个灵感吧。", Toast.LENGTH_SHORT).show();
                return;
            }

            DeviceHelper.logInfo("重复请求生成问题 是否为重新生成 = " + regenerate);
            // Regenerate reappends the current entity without the empty, length or audit checks.
            if (regenerate) {
                ArrayList<String> commandList = new ArrayList<>();
                commandList.add("咒语");
                commandAdapter.setItems(commandList);
                List<BeltaRaWordsEntity> wordsList = wordsAdapter.items;
                wordsList.add(beltaRaWordsEntity);
                DeviceHelper.logDebug("wdc notifyItemInserted_list=" + wordsList.size());
                wordsAdapter.notifyItemInserted(wordsList.size() - 1);
                return;
            }


            // Empty text is still allowed when a chip word is selected on the entity.
            if (TextUtils.isEmpty(currentInput) && TextUtils.isEmpty(beltaRaWordsEntity.choiceCurWord)) {
                hideLoading();
                Toast.makeText(AppBootstrap.getCurrentActivity(), "请输入灵感", Toast.LENGTH_SHORT).show();
                return;
            }

            int wordsNum = 0;
            if (!TextUtils.isEmpty(currentInput)) {
                // Same rule as the on-screen counter: newlines and spaces are not counted, so 101
                // other chars are rejected and 100 pass.
                wordsNum = currentInput.replaceAll("\n", "")
                            .replaceAll(" ", "").length();
            }
            //设置允许输入的最大值 100

            if (wordsNum > 100) {
                hideLoading();
                Toast.makeText(context, "您输入的内容过长，请修改后重试", Toast.LENGTH_SHORT).show();
                return;
            }

            AuditCallback textAuditCallback = new AuditCallback(this);
            // inputStr is set before branching, so both the direct and the audited path append an
            // entity that holds the text.
            beltaRaWordsEntity.inputStr = currentInput;

            // With only a chip word and no typed text there is nothing to audit, so the entity is
            // appended at once.
            if (TextUtils.isEmpty(currentInput)) {
                inputEditText.setText("");

                ArrayList<String> commandList2 = new ArrayList<>();
                commandList2.add("咒语");
                commandAdapter.setItems(commandList2);
                List<BeltaRaWordsEntity> wordsList2 = wordsAdapter.items;
                wordsList2.add(beltaRaWordsEntity);
                DeviceHelper.logDebug("wdc notifyItemInserted_list=" + wordsList2.size());
                wordsAdapter.notifyItemInserted(wordsList2.size() - 1);
            } else {
                // The overlay and requesting stay on until the audit answers; AuditCallback clears
                // requesting and AuditResultRunnable hides the overlay.
                loadingLayout.setVisibility(View.VISIBLE);
                requesting = true;
                TextAuditUtils.sendTextAudit(2, textAuditCallback, currentInput);
            }
            return;
        }

        DeviceHelper.logInfo("重复请求生成问题 是否为拦截点击 = true");
        hideLoading();
    }

    public final void loadHistory() {
        BeltaRaWordsEntity entity;
        String timeLabel;
        // The database session is opened lazily on the first history load and kept in a static
        // field.
        if (BeltaRaDbHolder.session == null) {
            BeltaRaDbHolder.session = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
        }

        List<BeltaRaWordsEntity> queryResult = BeltaRaDbHolder.session.wordsDao.loadAll();
        // The load order is reversed in place before grouping, so groups appear in order of first
        // appearance in the reversed list.
        Collections.reverse(queryResult);

        ArrayList<MusicWordsSessionTimeListEntity> timedGroups = new ArrayList<>();

        List<BeltaRaWordsEntity> sessionList = queryResult;
        // Today's date is read once, so every record is compared with the same day.
        int todayDate = CommonUtils.getTodayAsInt();

        for (BeltaRaWordsEntity wordsEntity : sessionList) {
            String addTime = wordsEntity.addTime;

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

            Date parsedMonthDate = null;
            Date parsedDate = null;
            try {
                parsedDate = formatter.parse(addTime);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
            // Comparing yyyyMMdd values puts any record from the current calendar day under 今日,
            // however many hours old it is.
            String formattedDay = dayFormat.format(parsedDate);

            int dateInt = CommonUtils.parseIntSafe(formattedDay);

            if (todayDate == dateInt) {
                entity = wordsEntity;
                timeLabel = "今日";
                MusicWordsSessionTimeListEntity oldTimeEntity = findTimeGroup(timeLabel, timedGroups);
                MusicWordsSessionTimeListEntity newTimeEntity = oldTimeEntity != null ? oldTimeEntity : new MusicWordsSessionTimeListEntity(timeLabel);
                if (oldTimeEntity == null) {
                    timedGroups.add(newTimeEntity);
                }
                recordFirstQuestion(entity, timedGroups, newTimeEntity);
                continue;
            }

            long currentTime = System.currentTimeMillis();
            long addTimeMillis = CommonUtils.parseDateToMillis(wordsEntity.addTime);
            long timeInterval = currentTime - addTimeMillis;

            entity = wordsEntity;
            // 2592000000 ms is 30 × 24 × 3600 × 1000, so records up to 30 days old and not from
            // today fall under 30天内.
            if (timeInterval <= 2592000000L) {
                timeLabel = "30天内";
                MusicWordsSessionTimeListEntity oldTimeEntity = findTimeGroup(timeLabel, timedGroups);
                MusicWordsSessionTimeListEntity newTimeEntity = oldTimeEntity != null ? oldTimeEntity : new MusicWordsSessionTimeListEntity(timeLabel);
                if (oldTimeEntity == null) {
                    timedGroups.add(newTimeEntity);
                }
                recordFirstQuestion(entity, timedGroups, newTimeEntity);
                continue;
            }

            // Older records are grouped by the year and month of their addTime, for example a
            // record 45 days old goes under its own year-month label.
            SimpleDateFormat monthFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

            try {
                parsedMonthDate = monthFormatter.parse(wordsEntity.addTime);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");

            timeLabel = monthFormat.format(parsedMonthDate);

            MusicWordsSessionTimeListEntity oldTimeEntity = findTimeGroup(timeLabel, timedGroups);
            MusicWordsSessionTimeListEntity newTimeEntity = oldTimeEntity != null ? oldTimeEntity : new MusicWordsSessionTimeListEntity(timeLabel);
            if (oldTimeEntity == null) {
                timedGroups.add(newTimeEntity);
            }
            recordFirstQuestion(entity, timedGroups, newTimeEntity);
        }

        // The empty hint shows only when no stored record produced a group.
        if (timedGroups.size() == 0) {
            emptyHintText.setVisibility(View.VISIBLE);
        } else {
            emptyHintText.setVisibility(View.GONE);
        }
        DeviceHelper.logDebug(new StringBuilder().append("wdc beltaRaWordsEntity.sessionId=").append(this.beltaRaWordsEntity.sessionId).toString());
        // The adapter is told the open session's id along with the new groups before it refreshes.
        historyAdapter.sessionId = beltaRaWordsEntity.sessionId;
        historyAdapter.items = timedGroups;
        historyAdapter.refreshUi();
    }

    @Override
    public final void onBackPressed() {
        // When the overlay is showing, back hides it and the dialog stays open; the next back
        // closes it.
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Undoes the registration made in the constructor.
        FuncUsageLimitUtils.payCallback = null;
    }

    @Override
    public final void onClick(View v) {
        // 关闭按钮
        if (v == closeImage) {
            dismiss();
        }
        // 显示历史记录
        else if (v == historyImage) {
            loadHistory();
            DrawerLayout drawer = drawerLayout;
            // 8388611 is Gravity.START, so the drawer opens from the start edge after the history
            // has been loaded.
            int gravity = 8388611;
            drawer.openDrawer(gravity);
        }

        else if (v == newChatImage || v == createDialogLayout) {
            // Both the new-chat icon and the create-new layout start a fresh session and close the
            // drawer.
            startNewChat();
            drawerLayout.closeDrawers();
        }

        else if (v == sendImage) {
            sendQuestion(false);
        }
    }

}
