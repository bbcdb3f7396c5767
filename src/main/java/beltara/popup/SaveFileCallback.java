package beltara.popup;

import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.libaimusic.pop.PopIssueMusic;

import com.prilabex.baselib.utils.CommonUtils;

public final class SaveFileCallback implements FileUtils2.PathCallback {

    public final PopIssueMusic popup;
    public final String savePath;

    public SaveFileCallback(PopIssueMusic popIssueMusic, String str) {
        this.popup = popIssueMusic;
        this.savePath = str;
    }

    @Override
    public final void onResult(String str) {
        this.popup.mainHandler.post(new androidx.activity.j_2(21, this.popup));
        // Show only the part of the path after the first "0" segment
        String[] parts = this.savePath.split("0", 2);
        // If savePath has no "0", the whole path is shown. For example, "/storage/emulated/0/Music/a.mp3" shows
        // "/Music/a.mp3". The path passed to onResult is not used.
        String shown = parts.length > 1 ? parts[1] : this.savePath;
        this.popup.showMessage(new StringBuilder().append("文件已保存到：").append(shown).toString());
    }
}
