/*
 * Holds two default prompt records as JSON text, built once when the class loads.
 */
package com.prilabex.libaimusic.mgr;

import app.listener.MusicWordsConfig;

import com.prilabex.baselib.entities.IncantationBean;
import com.prilabex.baselib.mgr.AppStateManager;

/**
 * 默认的歌词生成与歌词结构调整引导词
 */
public final class PromptTemplates {
    public static final String lyricsPromptJson;
    public static final String structurePromptJson;

    /**
     * Not assigned in this class; they start as null.
     */
    public static IncantationBean lyricsIncantation;
    public static IncantationBean structureIncantation;
    public static MusicWordsConfig cachedEntity;

    static {
        // The returned value is discarded; only the call itself happens, once per class load.
        AppStateManager.getMurekaSwitch();
        // incantation holds one %s slot; the doubled backslashes leave \n escapes in the JSON
        // text, which a JSON parser turns into newlines.
        lyricsPromptJson =""+"{\"id\":69,\"incantation\":\"我想要生成一首关于【%s】的歌词。 \\n\\n我要用的生成歌曲的软件是suno。我需要返回歌名，歌词以及用生成的歌曲用到的歌曲参数。歌词参数结构参考“主歌-副歌-主歌-副歌-桥段-副歌”，每句不超过10个字，整体歌词字数大于50字并且不超过1000字，尽量押韵。歌曲参数只需要告诉我具体的参数词语即可，不需要解释。每个词语之间用逗号隔开\",\"addTime\":\"2025-07-21T07:41:12.400+00:00\",\"systemContent\":\"\"}";
        AppStateManager.getMurekaSwitch();
        structurePromptJson =""+"{\"id\":72,\"incantation\":\"【%s】你是一个知名作曲家，请帮我将上述歌词调整为适合的歌曲结构。结构词请用英文表示，并为该歌词命名。以我提供的结构返回，结构为：《歌名》\n歌词。\n整体歌词字数大于50字并且不超过1000字，尽量押韵。如果原歌词的语言是中文，则回答的歌词用中文表示。\n内容最后不要包含任何对歌词的解释说明\",\"addTime\":\"2025-08-13T06:11:28.280+00:00\",\"systemContent\":\"\"}";
    }
}
