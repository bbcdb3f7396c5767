package com.prilabex.baselib.widgets;

import com.prilabex.baselib.entities.AiBaiduChatStreamResult;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Prints streamResults one chunk at a time, with charIndex counting chunks rather than characters.
 * Each chunk is typed one character per step.
 */
public final class BeltaRaPrinterRunnable implements Runnable {
    public final BeltaRaPrinterEditText printer;
    public final ExecutorService executor;
    public int charIndex;

    public BeltaRaPrinterRunnable(BeltaRaPrinterEditText printerEditText, ExecutorService executorService) {
        this.printer = printerEditText;
        this.executor = executorService;
    }

    @Override
    public final void run() {
        BeltaRaPrinterEditText current = this.printer;
        if (current.isStopped) {
            return;
        }
        List<AiBaiduChatStreamResult> messageQueue = current.streamResults;
        if (messageQueue.size() == 0) {
            return;
        } else {
            // Caught up with the queue: poll again after charDelay for the next chunk.
            if (this.charIndex == messageQueue.size()) {
                BeltaRaPrinterEditText printer = this.printer;
                printer.handler.postDelayed(printer.printTask, printer.charDelay);
                return;
            }
            // Past the end: stop polling.
            if (this.charIndex >= messageQueue.size()) {
                return;
            }

            AiBaiduChatStreamResult streamResult = (AiBaiduChatStreamResult) messageQueue.get(this.charIndex);
            BeltaRaPrinterEditText printer = this.printer;
            printer.currentText = streamResult.result;
            // Spreads totalDuration over this chunk's characters, so 1000 with 20 characters gives
            // 50 per character. With a zero duration or empty text, the previous charDelay is
            // kept.
            if (printer.totalDuration > 0 && !printer.currentText.isEmpty()) {
                printer.charDelay = printer.totalDuration / printer.currentText.length();
            }
            boolean isEnd = streamResult.is_end;

            printer.isTruncated = streamResult.is_truncated;
            boolean isClearHistory = streamResult.need_clear_history;

            // An empty final chunk stops printing without typing anything.
            if (isEnd && isClearHistory && printer.currentText.isEmpty()) {
                BeltaRaPrinterEditText printer2 = this.printer;
                printer2.isStopped = true;
                printer2.isPrinting = false;
                return;
            }

            if (isEnd && !printer.isTruncated && printer.currentText.isEmpty()) {
                BeltaRaPrinterEditText printer2 = this.printer;
                printer2.isStopped = true;
                printer2.isPrinting = false;
                return;
            }

            // The executor hands the first step to printer.handler. Each later step is reposted
            // through printer.handler, so every step runs on that handler's thread.
            Runnable typewriter = new Runnable() {
                public int index = 0;

                @Override
                public final void run() {
                    BeltaRaPrinterEditText printer = BeltaRaPrinterRunnable.this.printer;
                    if (printer.isStopped) {
                        return;
                    }
                    if (this.index >= printer.currentText.length()) {
                        // A clear-history chunk ends the whole print. It cancels polling and shuts
                        // the executor, so later execute calls are rejected.
                        if (isClearHistory) {
                            BeltaRaPrinterEditText printer2 = BeltaRaPrinterRunnable.this.printer;
                            printer2.isStopped = true;
                            printer2.isPrinting = false;
                            printer2.handler.removeCallbacks(printer2.printTask);
                            BeltaRaPrinterRunnable.this.executor.shutdown();
                            return;
                        }
                        // The last untruncated chunk ends printing after its text is typed.
                        if (isEnd
                                && !printer.isTruncated) {
                            printer.isStopped = true;
                            printer.isPrinting = false;
                            return;
                        }
                        BeltaRaPrinterRunnable printerRunnable = BeltaRaPrinterRunnable.this;
                        // Otherwise move to the next chunk and poll immediately.
                        printerRunnable.charIndex++;
                        BeltaRaPrinterEditText printerEditText2 = printerRunnable.printer;
                        printerEditText2.handler.post(printerEditText2.printTask);
                        return;
                    }

                    char currentChar = printer.currentText.charAt(this.index);
                    BeltaRaPrinterRunnable.this.printer.printedText.append(currentChar);
                    BeltaRaPrinterRunnable.this.printer.handler.post(new androidx.activity.d_2(12, this));
                    ++this.index;

                    BeltaRaPrinterEditText printer2 = BeltaRaPrinterRunnable.this.printer;
                    // charDelay is read fresh for each character.
                    printer2.handler.postDelayed(this, printer2.charDelay);
                }
            };

            this.executor.execute(() -> printer.handler.post(typewriter));
        }
    }
}
