/*
 * A lyrics board: a vertical RecyclerView of parsed .lrc lines in which the current line is drawn
 * highlighted and kept in view. The constructor reads colors, text size and refresh mode from XML,
 * copies them onto a WordsAdapter, and wires up a LyricScrollListener and a LyricResumeTask that
 * are both given this view. Lines arrive through setLyrics and its alias methods, and time updates
 * go through setScrollOffset, which posts a LyricHighlightTask. WordsScroller shares
 * currentPosition, scrollOffset, isScrolling and layoutManager with this view to move the list to
 * a line.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.databinding.LayoutBeltaRaWordsBoardViewBinding;
import com.prilabex.baselib.entities.FileLrcEntity;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.HighlightTextBuilder;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.ui.audio.LyricHighlightTask;
import app.ui.audio.LyricResumeTask;
import app.ui.audio.LyricScrollListener;

import java.util.ArrayList;

public class BeltaRaWordsBoardView extends FrameLayout {

    public static final int DEFAULT_ITEM_HEIGHT = 0;

    public LyricResumeTask positionCallback;

    public int textColor; // 文字颜色
    public int pointColor; // 高亮颜色
    public int textSize; // 文字大小

    /**
     * With 0, the adapter refreshes only the old and new current rows on a change. Any other value
     * refreshes the whole list.
     */
    public int refreshState; // 滚动刷新方式

    // 滚动到当前项时使用的偏移量
    public int scrollOffset;

    public int currentPosition; // 当前居中项下标

    public LayoutBeltaRaWordsBoardViewBinding binding;

    public LinearLayoutManager layoutManager;

    public WordsAdapter adapter;

    public RecyclerView recyclerView;

    /**
     * While this is true, WordsScroller leaves the list where it is and does not update
     * currentPosition.
     */
    public boolean isScrolling;

    public final void startMoveCursor() {
        // Posting defers the smooth scroll to the view's message queue, so it uses currentPosition
        // as it stands when the task runs, not when it was posted.
        post(() -> recyclerView.smoothScrollToPosition(currentPosition));
    }

    /** startMoveCursor under the name TestUiActivity calls: scrolls to the current line. */
    public final void scrollToCurrent() {
        startMoveCursor();
    }

    public BeltaRaWordsBoardView(@NonNull Context context) {
        this(context, null);
    }

    public BeltaRaWordsBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaWordsBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context viewContext = Objects.requireNonNull(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeltaRaWordsBoardView);
        int defTextColor = context.getColor(R.color.white);
        textColor = typedArray.getColor(R.styleable.BeltaRaWordsBoardView_android_textColor, defTextColor);
        int defPointColor = context.getColor(R.color.color_02BC92);
        pointColor = typedArray.getColor(R.styleable.BeltaRaWordsBoardView_textPointColor, defPointColor);
        int defTextSize = DimensionUtils.dpToPx(15);
        textSize = typedArray.getDimensionPixelSize(R.styleable.BeltaRaWordsBoardView_android_textSize, defTextSize);
        // refreshState is reset to 0 first so that 0 is the default when the XML attribute is
        // absent.
        refreshState = 0;
        refreshState = typedArray.getInt(R.styleable.BeltaRaWordsBoardView_refreshState, refreshState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            typedArray.close();
        } else {
            typedArray.recycle();
        }
        binding = LayoutBeltaRaWordsBoardViewBinding.inflate(LayoutInflater.from(viewContext), this, false);
        adapter = new WordsAdapter(viewContext, refreshState);
        adapter.normalColor = textColor;
        adapter.highlightColor = pointColor;
        adapter.itemTextSize = textSize;
        layoutManager = new LinearLayoutManager(viewContext);
        recyclerView = binding.recyclerViewWordsBoard;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new LyricScrollListener(this));
        positionCallback = new LyricResumeTask(this);
        addView(binding.getRoot());
    }

    public final void setScrollOffset(float offset) {
        // The highlight work runs later on the view's queue inside LyricHighlightTask, so the
        // caller only enqueues it.
        post(new LyricHighlightTask(this, offset));
    }

    // 设置歌词数据
    public final void setLyrics(String fileName) {
        // 解析歌词并更新列表
        ArrayList lyricsList = FileUtils2.parseLrcFile(fileName);
        adapter.setItems(lyricsList);
    }

    /** setLyrics under the name the lyric-file callbacks call: loads the lines of a downloaded .lrc file. */
    public final void loadFile(String path) {
        setLyrics(path);
    }

    /** setLyrics under the name the test page calls. */
    public final void loadLyrics(String path) {
        setLyrics(path);
    }

    /** setScrollOffset under the name the progress updater calls: highlights the line at this second (-1 resets). */
    public final void updateTime(float second) {
        setScrollOffset(second);
    }

    /**
     * Holds the colors and refresh mode for lyric rows and tracks which row is current. The row at
     * currentIndex is drawn with the highlight style, and every other row uses normalColor.
     */
    public static final class WordsAdapter extends BaseRecyclerAdapter {

        public int itemHeight;
        public int itemTextSize;
        public final int refreshState;

        public int normalColor;
        public int highlightColor;
        public int selectedIndex;
        /**
         * Both indexes start at -1, so no row is highlighted until selectPosition is called.
         */
        public int currentIndex = -1;
        public int topPadding;

        public WordsAdapter(@NonNull Context context, final int isRefreshState) {
            super(context);
            refreshState = isRefreshState;
            new Handler(Looper.getMainLooper());
            selectedIndex = -1;
        }

        /**
         * Selecting the row that is already current does nothing. For example, if row 3 is current
         * and row 5 is selected with refreshState 0, rows 3 and 5 are refreshed and currentIndex
         * is set to 5 between the two calls. With any other refreshState, currentIndex becomes 5
         * and the whole list is refreshed.
         */
        public final void selectPosition(int currentPosition) {
            int previousIndex = currentIndex;
            if (previousIndex == currentPosition) {
                return;
            }
            selectedIndex = currentPosition;
            // 刷新UI：普通或当前
            if (refreshState == 0) {
                refreshItemOnUi(previousIndex);
                currentIndex = currentPosition;
                refreshItemOnUi(currentPosition);
            } else {
                currentIndex = currentPosition;
                refreshUi();
            }
        }

        @NonNull
        @Override
        public final int[] getItemSpacing() {
            return new int[]{1, topPadding, DimensionUtils.dpToPx(6)};
        }

        @Override
        public final int getItemLayoutId(int viewType) {
            return R.layout.item_words_board_layout;
        }

        @Override
        public final void bindItem(@NonNull BaseViewHolder holder, Object dataItem, int position) {
            // 逐条渲染歌词文本
            TextView textView = (TextView) holder.findView(R.id.tv_words);
            FileLrcEntity lyric = (FileLrcEntity) dataItem;
            String words = lyric.getWords();
            textView.setText(words);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so itemTextSize is used as raw pixels.
            textView.setTextSize(0, itemTextSize);
            // setText above replaces any earlier spans, so a recycled row that was highlighted
            // only needs its color reset in the else branch.
            if (currentIndex == position) {
                // 当前歌词使用高亮样式
                HighlightTextBuilder wordsHighlighter = new HighlightTextBuilder();
                wordsHighlighter.context = context;
                wordsHighlighter.targetView = textView;
                wordsHighlighter.setText(words);
                // The keyword is the whole line, so the color, bold and size spans cover all of
                // it.
                wordsHighlighter.firstKeyword = words;
                wordsHighlighter.applyColorSpan(highlightColor);
                wordsHighlighter.applyBoldSpan();
                wordsHighlighter.applyTextSize(18, false);
                wordsHighlighter.showText();
            } else {
                // 非当前项恢复默认文字颜色
                textView.setTextColor(normalColor);
            }
            if (itemHeight == 0) {
                // 首次绑定时测量条目高度
                View root = holder.itemView;
                // Mode 0 is UNSPECIFIED and 1073741824 is MeasureSpec.EXACTLY, so the row is
                // measured at free width and at its current height. A row that is not yet laid out
                // has height 0, which leaves itemHeight at 0, so the measurement runs again on the
                // next bind.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(root.getHeight(), 1073741824);
                root.measure(widthSpec, heightSpec);
                itemHeight = root.getMeasuredHeight();
            }
        }

    }

}
