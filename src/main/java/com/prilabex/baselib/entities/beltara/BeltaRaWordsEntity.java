/*
 * Holds one word-request record: free text typed by the user, plus a comma-joined list of chosen
 * words (choiceCurWord) and a second comma-joined working list (tempChoiceCurWord). The add and
 * remove helpers split a list string on commas into a fresh ArrayList, edit that list and join it
 * back, so the selection is stored as a single string and not as a collection. showRequestStr,
 * historyRequestStr and getRequestStr each combine choiceCurWord and inputStr with the words
 * first. They differ in the separator, and getRequestStr also resolves the "随机" entry.
 */
package com.prilabex.baselib.entities.beltara;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class BeltaRaWordsEntity {

    public Long id;
    public String name;
    public String content;
    public String param;
    public String inputStr; // 输入的文字参数

    public String choiceCurWord; // 选中的词汇
    public String tempChoiceCurWord; // 临时选中的词汇

    public String addTime; // 添加时间

    public String sessionId; // 请求的sessionId
    public boolean isRequest;

    public String modelContent;

    public BeltaRaWordsEntity(Long id, String name, String content,
                              String param, String inputStr,
                              String choiceCurWord, String tempChoiceCurWord,
                              String addTime, String sessionId, boolean isRequest,
                              String modelContent) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.param = param;
        this.inputStr = inputStr;
        this.choiceCurWord = choiceCurWord;
        this.tempChoiceCurWord = tempChoiceCurWord;
        this.addTime = addTime;
        this.sessionId = sessionId;
        this.isRequest = isRequest;
        this.modelContent = modelContent;
    }

    public BeltaRaWordsEntity() {
    }

    /**
     * Appends to tempChoiceCurWord, not to choiceCurWord, and skips a word already present: with
     * temp "a,b", adding "b" changes nothing and adding "c" gives "a,b,c". It behaves the same as
     * addTempChoiceCurWord.
     */
    public void addChoiceCurWord(String choiceCurWord) {
        if (TextUtils.isEmpty(tempChoiceCurWord)) {
            tempChoiceCurWord = choiceCurWord;
        } else {
            List<String> list = getTempChoiceCurWordList();
            if (!list.contains(choiceCurWord)) {
                tempChoiceCurWord = tempChoiceCurWord +","+choiceCurWord;
            }
        }
    }

    public void setTempChoiceCurWord(String tempChoiceCurWord) {
        this.tempChoiceCurWord = tempChoiceCurWord;
    }

    /**
     * Same effect as addChoiceCurWord; the parameter shadows the field, which is why the field is
     * qualified with this.
     */
    public void addTempChoiceCurWord(String tempChoiceCurWord) {
        if (TextUtils.isEmpty(this.tempChoiceCurWord)) {
            this.tempChoiceCurWord = tempChoiceCurWord;
        } else {
            List<String> list = getTempChoiceCurWordList();
            if (!list.contains(tempChoiceCurWord)) {
                this.tempChoiceCurWord = this.tempChoiceCurWord +","+tempChoiceCurWord;
            }
        }
    }

    /**
     * Rebuilds tempChoiceCurWord without the first matching entry, since List.remove(Object) drops
     * one occurrence. Removing "b" from "a,b,c" gives "a,c", and removing the only entry leaves ""
     * rather than null.
     */
    public void removeTempChoiceCurWord(String choiceCurWord) {
        if (!TextUtils.isEmpty(tempChoiceCurWord)) {
            List<String> list = getTempChoiceCurWordList();
            list.remove(choiceCurWord);
            StringBuilder builder = new StringBuilder();
            for (String word : list) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(word);
            }
            tempChoiceCurWord = builder.toString();
        }
    }

    /**
     * Removes the word from choiceCurWord, then overwrites tempChoiceCurWord with the same result,
     * so temporary additions not in choiceCurWord are discarded. Does nothing when choiceCurWord
     * is empty.
     */
    public void removeChoiceCurWord(String choiceCurWord) {
        if (!TextUtils.isEmpty(this.choiceCurWord)) {
            List<String> list = getChoiceCurWordList();
            list.remove(choiceCurWord);
            StringBuilder builder = new StringBuilder();
            for (String word : list) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(word);
            }
            this.choiceCurWord = builder.toString();
            tempChoiceCurWord = builder.toString();
        }
    }

    /**
     * Returns a new mutable list on each call, so callers can edit it without touching the field.
     * String.split drops trailing empty strings, so "a,b," yields [a, b], while "a,,b" keeps an
     * empty middle entry.
     */
    public List<String> getTempChoiceCurWordList() {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(tempChoiceCurWord)) {
            return list;
        }
        list.addAll(Arrays.asList(tempChoiceCurWord.split(",")));
        return list;
    }

    /**
     * Display form: the words come first, then a newline, then the input. For example,
     * choiceCurWord "a,b" and inputStr "hi" give "a,b\nhi"; with neither set, the result is "",
     * never null.
     */
    public String showRequestStr() {
        String str = "";
        if (!TextUtils.isEmpty(inputStr)) {
            str = inputStr;
        }
        if (!TextUtils.isEmpty(choiceCurWord)) {
            if (TextUtils.isEmpty(str)) {
                return choiceCurWord;
            } else {
                str = choiceCurWord +"\n"+str;
            }
        }
        return str;
    }

    /**
     * Same as showRequestStr but joined with a comma, so the same example gives "a,b,hi".
     */
    public String historyRequestStr() {
        String str = "";
        if (!TextUtils.isEmpty(inputStr)) {
            str = inputStr;
        }
        if (!TextUtils.isEmpty(choiceCurWord)) {
            if (TextUtils.isEmpty(str)) {
                return choiceCurWord;
            } else {
                str = choiceCurWord +","+str;
            }
        }
        return str;
    }

    /**
     * Builds the request text: the choice words after substitution, then a comma, then the input.
     */
    public String getRequestStr() {
        String str = "";
        if (!TextUtils.isEmpty(inputStr)) {
            str = inputStr;
        }
        if (!TextUtils.isEmpty(choiceCurWord)) {
            List<String> list = getChoiceCurWordList();
            // 词汇为“随机”时随机替换为女或男
            StringBuilder builder = new StringBuilder();
            if (list.contains("随机")) {
                // One draw per call, so every "随机" entry in the list gets the same value; for
                // example, "随机,x" becomes "女,x" or "男,x".
                int random = new Random().nextInt(2);
                for (String word : list) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    if (word.equals("随机")) {
                        builder.append(random == 0 ? "女" : "男");
                    } else {
                        builder.append(word);
                    }
                }
            } else {
                // Without that entry, the stored string is used as is, including any empty
                // segments between commas.
                builder.append(choiceCurWord);
            }
            if (TextUtils.isEmpty(str)) {
                return builder.toString();
            } else {
                str = builder +","+str;
            }
        }
        return str;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParam() {
        return this.param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    /**
     * Unlike the other getters, this one maps null to the empty string.
     */
    public String getInputStr() {
        return inputStr == null ? "" : inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public String getChoiceCurWord() {
        return this.choiceCurWord;
    }

    public void setChoiceCurWord(String choiceCurWord) {
        this.choiceCurWord = choiceCurWord;
    }

    public List<String> getChoiceCurWordList() {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(choiceCurWord)) {
            return list;
        }
        list.addAll(Arrays.asList(choiceCurWord.split(",")));
        return list;
    }

    public String getTempChoiceCurWord() {
        return this.tempChoiceCurWord;
    }

    public String getAddTime() {
        return this.addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean getIsRequest() {
        return this.isRequest;
    }

    public void setIsRequest(boolean isRequest) {
        this.isRequest = isRequest;
    }

    public String getModelContent() {
        return this.modelContent;
    }

    public void setModelContent(String modelContent) {
        this.modelContent = modelContent;
    }
}
