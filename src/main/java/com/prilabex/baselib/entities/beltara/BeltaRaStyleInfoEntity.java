/*
 * Models a response envelope of code, msg and result. The result holds the choices offered when a
 * song is requested: emotions, genres, rhythms, instruments and timbres, each as a list of
 * strings, plus a points value. Callers read the code and then reach the lists through getResult.
 * Every getter returns the stored object itself, so nothing is copied and any value may be null.
 */
package com.prilabex.baselib.entities.beltara;

import java.io.Serializable;
import java.util.List;

public class BeltaRaStyleInfoEntity implements Serializable {


    /**
     * code : 200
     * msg : null
     * result : {"consumerPoints":31,"musicEmotions":["开心","伤心","浪漫","激昂","欢快","宁静","民谣","姜戈调"],"musicGenre":["流行","摇滚","爵士","电子","古典","古风","国风","中国风","民风","朋克","香颂","轻音乐","雷鬼","中年","成人","金属","朋克Jazz","拉丁","新世纪","嬉皮","二重唱","弗朗明哥","儿歌","儿童","西部","舞曲","放克","琵琶","古筝","二胡","笛子","古曲","唢呐","黄梅戏","经典","世界","尖叫"],"musicRhythm":["慢速","中速","快速"],"musicalInstrument":["口琴","贝斯","尤克里里","电钢琴","钢琴","小提琴","电吉他","鼓点","电音","民谣吉他","中国鼓","合成贝斯","电鼓","合成鼓","唢呐","汉胡","二胡","琵琶","编钟","笛","提琴","cello","铜管","双簧管","长笛","萨克斯","巴乌","黑管"],"timbre":["正正","中音","低沉"]}
     */

    private Integer code;
    /**
     * Object because the sample shows null; no type is enforced, so check it before casting.
     */
    private Object msg;
    /**
     * Null until set; test it before calling the list getters.
     */
    private ResultBean result;

    /**
     * Returns null when unset, so check for null or use equals before comparing with a value such
     * as the sample's 200.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * consumerPoints : 31
         * musicEmotions : ["开心","伤心","浪漫","激昂","欢快","宁静","民谣","姜戈调"]
         * musicGenre : ["流行","摇滚","爵士","电子","古典","古风","国风","中国风","民风","朋克","香颂","轻音乐","雷鬼","中年","成人","金属","朋克Jazz","拉丁","新世纪","嬉皮","二重唱","弗朗明哥","儿歌","儿童","西部","舞曲","放克","琵琶","古筝","二胡","笛子","古曲","唢呐","黄梅戏","经典","世界","尖叫"]
         * musicRhythm : ["慢速","中速","快速"]
         * musicalInstrument : ["口琴","贝斯","尤克里里","电钢琴","钢琴","小提琴","电吉他","鼓点","电音","民谣吉他","中国鼓","合成贝斯","电鼓","合成鼓","唢呐","汉胡","二胡","琵琶","编钟","笛","提琴","cello","铜管","双簧管","长笛","萨克斯","巴乌","黑管"]
         * timbre : ["正正","中音","低沉"]
         */

        private Integer consumerPoints;
        /**
         * Each list keeps the order it was stored in. Entries may repeat across categories: the
         * sample lists the same instrument name under both genre and instrument.
         */
        private List<String> musicEmotions;
        private List<String> musicGenre;
        private List<String> musicRhythm;
        private List<String> musicalInstrument;
        private List<String> timbre;

        /**
         * Boxed Integer, null when unset; the sample shows 31.
         */
        public Integer getConsumerPoints() {
            return consumerPoints;
        }

        public void setConsumerPoints(Integer consumerPoints) {
            this.consumerPoints = consumerPoints;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing entries changes this object.
         */
        public List<String> getMusicEmotions() {
            return musicEmotions;
        }

        public void setMusicEmotions(List<String> musicEmotions) {
            this.musicEmotions = musicEmotions;
        }

        public List<String> getMusicGenre() {
            return musicGenre;
        }

        public void setMusicGenre(List<String> musicGenre) {
            this.musicGenre = musicGenre;
        }

        public List<String> getMusicRhythm() {
            return musicRhythm;
        }

        public void setMusicRhythm(List<String> musicRhythm) {
            this.musicRhythm = musicRhythm;
        }

        public List<String> getMusicalInstrument() {
            return musicalInstrument;
        }

        public void setMusicalInstrument(List<String> musicalInstrument) {
            this.musicalInstrument = musicalInstrument;
        }

        public List<String> getTimbre() {
            return timbre;
        }

        public void setTimbre(List<String> timbre) {
            this.timbre = timbre;
        }
    }
}
