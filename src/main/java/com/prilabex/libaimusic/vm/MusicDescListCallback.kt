/*
 * Turns the reply to a description-list request into a result object and posts it to the view
 * model's descResults. The BeltaRaDescViewModel passed in provides the parser through its signer
 * field and also owns descResults, the only place this class sends output. onSuccess parses the
 * server text, and it switches to an embedded JSON literal when that text is unusable. onFailed
 * always parses the embedded literal. The literal has code 1, args 0 and a result array of five
 * tag groups holding 4, 20, 20, 20 and 20 description entries, 84 in all. Each callback ends with
 * a single postValue call, and only onSuccess overwrites args before posting.
 */
package com.prilabex.libaimusic.vm

import beltara.BeltaRaDescViewModel
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.libaimusic.entities.BeltaRaDescEntity

/**
 * Subclasses RequestCallback and overrides both of its hooks. Its only state is the public
 * viewModel property and the args constant, so nothing here is kept per request. Every call reads
 * the view model's signer and writes to its descResults.
 */
class MusicDescListCallback(val viewModel: BeltaRaDescViewModel) : RequestCallback() {

    /**
     * Written into result.args at the end of onSuccess, replacing whatever args value was parsed.
     * For the embedded literal this turns 0 into 1. onFailed never reads this constant, so its
     * posted result keeps the args value parsed from the literal.
     */
    val args = 1

    /**
     * Ignores the error text s entirely and posts the embedded description list. A timeout, a
     * refused connection or any other failure therefore gives observers the same 84 entries. No
     * field of the posted object tells them what went wrong.
     */
    override fun onFailed(s: String?) {
        // Declared nullable to match the parse call's result type. It is assigned once below and
        // posted as it is, with no code check and no args overwrite, unlike the result built in
        // onSuccess.
        var result: HttpArgResult<List<BeltaRaDescEntity>, Int>?
        val musicDescList =
            "{\n" + "\t\"code\": 1,\n" + "\t\"msg\": null,\n" + "\t\"args\": 0,\n" + "\t\"enMsg\": null,\n" +
                    "\t\"result\": [{\n" + "\t\t\"tag\": \"歌手\",\n" + "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"男\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"女\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"男女组合\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"随机\"\n" + "\t\t}]\n" + "\t}, {\n" +
                    "\t\t\"tag\": \"风格\",\n" + "\t\t\"contents\": [{\n" + "\t\t\t\"description\": \"流行\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"摇滚\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"嘻哈\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"节奏蓝调\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"爵士\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"古典\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"电子舞曲\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"民谣\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"乡村\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"蓝调\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"雷鬼\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"放克\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"朋克\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"灵魂乐\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"金属\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"电子\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"环境音乐\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"世界音乐\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"歌剧\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"实验音乐\"\n" + "\t\t}]\n" +
                    "\t}, {\n" + "\t\t\"tag\": \"情绪\",\n" + "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"欢快\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"忧郁\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"宁静\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"激昂\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"浪漫\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"愤怒\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"神秘\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"治愈\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"悲伤\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"热血\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"怀旧\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"梦幻\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"魔幻\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"压抑\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"轻松\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"紧张\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"兴奋\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"平静\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"忧伤\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"快乐\"\n" +
                    "\t\t}]\n" + "\t}, {\n" + "\t\t\"tag\": \"节奏\",\n" + "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"快节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"中速节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"慢节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"舞曲节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"摇摆节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"稳定节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"不规则节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"加速节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"减速节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"节奏变化\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"有力节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"柔和节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"紧凑节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"松散节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"复杂节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"简单节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"重拍节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"轻拍节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"连续节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"间断节奏\"\n" +
                    "\t\t}]\n" + "\t}, {\n" + "\t\t\"tag\": \"乐器\",\n" + "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"钢琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"吉他\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"贝斯\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"鼓\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"小提琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"萨克斯\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"长笛\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"合成器\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"电吉他\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"木吉他\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"大提琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"口琴\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"手风琴\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"电子鼓\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"管风琴\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"双簧管\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"中提琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"低音提琴\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"钢片琴\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"打击乐器\"\n" + "\t\t}]\n" + "\t}]\n" + "}"
        // Parsed with the MusicDescFailedType token rather than the tokens onSuccess uses, so the
        // concrete types built here follow that token. The same text appears twice more in
        // onSuccess, and an edit to the list has to be made in all three copies or the paths will
        // post different lists.
        result =
            viewModel.signer.fromJson(musicDescList, MusicDescFailedType().type)
        // Posted without any null or code check, so descResults receives whatever the parse
        // returned. With this literal that is a result with code 1 and args 0.
        viewModel.descResults.postValue(result)
    }

    /**
     * Parses the server reply and posts it, but substitutes the embedded list in two cases: the
     * reply contains "502 Bad Gateway", or it parses to null or to a code other than 1. Whichever
     * branch runs, args is then set to 1. Example: a reply with code 0 parses but fails the code
     * check. It is replaced by the literal with code 1 and posted with args 1. A reply with code 1
     * and a server list is posted with that list and args 1.
     */
    override fun onSuccess(s: String?) {
        // Copied into a var so the gateway branch can swap in the literal, while the single parse
        // call below serves both the server text and the substitute.
        var json = s
        // A gateway error page is replaced by the built-in description list
        if (json != null && json.contains("502 Bad Gateway")) {
            // The check is a plain substring search, so any reply that contains this text anywhere
            // is replaced, even a JSON body that merely mentions it. A null reply skips this
            // branch and goes straight to the parse. The substitute carries code 1, so once it is
            // parsed the code check below passes and the second fallback is not reached for it.
            json = "{\n" + "\t\"code\": 1,\n" + "\t\"msg\": null,\n" + "\t\"args\": 0,\n" + "\t\"enMsg\": null,\n" +
                    "\t\"result\": [{\n" + "\t\t\"tag\": \"歌手\",\n" + "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"男\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"女\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"男女组合\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"随机\"\n" + "\t\t}]\n" + "\t}, {\n" +
                    "\t\t\"tag\": \"风格\",\n" + "\t\t\"contents\": [{\n" + "\t\t\t\"description\": \"流行\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"摇滚\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"嘻哈\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"节奏蓝调\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"爵士\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"古典\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"电子舞曲\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"民谣\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"乡村\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"蓝调\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"雷鬼\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"放克\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"朋克\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"灵魂乐\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"金属\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"电子\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"环境音乐\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"世界音乐\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"歌剧\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"实验音乐\"\n" + "\t\t}]\n" +
                    "\t}, {\n" + "\t\t\"tag\": \"情绪\",\n" + "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"欢快\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"忧郁\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"宁静\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"激昂\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"浪漫\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"愤怒\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"神秘\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"治愈\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"悲伤\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"热血\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"怀旧\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"梦幻\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"魔幻\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"压抑\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"轻松\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"紧张\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"兴奋\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"平静\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"忧伤\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"快乐\"\n" +
                    "\t\t}]\n" + "\t}, {\n" + "\t\t\"tag\": \"节奏\",\n" + "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"快节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"中速节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"慢节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"舞曲节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"摇摆节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"稳定节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"不规则节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"加速节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"减速节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"节奏变化\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"有力节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"柔和节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"紧凑节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"松散节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"复杂节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"简单节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"重拍节奏\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"轻拍节奏\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"连续节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"间断节奏\"\n" +
                    "\t\t}]\n" + "\t}, {\n" + "\t\t\"tag\": \"乐器\",\n" + "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"钢琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"吉他\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"贝斯\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"鼓\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"小提琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"萨克斯\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"长笛\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"合成器\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"电吉他\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"木吉他\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"大提琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"口琴\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"手风琴\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"电子鼓\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"管风琴\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"双簧管\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"中提琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"低音提琴\"\n" +
                    "\t\t}, {\n" + "\t\t\t\"description\": \"钢片琴\"\n" + "\t\t}, {\n" +
                    "\t\t\t\"description\": \"打击乐器\"\n" + "\t\t}]\n" + "\t}]\n" + "}"
        }

        // First parse, using the MusicDescSuccessType token. The explicit nullable type argument
        // lets a parse that yields null reach the null check on the next line. From there on, the
        // server's own tag groups and entries replace the embedded ones whenever the reply passes
        // that check.
        var result = viewModel.signer
            .fromJson<HttpArgResult<List<BeltaRaDescEntity>, Int>?>(json, MusicDescSuccessType().type)
        // Only code 1 counts as success. Any other code, even a well-formed reply that carries an
        // error message, is dropped here, and its msg and enMsg never reach descResults. The
        // replacement parse uses a third token, MusicDescSuccessResultType, with a non-null type
        // argument. Because of that, result is non-null after this block on both branches.
        if (result == null || result.code != 1) {
            // Unparsable or failed response: fall back to the built-in description list
            result = viewModel.signer
                .fromJson<HttpArgResult<List<BeltaRaDescEntity>, Int>>(
                    "{\n" + "\t\"code\": 1,\n" + "\t\"msg\": null,\n" + "\t\"args\": 0,\n" + "\t\"enMsg\": null,\n" +
                            "\t\"result\": [{\n" + "\t\t\"tag\": \"歌手\",\n" + "\t\t\"contents\": [{\n" +
                            "\t\t\t\"description\": \"男\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"女\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"男女组合\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"随机\"\n" + "\t\t}]\n" + "\t}, {\n" +
                            "\t\t\"tag\": \"风格\",\n" + "\t\t\"contents\": [{\n" + "\t\t\t\"description\": \"流行\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"摇滚\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"嘻哈\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"节奏蓝调\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"爵士\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"古典\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"电子舞曲\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"民谣\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"乡村\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"蓝调\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"雷鬼\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"放克\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"朋克\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"灵魂乐\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"金属\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"电子\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"环境音乐\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"世界音乐\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"歌剧\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"实验音乐\"\n" + "\t\t}]\n" +
                            "\t}, {\n" + "\t\t\"tag\": \"情绪\",\n" + "\t\t\"contents\": [{\n" +
                            "\t\t\t\"description\": \"欢快\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"忧郁\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"宁静\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"激昂\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"浪漫\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"愤怒\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"神秘\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"治愈\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"悲伤\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"热血\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"怀旧\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"梦幻\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"魔幻\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"压抑\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"轻松\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"紧张\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"兴奋\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"平静\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"忧伤\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"快乐\"\n" +
                            "\t\t}]\n" + "\t}, {\n" + "\t\t\"tag\": \"节奏\",\n" + "\t\t\"contents\": [{\n" +
                            "\t\t\t\"description\": \"快节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"中速节奏\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"慢节奏\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"舞曲节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"摇摆节奏\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"稳定节奏\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"不规则节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"加速节奏\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"减速节奏\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"节奏变化\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"有力节奏\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"柔和节奏\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"紧凑节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"松散节奏\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"复杂节奏\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"简单节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"重拍节奏\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"轻拍节奏\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"连续节奏\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"间断节奏\"\n" +
                            "\t\t}]\n" + "\t}, {\n" + "\t\t\"tag\": \"乐器\",\n" + "\t\t\"contents\": [{\n" +
                            "\t\t\t\"description\": \"钢琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"吉他\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"贝斯\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"鼓\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"小提琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"萨克斯\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"长笛\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"合成器\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"电吉他\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"木吉他\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"大提琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"口琴\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"手风琴\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"电子鼓\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"管风琴\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"双簧管\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"中提琴\"\n" + "\t\t}, {\n" + "\t\t\t\"description\": \"低音提琴\"\n" +
                            "\t\t}, {\n" + "\t\t\t\"description\": \"钢片琴\"\n" + "\t\t}, {\n" +
                            "\t\t\t\"description\": \"打击乐器\"\n" + "\t\t}]\n" + "\t}]\n" + "}",
                    MusicDescSuccessResultType().type
                )
        }
        // Runs on every path through onSuccess: direct server success, the gateway substitute and
        // the code-check fallback. Kotlin smart-casts result to non-null here, since the else path
        // already passed the null check. The args value from the server or the literal is
        // discarded, so a literal's 0 or any server value becomes 1.
        result.args = args
        // Posts the same object that was parsed, after the args change. A result from onSuccess
        // therefore carries args 1, while onFailed posts the literal's args 0, and observers can
        // tell the two paths apart by that field even though both may hold identical lists.
        viewModel.descResults.postValue(result)
    }
}
