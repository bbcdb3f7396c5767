/*
 * Receives the saved file's path from FileSaveHelper and posts two tasks to the popup's handler:
 * first one built from the popup, then a toast saying where the file was saved. The location shown
 * comes from the stored content, not from the path argument.
 */
package app.music.popup;

import com.prilabex.baselib.pop.PopBornCoverDebug;
import com.prilabex.baselib.utils.FileSaveHelper;

import util.TextBuilder;

public final class SaveResultCallback implements FileSaveHelper.PathCallback {

    public final PopBornCoverDebug popup;
    public final String content;

    public SaveResultCallback(PopBornCoverDebug debug, String content) {
        popup = debug;
        this.content = content;
    }

    @Override
    public final void onResult(String path) {
        PopBornCoverDebug popup = this.popup;
        int flag = PopBornCoverDebug.DEFAULT_FLAG;
        popup.handler.post(new androidx.activity.d_2(8, popup));

        // Splits on the character "0" and shows the second piece, e.g. "a0b0c" gives "b". Content
        // without a "0" is shown whole.
        String[] parts = content.split("0");
        PopBornCoverDebug popup1 = this.popup;
        String message = TextBuilder.begin("文件已保存到：").append(parts.length > 1 ? parts[1] : content).toString();
        // MessageTask kind 0 shows the text as a toast once the handler runs it.
        popup1.handler.post(new MessageTask(message, 0));
    }
}
