/*
 * Handles the song description-word request so that the view model's descStatus gets a list of tag
 * groups instead of an error. A built-in JSON list stands in when the request fails, when the
 * gateway answers with a 502 page, when parsing gives null, or when the server code is not 1. Both
 * callbacks parse with the view model's signer into HttpArgResult of a nullable list of
 * BeltaRaDescEntity and post the outcome to descStatus. The only other state they touch is that
 * view model. The built-in list has four tag groups holding 23, 13, 9 and 3 descriptions.
 */
package com.prilabex.libaimusic.vm

import beltara.BeltaRaDescViewModel
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.libaimusic.entities.BeltaRaDescEntity
import app.pay2.DeviceHelper

/**
 * <p>
 * description: 歌曲描述词请求回调，失败或结果无效时使用本地默认描述词
 **/
internal class HsSongDescCallback(private val viewModel: BeltaRaDescViewModel) : RequestCallback() {

    /**
     * Runs when the request itself fails, so no server text is read at all. The built-in list is
     * parsed and posted instead, and observers get an ordinary code 1 result with the default tags
     * rather than a failure signal. Unlike onSuccess, this path never assigns args, so args keeps
     * whatever the parse leaves there. An observer that branches on args cannot count on the 0
     * that onSuccess sets.
     */
    override fun onFailed(statusMsg: String?) {
        // The text copies the server's reply shape: code 1, a null msg and enMsg, and a result
        // array. Each element of that array has a tag string and a contents array of objects with
        // one description field. Because the code is 1, the result looks like a success to any
        // code that checks it. Changing the defaults means editing this string and the two copies
        // in onSuccess. All three must stay the same, or the list shown will depend on which
        // failure path was taken.
        val httpResult = viewModel.signer.fromJson<HttpArgResult<List<BeltaRaDescEntity>?, Int>>(
            "{\n" +
                    "\t\"code\": 1,\n" +
                    "\t\"msg\": null,\n" +
                    "\t\"enMsg\": null,\n" +
                    "\t\"result\": [{\n" +
                    "\t\t\"tag\": \"曲风\",\n" +
                    "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"民谣\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"流行\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"摇滚\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"国风\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"嘻哈\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"R&B\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"朋克\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"电子\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"爵士\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"雷鬼\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"DJ\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"流行朋克\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"迪斯科舞曲\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"未来贝斯\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"流行说唱\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"陷阱说唱\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"旋律说唱\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"国风电子\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"古风音乐\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"流行摇滚\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"流行爵士\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"巴塞诺瓦\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"当代节奏布鲁斯\"\n" +
                    "\t\t}]\n" +
                    "\t}, {\n" +
                    "\t\t\"tag\": \"风格\",\n" +
                    "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"快乐\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"活力\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"EMO\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"鼓舞\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"怀旧\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"兴奋\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"伤感\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"放松\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"浪漫\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"思念\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"律动\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"梦幻\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"平静\"\n" +
                    "\t\t}]\n" +
                    "\t}, {\n" +
                    "\t\t\"tag\": \"音色\",\n" +
                    "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"温暖\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"明亮\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"烟嗓\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"电音\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"甜美\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"可爱\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"浑厚\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"高亢\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"慵懒\"\n" +
                    "\t\t}]\n" +
                    "\t}, {\n" +
                    "\t\t\"tag\": \"性别\",\n" +
                    "\t\t\"contents\": [{\n" +
                    "\t\t\t\"description\": \"男\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"女\"\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"description\": \"随机\"\n" +
                    "\t\t}]\n" +
                    "\t}]\n" +
                    "}",
            object : TypeToken<HttpArgResult<List<BeltaRaDescEntity>?, Int>>() {}.type
        )
        // postValue is used because network callbacks may run off the main thread. LiveData hands
        // the value to observers on the main thread. If several posts land before that happens,
        // observers see only the latest one.
        viewModel.descStatus.postValue(httpResult)
    }

    /**
     * Resolves the server reply in three steps. First, a 502 page is swapped for the built-in
     * JSON. Next, the text is parsed. Finally, the built-in list is used again if parsing gave
     * null or the code is not 1, and only then is the result tagged and posted. So every path out
     * of this method posts one value to descStatus.
     */
    override fun onSuccess(statusMsg: String?) {
        // A gateway error page arrives here as HTML, which would not fit this JSON shape. Checking
        // for the substring first swaps it for the built-in list, which parses with code 1 and
        // then passes the code check below unchanged. Any other text, null included, goes to the
        // parser as it came. The match is a plain substring test, so a valid JSON reply that
        // happens to contain that phrase anywhere would also be replaced.
        val str = if (statusMsg != null && statusMsg.contains("502 Bad Gateway")) "{\n" +
                "\t\"code\": 1,\n" +
                "\t\"msg\": null,\n" +
                "\t\"enMsg\": null,\n" +
                "\t\"result\": [{\n" +
                "\t\t\"tag\": \"曲风\",\n" +
                "\t\t\"contents\": [{\n" +
                "\t\t\t\"description\": \"民谣\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流行\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"国风\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"嘻哈\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"R&B\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"朋克\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电子\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"爵士\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"雷鬼\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"DJ\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流行朋克\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"迪斯科舞曲\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"未来贝斯\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流行说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"陷阱说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"旋律说唱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"国风电子\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"古风音乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流行摇滚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"流行爵士\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"巴塞诺瓦\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"当代节奏布鲁斯\"\n" +
                "\t\t}]\n" +
                "\t}, {\n" +
                "\t\t\"tag\": \"风格\",\n" +
                "\t\t\"contents\": [{\n" +
                "\t\t\t\"description\": \"快乐\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"活力\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"EMO\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"鼓舞\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"怀旧\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"兴奋\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"伤感\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"放松\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"浪漫\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"思念\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"律动\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"梦幻\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"平静\"\n" +
                "\t\t}]\n" +
                "\t}, {\n" +
                "\t\t\"tag\": \"音色\",\n" +
                "\t\t\"contents\": [{\n" +
                "\t\t\t\"description\": \"温暖\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"明亮\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"烟嗓\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"电音\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"甜美\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"可爱\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"浑厚\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"高亢\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"慵懒\"\n" +
                "\t\t}]\n" +
                "\t}, {\n" +
                "\t\t\"tag\": \"性别\",\n" +
                "\t\t\"contents\": [{\n" +
                "\t\t\t\"description\": \"男\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"女\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"随机\"\n" +
                "\t\t}]\n" +
                "\t}]\n" +
                "}" else statusMsg
        // Declared as a nullable var so the fallback below can replace it in place. The TypeToken
        // carries the full generic type to the parser, so the result field is read as a list of
        // BeltaRaDescEntity, the same type that descStatus is posted with.
        var httpResult: HttpArgResult<List<BeltaRaDescEntity>?, Int>? =
            viewModel.signer.fromJson<HttpArgResult<List<BeltaRaDescEntity>?, Int>>(
                str,
                object : TypeToken<HttpArgResult<List<BeltaRaDescEntity>?, Int>>() {}.type
            )
        // Code 1 counts as success. Any other code, or a reply that parsed to null, throws away
        // the server answer. For example, a reply with code 0 and a non-empty list is replaced by
        // the built-in list. A code 1 reply with an empty result array passes through, and
        // observers get an empty list. The check never looks at msg or at the contents of the
        // list.
        if (httpResult == null || httpResult.code != 1) {
            // Uses the same built-in JSON as onFailed and the 502 branch. Parsing the text on each
            // call makes a new object for every post, so the args write below never changes an
            // object that was already handed to observers.
            httpResult = viewModel.signer.fromJson<HttpArgResult<List<BeltaRaDescEntity>?, Int>>(
                "{\n" +
                        "\t\"code\": 1,\n" +
                        "\t\"msg\": null,\n" +
                        "\t\"enMsg\": null,\n" +
                        "\t\"result\": [{\n" +
                        "\t\t\"tag\": \"曲风\",\n" +
                        "\t\t\"contents\": [{\n" +
                        "\t\t\t\"description\": \"民谣\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"流行\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"摇滚\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"国风\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"嘻哈\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"R&B\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"朋克\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"电子\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"爵士\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"雷鬼\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"DJ\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"流行朋克\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"迪斯科舞曲\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"未来贝斯\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"流行说唱\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"陷阱说唱\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"旋律说唱\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"国风电子\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"古风音乐\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"流行摇滚\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"流行爵士\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"巴塞诺瓦\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"当代节奏布鲁斯\"\n" +
                        "\t\t}]\n" +
                        "\t}, {\n" +
                        "\t\t\"tag\": \"风格\",\n" +
                        "\t\t\"contents\": [{\n" +
                        "\t\t\t\"description\": \"快乐\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"活力\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"EMO\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"鼓舞\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"怀旧\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"兴奋\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"伤感\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"放松\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"浪漫\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"思念\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"律动\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"梦幻\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"平静\"\n" +
                        "\t\t}]\n" +
                        "\t}, {\n" +
                        "\t\t\"tag\": \"音色\",\n" +
                        "\t\t\"contents\": [{\n" +
                        "\t\t\t\"description\": \"温暖\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"明亮\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"烟嗓\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"电音\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"甜美\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"可爱\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"浑厚\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"高亢\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"慵懒\"\n" +
                        "\t\t}]\n" +
                        "\t}, {\n" +
                        "\t\t\"tag\": \"性别\",\n" +
                        "\t\t\"contents\": [{\n" +
                        "\t\t\t\"description\": \"男\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"女\"\n" +
                        "\t\t}, {\n" +
                        "\t\t\t\"description\": \"随机\"\n" +
                        "\t\t}]\n" +
                        "\t}]\n" +
                        "}",
                object : TypeToken<HttpArgResult<List<BeltaRaDescEntity>?, Int>>() {}.type
            )
        }
        // Logs the raw reply, not str. After a 502 the log shows the gateway page, even though the
        // posted data is the built-in list, and a replaced non-1 reply also shows up here as the
        // server sent it.
        DeviceHelper.logDebug("歌曲的描述词 = $statusMsg")
        // The !! depends on one of the parses above returning non-null. On the fallback branch,
        // that means the built-in JSON must keep parsing. args is set to 0 on every post from
        // onSuccess, whatever the server sent, and this is how these posts differ from those made
        // by onFailed.
        httpResult!!.args = 0
        // Posts either the server's list with code 1 or the built-in fallback. In this class,
        // onFailed and this method are the only writers to descStatus.
        viewModel.descStatus.postValue(httpResult)
    }
}
