/*
 * Holds a fixed catalogue of 48 sample songs. Each one pairs a three-digit order code, a display
 * title and a Chinese prompt sentence with a cover-image link and an audio link. The enum
 * constructor runs once per constant during class initialization. It stores the code, title and
 * prompt as written, and passes both links through BackendUrl.url before keeping them. Once every
 * constant exists, the static block publishes them as songList in declaration order. Every field
 * is public and mutable, so a change made through a constant is seen by all code that shares that
 * constant.
 */
package app.songs;

import com.prilabex.baselib.net.BackendUrl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Constants are declared in ascending order-code order, from 111 to 344, so both values() and
 * songList list them in that order. A new entry placed out of sequence changes the order every
 * caller sees.
 */
public enum Song {

    /**
     * The order-code digits match the prompt wording: the first digit gives the mood (1 passionate
     * 激情满满, 2 relaxed 放松惬意, 3 happy 开心幸福), the second the genre (1 pop, 2 electronic, 3 hip-hop
     * rap, 4 rock), the third the recipient (1 pet, 2 lover, 3 parents, 4 future self). For
     * example, "132" is a passionate hip-hop rap for a lover.
     */
    SONG1("111", "宠物的狂欢", "给我的宠物写一首激情满满的流行音乐", "https://cdn2.suno.ai/image_d000cc7d-f155-4f0d-8d83-f7a331e1bc3d.jpeg", "https://cdn1.suno.ai/d000cc7d-f155-4f0d-8d83-f7a331e1bc3d.mp3"),
    SONG2("112", "炽热之心", "给我的爱人写一首激情满满的流行音乐", "https://cdn2.suno.ai/image_2bcdc4c7-05b9-40e1-96fb-7e23e01317fb.jpeg", "https://cdn1.suno.ai/2bcdc4c7-05b9-40e1-96fb-7e23e01317fb.mp3"),
    SONG3("113", "爱的光辉", "给我的父母写一首激情满满的流行音乐", "https://cdn2.suno.ai/image_e9fe94c9-f953-4054-8d1f-73a7afcd8d58.jpeg", "https://cdn1.suno.ai/e9fe94c9-f953-4054-8d1f-73a7afcd8d58.mp3"),
    SONG4("114", "致未来的我", "给我未来的自己写一首激情满满的流行音乐", "https://cdn2.suno.ai/image_8764297b-2dcf-4c4d-a65b-e05f67dc36bf.jpeg", "https://cdn1.suno.ai/8764297b-2dcf-4c4d-a65b-e05f67dc36bf.mp3"),

    SONG5("121", "我的宝贝", "给我的宠物写一首激情满满的电子音乐", "https://cdn2.suno.ai/image_2e72dcb8-46d1-4cf9-b8b2-ca1949170246.jpeg", "https://cdn1.suno.ai/2e72dcb8-46d1-4cf9-b8b2-ca1949170246.mp3"),
    SONG6("122", "炙热心跳", "给我的爱人写一首激情满满的电子音乐", "https://cdn2.suno.ai/image_839e24f6-fd5e-4ff8-9263-c9d8f66f024f.jpeg", "https://cdn1.suno.ai/839e24f6-fd5e-4ff8-9263-c9d8f66f024f.mp3"),
    SONG7("123", "父母之光", "给我的父母写一首激情满满的电子音乐", "https://cdn2.suno.ai/image_f16ba190-e99a-4ad8-a694-31797537c5b8.jpeg", "https://cdn1.suno.ai/f16ba190-e99a-4ad8-a694-31797537c5b8.mp3"),
    SONG8("124", "给未来的自己", "给我未来的自己写一首激情满满的电子音乐", "https://cdn2.suno.ai/image_d7dccad2-25be-467a-8724-b05aaecc7bc4.jpeg", "https://cdn1.suno.ai/d7dccad2-25be-467a-8724-b05aaecc7bc4.mp3"),

    SONG9("131", "我的宠物王者", "给我的宠物写一首激情满满的嘻哈说唱", "https://cdn2.suno.ai/image_2bce0123-7521-4c50-947e-afa23759bdab.jpeg", "https://cdn1.suno.ai/2bce0123-7521-4c50-947e-afa23759bdab.mp3"),
    SONG10("132", "热烈的爱", "给我的爱人写一首激情满满的嘻哈说唱", "https://cdn2.suno.ai/image_b1ecb4a4-af16-4a2e-9c0b-2be25e65f30b.jpeg", "https://cdn1.suno.ai/b1ecb4a4-af16-4a2e-9c0b-2be25e65f30b.mp3"),
    SONG11("133", "为父母而燃", "给我的父母写一首激情满满的嘻哈说唱", "https://cdn2.suno.ai/image_d830a7c8-8f1b-4533-aecb-ff18e0f21b69.jpeg", "https://cdn1.suno.ai/d830a7c8-8f1b-4533-aecb-ff18e0f21b69.mp3"),
    SONG12("134", "给未来的自己", "给我未来的自己写一首激情满满的嘻哈说唱", "https://cdn2.suno.ai/image_b153a351-1ae7-4009-9426-118d83240a2b.jpeg", "https://cdn1.suno.ai/b153a351-1ae7-4009-9426-118d83240a2b.mp3"),

    SONG13("141", "我的小狗是摇滚明星", "给我的宠物写一首激情满满的摇滚乐", "https://cdn2.suno.ai/image_d5040d73-2c89-47cd-a853-42e0f7b19dac.jpeg", "https://cdn1.suno.ai/d5040d73-2c89-47cd-a853-42e0f7b19dac.mp3"),
    SONG14("142", "燃烧的心", "给我的爱人写一首激情满满的摇滚乐", "https://cdn2.suno.ai/image_3905445c-85d7-48b5-8c56-215e15755a89.jpeg", "https://cdn1.suno.ai/3905445c-85d7-48b5-8c56-215e15755a89.mp3"),
    SONG15("143", "为父母而燃", "给我的父母写一首激情满满的摇滚乐", "https://cdn2.suno.ai/image_d925daf7-bc16-4c57-9d6a-6a78c49a4a3d.jpeg", "https://cdn1.suno.ai/d925daf7-bc16-4c57-9d6a-6a78c49a4a3d.mp3"),
    SONG16("144", "致未来的自己", "给我未来的自己写一首激情满满的摇滚乐", "https://cdn2.suno.ai/image_8b05b90b-b392-4b5d-b449-b56c27f591f8.jpeg", "https://cdn1.suno.ai/8b05b90b-b392-4b5d-b449-b56c27f591f8.mp3"),

    /**
     * This relaxed group starts at first digit 2. Titles repeat across the catalogue; for example,
     * 给我的爱人 belongs to 212, 222, 232, 312 and 332. A title therefore cannot identify a song, while
     * every order code here is distinct.
     */
    SONG17("211", "宠物的夏日下午", "给我的宠物写一首放松惬意的流行音乐", "https://cdn2.suno.ai/image_7cd6b0bb-eace-4cc7-ada3-4a84f050db9c.jpeg", "https://cdn1.suno.ai/7cd6b0bb-eace-4cc7-ada3-4a84f050db9c.mp3"),
    SONG18("212", "给我的爱人", "给我的爱人写一首放松惬意的流行音乐", "https://cdn2.suno.ai/image_f91eedf9-99fd-4872-81cb-1746cf134706.jpeg", "https://cdn1.suno.ai/f91eedf9-99fd-4872-81cb-1746cf134706.mp3"),
    SONG19("213", "给父母的歌", "给我的父母写一首放松惬意的流行音乐", "https://cdn2.suno.ai/image_e925af4d-2258-487d-a079-7679fe290f6f.jpeg", "https://cdn1.suno.ai/e925af4d-2258-487d-a079-7679fe290f6f.mp3"),
    SONG20("214", "给未来的自己", "给我未来的自己写一首放松惬意的流行音乐", "https://cdn2.suno.ai/image_7add92f8-ac4a-4724-8fc7-e1f66b1ec7cb.jpeg", "https://cdn1.suno.ai/7add92f8-ac4a-4724-8fc7-e1f66b1ec7cb.mp3"),

    SONG21("221", "毛茸茸的伙伴", "给我的宠物写一首放松惬意的电子音乐", "https://cdn2.suno.ai/image_86748e62-8762-4be3-ab4a-686dd2682a1c.jpeg", "https://cdn1.suno.ai/86748e62-8762-4be3-ab4a-686dd2682a1c.mp3"),
    SONG22("222", "给我的爱人", "给我的爱人写一首放松惬意的电子音乐", "https://cdn2.suno.ai/image_f068d991-2fb9-4865-90cc-e0978cc84dc0.jpeg", "https://cdn1.suno.ai/f068d991-2fb9-4865-90cc-e0978cc84dc0.mp3"),
    SONG23("223", "父母的微风", "给我的父母写一首放松惬意的电子音乐", "https://cdn2.suno.ai/image_7039df30-4eb5-43b6-b2e8-7406b96cea7e.jpeg", "https://cdn1.suno.ai/7039df30-4eb5-43b6-b2e8-7406b96cea7e.mp3"),
    SONG24("224", "给未来的自己", "给我未来的自己写一首放松惬意的电子音乐", "https://cdn2.suno.ai/image_3c7fa51a-160f-40bf-bb14-1e8ef44db993.jpeg", "https://cdn1.suno.ai/3c7fa51a-160f-40bf-bb14-1e8ef44db993.mp3"),

    SONG25("231", "宠物的节奏", "给我的宠物写一首放松惬意的嘻哈说唱", "https://cdn2.suno.ai/image_4f394fec-d522-4c03-ad9a-d0d9f7fba403.jpeg", "https://cdn1.suno.ai/4f394fec-d522-4c03-ad9a-d0d9f7fba403.mp3"),
    SONG26("232", "给我的爱人", "给我的爱人写一首放松惬意的嘻哈说唱", "https://cdn2.suno.ai/image_bccd5ff2-d848-444a-942e-c559acab99dc.jpeg", "https://cdn1.suno.ai/bccd5ff2-d848-444a-942e-c559acab99dc.mp3"),
    SONG27("233", "阳光漫步", "给我的父母写一首放松惬意的嘻哈说唱", "https://cdn2.suno.ai/image_2ef811b7-8a27-48ba-b16b-59d7468d739d.jpeg", "https://cdn1.suno.ai/2ef811b7-8a27-48ba-b16b-59d7468d739d.mp3"),
    SONG28("234", "致未来的自己", "给我未来的自己写一首放松惬意的嘻哈说唱", "https://cdn2.suno.ai/image_3380fb3b-e32a-491b-98eb-6e6017c991cf.jpeg", "https://cdn1.suno.ai/3380fb3b-e32a-491b-98eb-6e6017c991cf.mp3"),

    SONG29("241", "我的宝贝", "给我的宠物写一首放松惬意的摇滚乐", "https://cdn2.suno.ai/image_fa1b59c4-286d-422b-b976-62172b68e3eb.jpeg", "https://cdn1.suno.ai/fa1b59c4-286d-422b-b976-62172b68e3eb.mp3"),
    SONG30("242", "为我的爱人", "给我的爱人写一首放松惬意的摇滚乐", "https://cdn2.suno.ai/image_b1298f36-879d-4640-990f-d54847356a36.jpeg", "https://cdn1.suno.ai/b1298f36-879d-4640-990f-d54847356a36.mp3"),
    SONG31("243", "爸妈", "给我的父母写一首放松惬意的摇滚乐", "https://cdn2.suno.ai/image_bfe368cc-0a50-4373-bc06-18a619791252.jpeg", "https://cdn1.suno.ai/bfe368cc-0a50-4373-bc06-18a619791252.mp3"),
    SONG32("244", "给未来的自己", "给我未来的自己写一首放松惬意的摇滚乐", "https://cdn2.suno.ai/image_50fe21e2-59c0-405f-8c6f-73cc52663c5f.jpeg", "https://cdn1.suno.ai/50fe21e2-59c0-405f-8c6f-73cc52663c5f.mp3"),


    /**
     * This happy group uses first digit 3. Within it, 宠物之歌 is the title of both 331 and 341.
     */
    SONG33("311", "我的宠物天堂", "给我的宠物写一首开心幸福的流行音乐", "https://cdn2.suno.ai/image_b00f9b04-a809-4c2c-a750-ace16f3f33fb.jpeg", "https://cdn1.suno.ai/b00f9b04-a809-4c2c-a750-ace16f3f33fb.mp3"),
    SONG34("312", "给我的爱人", "给我的爱人写一首开心幸福的流行音乐", "https://cdn2.suno.ai/image_5c5d425b-fe46-4b3b-acd2-cabcc214c1da.jpeg", "https://cdn1.suno.ai/5c5d425b-fe46-4b3b-acd2-cabcc214c1da.mp3"),
    SONG35("313", "幸福的光", "给我的父母写一首开心幸福的流行音乐", "https://cdn2.suno.ai/image_90a53612-858e-4d47-a01f-6912bd019332.jpeg", "https://cdn1.suno.ai/90a53612-858e-4d47-a01f-6912bd019332.mp3"),
    SONG36("314", "给未来的自己", "给我未来的自己写一首开心幸福的流行音乐", "https://cdn2.suno.ai/image_a9b1e5ad-5322-4c9d-a7d2-df6934043f53.jpeg", "https://cdn1.suno.ai/a9b1e5ad-5322-4c9d-a7d2-df6934043f53.mp3"),

    SONG37("321", "毛茸茸的幸福", "给我的宠物写一首开心幸福的电子音乐", "https://cdn2.suno.ai/image_c97c220c-580c-47c6-bd0b-d6f96358deb6.jpeg", "https://cdn1.suno.ai/c97c220c-580c-47c6-bd0b-d6f96358deb6.mp3"),
    SONG38("322", "爱你的每一天", "给我的爱人写一首开心幸福的电子音乐", "https://cdn2.suno.ai/image_c306a23d-a1db-4288-955e-be685ebbbf88.jpeg", "https://cdn1.suno.ai/c306a23d-a1db-4288-955e-be685ebbbf88.mp3"),
    SONG39("323", "幸福的灯光", "给我的父母写一首开心幸福的电子音乐", "https://cdn2.suno.ai/image_43b6da19-0107-4a5a-93a2-b98a92ebeba6.jpeg", "https://cdn1.suno.ai/43b6da19-0107-4a5a-93a2-b98a92ebeba6.mp3"),
    SONG40("324", "给未来的自己", "给我未来的自己写一首开心幸福的电子音乐", "https://cdn2.suno.ai/image_94917ec1-1280-444c-926e-e7a27a1f22e5.jpeg", "https://cdn1.suno.ai/94917ec1-1280-444c-926e-e7a27a1f22e5.mp3"),

    SONG41("331", "宠物之歌", "给我的宠物写一首开心幸福的嘻哈说唱", "https://cdn2.suno.ai/image_f831ec66-2c4e-4231-85ea-d608177f17d5.jpeg", "https://cdn1.suno.ai/f831ec66-2c4e-4231-85ea-d608177f17d5.mp3"),
    SONG42("332", "给我的爱人", "给我的爱人写一首开心幸福的嘻哈说唱", "https://cdn2.suno.ai/image_57cc0a8a-76f1-49cd-afa3-983b17d46dde.jpeg", "https://cdn1.suno.ai/57cc0a8a-76f1-49cd-afa3-983b17d46dde.mp3"),
    SONG43("333", "父母的微笑", "给我的父母写一首开心幸福的嘻哈说唱", "https://cdn2.suno.ai/image_4b8f6eff-694d-4af1-a850-14375a6b4774.jpeg", "https://cdn1.suno.ai/4b8f6eff-694d-4af1-a850-14375a6b4774.mp3"),
    SONG44("334", "致未来的自己", "给我未来的自己写一首开心幸福的嘻哈说唱", "https://cdn2.suno.ai/image_6eb02bff-1a32-4398-a73b-06e50f9ec516.jpeg", "https://cdn1.suno.ai/6eb02bff-1a32-4398-a73b-06e50f9ec516.mp3"),

    SONG45("341", "宠物之歌", "给我的宠物写一首开心幸福的摇滚乐", "https://cdn2.suno.ai/image_8fa7a53f-4fc6-4d7f-91e4-9c7433f73f77.jpeg", "https://cdn1.suno.ai/8fa7a53f-4fc6-4d7f-91e4-9c7433f73f77.mp3"),
    SONG46("342", "我的爱人", "给我的爱人写一首开心幸福的摇滚乐", "https://cdn2.suno.ai/image_9271dcd3-a985-492e-af35-d534f9b488be.jpeg", "https://cdn1.suno.ai/9271dcd3-a985-492e-af35-d534f9b488be.mp3"),
    SONG47("343", "给父母的歌", "给我的父母写一首开心幸福的摇滚乐", "https://cdn2.suno.ai/image_5f6d18a0-e691-41ea-9d69-6a2dc83034cf.jpeg", "https://cdn1.suno.ai/5f6d18a0-e691-41ea-9d69-6a2dc83034cf.mp3"),
    /**
     * As the last constant, this entry has no trailing comma, and the semicolon below closes the
     * constant list. A new entry needs a comma added after this one and must sit before that
     * semicolon.
     */
    SONG48("344", "给未来的自己", "给我未来的自己写一首开心幸福的摇滚乐", "https://cdn2.suno.ai/image_7d224576-a163-4a37-a20d-23bcf127d56a.jpeg", "https://cdn1.suno.ai/7d224576-a163-4a37-a20d-23bcf127d56a.mp3")

    ;



    /**
     * The order code is kept as text, so lookups must compare with equals rather than ==.
     */
    public String orderStr;
    public String title;
    /**
     * The prompt sentence follows one pattern: write a song of the given mood and genre for the
     * given recipient.
     */
    public String promts;
    /**
     * Holds whatever BackendUrl.url returned for the literal image link, which may differ from the
     * literal, so compare against this field rather than the raw string.
     */
    public String musicIcon;
    /**
     * Built the same way as musicIcon, from the audio link of the same entry.
     */
    public String musicUrl;
    /**
     * The empty ArrayList assigned here is replaced in the static block below. After class
     * initialization the field refers to a fixed-size list. The field is not final, so any code
     * can reassign it for all readers.
     */
    public static List<Song> songList = new ArrayList<>();

    static {
        // Enum constants are created before this block runs, so values() already holds all 48.
        // values() returns a new array on each call, and Arrays.asList wraps that array. set() on
        // songList changes only this list, while add or remove throws
        // UnsupportedOperationException.
        songList = Arrays.asList(Song.values());
    }

    /**
     * An enum constructor is implicitly private and runs only for the constants declared above. It
     * does no validation, so a null argument is stored, or handed to BackendUrl.url, as given.
     */
    Song(String orderStr, String title, String promts, String musicIcon, String musicUrl) {
        this.orderStr = orderStr;
        this.title = title;
        this.promts = promts;
        // Only the two links are converted through BackendUrl.url. The code, title and prompt stay
        // exactly as declared.
        this.musicIcon = BackendUrl.url(musicIcon);
        this.musicUrl = BackendUrl.url(musicUrl);
    }



}
