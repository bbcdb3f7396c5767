package app.stats.constants;

import app.songs.PlayFromType;

/** The main tabs, under the name the statistics code uses for them (see PlayFromType). */
public final class MainTab {
    public static final PlayFromType AI_MUSIC = PlayFromType.AI_MUSIC;
    public static final PlayFromType AI_COVER_SING = PlayFromType.AI_COVER_SING;
    public static final PlayFromType AI_MAGIC_MV = PlayFromType.AI_MAGIC_MV;

    private MainTab() {
    }
}
