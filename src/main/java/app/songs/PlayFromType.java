package app.songs;

import com.prilabex.baselib.R;

import java.util.Arrays;
import java.util.List;

/**
 * The app's main functions and main-page tabs. id is the tab id (0 means no tab), name is the
 * title shown on the tab and the key that page jumps and history badges are matched by.
 */
public enum PlayFromType {
    AI_MUSIC(1, "AI音乐", R.mipmap.home_beltara_s, R.mipmap.home_beltara),
    AI_COVER_SING(2, "AI翻唱", R.mipmap.home_ralnerix_s, R.mipmap.home_ralnerix),
    AI_MAGIC_MV(3, "魔法MV", R.mipmap.home_aimv_s, R.mipmap.home_aimv),
    AI_MUSIC_STORE(4, "音乐市场", R.mipmap.home_yysc_s, R.mipmap.home_yysc),
    MINE(5, "我的", R.mipmap.home_aime_s, R.mipmap.home_aime);

    /** The functions that make something; each has its own history tab on the Mine page. */
    public static final List<PlayFromType> mainFuncList = Arrays.asList(AI_MUSIC, AI_COVER_SING, AI_MAGIC_MV);

    /** The tabs of the main page's bottom bar, in order. */
    public static final List<PlayFromType> mainTabList =
            Arrays.asList(AI_MUSIC, AI_COVER_SING, AI_MAGIC_MV, AI_MUSIC_STORE, MINE);

    public final int id;
    public final String name;
    public final int selectedIcon;
    public final int unselectedIcon;

    PlayFromType(int id, String name, int selectedIcon, int unselectedIcon) {
        this.id = id;
        this.name = name;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    /** The name of the function with this tab id, or "" when no function has it. */
    public static String getFuncNameFromTabId(int tabId) {
        for (PlayFromType type : values()) {
            if (type.id == tabId) {
                return type.name;
            }
        }
        return "";
    }
}
