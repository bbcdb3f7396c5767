/*
 * Types a char array into a BeltaRaPrinterEditText one character per run, reposting itself on the
 * edit text's printHandler every printDelay until the character at index length-1 is appended.
 * Text accumulates in the edit text's shared printedText buffer, and the printing flag and
 * editability are toggled through its PrinterInputCallback. The first run must be posted by the
 * caller, and length must lie between 1 and chars.length or the array index overflows.
 */
package com.prilabex.baselib.widgets;

import callbacks.PrinterInputCallback;

    // 渐进式显示文本
    public final class TypewriterTask implements Runnable {
        
        public final BeltaRaPrinterEditText editText;
        public final char[] chars;
        public final int length;
        /**
         * Index of the next character to append; it starts at 0.
         */
        public       int index;
        
        public TypewriterTask(BeltaRaPrinterEditText editText, char[] chars, int length) {
            this.editText = editText;
            this.chars = chars;
            this.length = length;
            this.index = 0;
        }
        
        @Override
        public final void run() {
            // 向编辑框追加指定字符并移动光标
            char aChar = chars[this.index];
            editText.printedText.append(aChar);
            // The whole buffer is written back on every tick, not just the new character.
            editText.setText(editText.printedText.toString());
            editText.setSelection(editText.printedText.toString().length());
            
            // 回调显示进行中
            if (editText.printerListener != null) {
                // The cast requires printerListener to be a PrinterInputCallback, otherwise
                // ClassCastException.
                PrinterInputCallback callback = (PrinterInputCallback) editText.printerListener;
                callback.view.editText.setWidgetEditable(false);
                editText.printing = true;
            }
            
            // 若已达末字符则移除任务并结束打印
            if (this.index == length - 1) {
                // This drops any queued copy of this task so typing stops here.
                editText.printHandler.removeCallbacks(this);
                
                // 标记运行状态并回调解锁输入与聚焦
                if (editText.printerListener != null) {
                    editText.printing = false;
                    PrinterInputCallback callback = (PrinterInputCallback) editText.printerListener;
                    callback.view.editText.setWidgetEditable(true);
                    // The cursor goes to the end of the callback's text, not of printedText.
                    callback.view.editText.setSelection(callback.text.length());
                    callback.viewModel.printFinished.postValue(true);
                }
            } else {
                // 否则递增索引并延时后继续下一个字符
                ++this.index;
                // Reposting the same instance keeps index state across characters.
                editText.printHandler.postDelayed(this, editText.printDelay);
            }
        }
    }
