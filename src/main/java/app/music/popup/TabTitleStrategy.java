package app.music.popup;

import com.prilabex.baselib.pop.PopMineMVMoreSongs;

import java.util.ArrayList;
import java.util.List;

public final class TabTitleStrategy implements com.google.android.material.tabs.d_2.b_2 {

    public final PopMineMVMoreSongs popup;
    public final List titles;

    /**
     * titles holds the caller's list itself, not a copy.
     */
    public TabTitleStrategy(PopMineMVMoreSongs songs, ArrayList list) {
        popup = songs;
        titles = list;
    }
}
