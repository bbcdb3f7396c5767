/*
 * Prints streamed chat results into BeltaRaPrinterEditText one character at a time. run takes the
 * segment at charIndex, sets the print interval and checks whether the stream has already
 * finished; if not, it hands a per-character runnable to the executor. That runnable appends each
 * character to printBuffer, posts setText to the view's handler, and reposts itself every
 * printTimeInterval. At the end of a segment it advances charIndex and posts printCallback to take
 * the next one. The flags isEditable, isPrinting and isPrintPaused stop both loops.
 */
package com.prilabex.baselib.widgets;

import com.prilabex.baselib.entities.AiBaiduChatStreamResult;

import java.util.concurrent.ExecutorService;

public final class TypewriterRunnable implements Runnable {
    public final BeltaRaPrinterEditText editText;
    /**
     * Index into pendingTexts of the segment being printed. Only the inner runnable advances it,
     * after a segment is fully appended.
     */
    public int charIndex;
    public final ExecutorService executor;


    public TypewriterRunnable(BeltaRaPrinterEditText editText, ExecutorService executor) {
        this.editText = editText;
        this.executor = executor;
    }

    @Override
    public final void run() {
        if (editText.isEditable) return; // 可编辑不输出
        if (editText.pendingTexts.size() == 0) return;
        // All received segments have been printed, so the check runs again after one interval to
        // pick up segments appended later.
        if (charIndex == editText.pendingTexts.size()) {
            // 所有数据输出完毕，等待新数据
            editText.handler.postDelayed(editText.printCallback, editText.printTimeInterval);
            return; // 空闲时延迟重新检查
        }
        if (charIndex >= editText.pendingTexts.size()) return;
        AiBaiduChatStreamResult entity = (AiBaiduChatStreamResult) editText.pendingTexts.get(charIndex);
        editText.textNeedPrint = entity.result;
        if (editText.printTotalTime > 0 && !editText.textNeedPrint.isEmpty()) {
            // Example: printTotalTime 1000 and a 20-character segment give an interval of 50 per
            // character. When printTotalTime is not positive or the text is empty, the previous
            // interval stays.
            editText.printTimeInterval = editText.printTotalTime / editText.textNeedPrint.length();
        }
        boolean isEnd = entity.is_end;
        editText.isPrintPaused = entity.is_truncated;
        boolean needClearHistory = entity.need_clear_history;
        // An empty final segment that asks to clear history ends printing at once and unlocks
        // editing.
        if (isEnd && needClearHistory && editText.textNeedPrint.isEmpty()) {
            editText.isEditable = true;
            editText.isPrinting = false;
            return;
        }
        if (isEnd) {
            // An empty final segment that is not truncated also ends here. A truncated one falls
            // through, so printing continues with the next segment.
            if (!editText.isPrintPaused && editText.textNeedPrint.isEmpty()) {
                editText.isEditable = true;
                editText.isPrinting = false;
                return;
            }
        }
        executor.execute(new Runnable() {
            // Character position within this segment. Each segment gets a fresh runnable that
            // starts at 0.
            public int index = 0;

            @Override
            public final void run() {
                if (editText.isEditable) return; // 可编辑不输出
                if (index >= editText.textNeedPrint.length()) {
                    // 数据当前段输出完毕
                    if (needClearHistory) {
                        // 清屏后可编辑
                        editText.isEditable = true;
                        editText.isPrinting = false;
                        editText.handler.removeCallbacks(editText.printCallback);
                        // After shutdown the executor accepts no more tasks, so this path ends the
                        // typewriter for good.
                        executor.shutdown();
                    } else {
                        if (isEnd) {
                            // A truncated final segment does not finish. charIndex advances, and
                            // the idle poll waits for a continuation.
                            if (!editText.isPrintPaused) {
                                // 所有数据输出完毕
                                editText.isEditable = true;
                                editText.isPrinting = false;
                                return;
                            }
                        }
                        // 数据段切换
                        charIndex++;
                        editText.handler.post(editText.printCallback);
                    }
                    return;
                }
                char currentChar = editText.textNeedPrint.charAt(index);
                editText.printBuffer.append(currentChar);
                // UI changes go through the handler, because this body may run on the executor
                // thread.
                editText.handler.post(() -> {
                    // The whole text is reset, so the cursor is moved back to the end.
                    editText.setText(editText.printBuffer.toString());
                    editText.setSelection(editText.printBuffer.length());
                });
                // The same instance is reposted, so index persists between characters. From the
                // second character on, it runs on the handler's thread.
                index++;
                // 延迟后输出下一个字符
                editText.handler.postDelayed(this, editText.printTimeInterval);
            }
        });
    }
}
