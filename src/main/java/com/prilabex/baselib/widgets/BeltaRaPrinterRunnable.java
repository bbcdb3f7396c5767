/*
 * Streams queued AiBaiduChatStreamResult chunks into a BeltaRaPrinterEditText as typed text. run
 * picks the chunk at charIndex, sets the printer's textNeedPrint and per-character delay, and
 * either ends printing from the chunk's end flags or starts an inner typewriter. The typewriter
 * appends one character per step to printBuffer and posts setText on printer.handler. When the
 * chunk is done it advances charIndex and posts printCallback for the next chunk. All coordination
 * goes through printer fields (isEditable, isPrinting, isPrintPaused, printTimeInterval,
 * printBuffer), and setting isEditable stops both loops.
 */
package com.prilabex.baselib.widgets;

import com.prilabex.baselib.entities.AiBaiduChatStreamResult;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Prints pendingTexts one chunk at a time, with charIndex counting chunks rather than characters.
 * Each chunk is typed one character per step.
 */
public final class BeltaRaPrinterRunnable implements Runnable {
    public final BeltaRaPrinterEditText printer;
    /**
     * Used only to hand off the first typewriter step and, on clear-history, to be shut down.
     */
    public final ExecutorService executor;
    public int charIndex;

    public BeltaRaPrinterRunnable(BeltaRaPrinterEditText printerEditText, ExecutorService executorService) {
        this.printer = printerEditText;
        this.executor = executorService;
    }

    @Override
    public final void run() {
        BeltaRaPrinterEditText current = this.printer;
        // isEditable marks printing as finished; returning here also stops any further polling.
        if (current.isEditable) {
            return;
        }
        List<AiBaiduChatStreamResult> messageQueue = current.pendingTexts;
        // An empty queue returns without reposting, so nothing polls again until printCallback is
        // posted once more.
        if (messageQueue.size() == 0) {
            return;
        } else {
            // Caught up with the queue: poll again after printTimeInterval for the next chunk.
            if (this.charIndex == messageQueue.size()) {
                BeltaRaPrinterEditText printer = this.printer;
                printer.handler.postDelayed(printer.printCallback, printer.printTimeInterval);
                return;
            }
            // An index past the end also returns without reposting.
            if (this.charIndex >= messageQueue.size()) {
                return;
            }

            AiBaiduChatStreamResult streamResult = (AiBaiduChatStreamResult) messageQueue.get(this.charIndex);
            BeltaRaPrinterEditText printer = this.printer;
            printer.textNeedPrint = streamResult.result;
            // Spreads printTotalTime over this chunk's characters, so 1000 with 20 characters gives
            // 50 per character. With a zero duration or empty text, the previous printTimeInterval
            // is kept.
            if (printer.printTotalTime > 0 && !printer.textNeedPrint.isEmpty()) {
                // Integer division truncates: 100 over 30 characters gives 3. The isEmpty check
                // also prevents division by zero.
                printer.printTimeInterval = printer.printTotalTime / printer.textNeedPrint.length();
            }
            boolean isEnd = streamResult.is_end;

            // A truncated chunk keeps printing going even when is_end is set. For example, an
            // empty, truncated end chunk reaches the typewriter, finishes at once and advances
            // charIndex.
            printer.isPrintPaused = streamResult.is_truncated;
            boolean isClearHistory = streamResult.need_clear_history;

            // An empty end chunk that asks to clear history finishes at once, without typing.
            if (isEnd && isClearHistory && printer.textNeedPrint.isEmpty()) {
                BeltaRaPrinterEditText printer2 = this.printer;
                printer2.isEditable = true;
                printer2.isPrinting = false;
                return;
            }

            if (isEnd && !printer.isPrintPaused && printer.textNeedPrint.isEmpty()) {
                BeltaRaPrinterEditText printer2 = this.printer;
                printer2.isEditable = true;
                printer2.isPrinting = false;
                return;
            }

            // The executor hands the first step to printer.handler. Each later step is reposted
            // through printer.handler, so every step runs on that handler's thread.
            Runnable typewriter = new Runnable() {
                // Position inside the current chunk; each chunk gets a fresh typewriter, so it
                // starts at 0.
                public int index = 0;

                @Override
                public final void run() {
                    BeltaRaPrinterEditText printer = BeltaRaPrinterRunnable.this.printer;
                    // Checked on every step, so setting isEditable anywhere stops typing at the
                    // next character.
                    if (printer.isEditable) {
                        return;
                    }
                    if (this.index >= printer.textNeedPrint.length()) {
                        // After shutdown, any later execute on this executor is rejected, and
                        // removing printCallback stops the chunk polling.
                        if (isClearHistory) {
                            BeltaRaPrinterEditText printer2 = BeltaRaPrinterRunnable.this.printer;
                            printer2.isEditable = true;
                            printer2.isPrinting = false;
                            printer2.handler.removeCallbacks(printer2.printCallback);
                            BeltaRaPrinterRunnable.this.executor.shutdown();
                            return;
                        }
                        if (isEnd
                                && !printer.isPrintPaused) {
                            printer.isEditable = true;
                            printer.isPrinting = false;
                            return;
                        }
                        // Unlike the caught-up case, the next chunk is requested at once, with no
                        // delay.
                        BeltaRaPrinterRunnable printerRunnable = BeltaRaPrinterRunnable.this;
                        printerRunnable.charIndex++;
                        BeltaRaPrinterEditText printerEditText2 = printerRunnable.printer;
                        printerEditText2.handler.post(printerEditText2.printCallback);
                        return;
                    }

                    char currentChar = printer.textNeedPrint.charAt(this.index);
                    // printBuffer is not cleared here, so the text shown builds up across all
                    // chunks. setSelection keeps the cursor at the end of it.
                    BeltaRaPrinterRunnable.this.printer.printBuffer.append(currentChar);
                    BeltaRaPrinterRunnable.this.printer.handler.post(() -> {
                        printer.setText(printer.printBuffer.toString());
                        printer.setSelection(printer.printBuffer.length());
                    });
                    ++this.index;

                    BeltaRaPrinterEditText printer2 = BeltaRaPrinterRunnable.this.printer;
                    // printTimeInterval is read fresh for each character.
                    printer2.handler.postDelayed(this, printer2.printTimeInterval);
                }
            };

            this.executor.execute(() -> printer.handler.post(typewriter));
        }
    }
}
