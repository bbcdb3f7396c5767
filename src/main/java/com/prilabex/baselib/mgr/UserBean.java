/*
 * Serializable holder for one user's state: device details, points balances, feature switches, A/B
 * test ids, VIP flags, cached JSON strings and per-feature maps. Most members are public fields
 * with defaults. Two getters derive gating flags from SpConfig and the install channel, and the
 * constructor seeds the personal-data collection map with fixed entries.
 */
package com.prilabex.baselib.mgr;

import com.prilabex.baselib.entities.CollectInfo;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.SpConfig;

import java.io.Serializable;
import java.util.HashMap;

public class UserBean implements Serializable {

    public String making_music_taskId;

    public int frontTag;
    public int appEnterCount = 0;
    public int activeTestId;
    public boolean hadCustomMurekaSwitch;
    public boolean hadVipPageAnim;
    public String umChannel;
    public String phoneBrand;
    public String phoneModel;
    public String phoneAndroidVersion;
    public long userLogId;
    public int userPoints;//积分
    public int testBeenVipCount;
    public int attributionWay;
    public long tosStsExpireTimeMillis;
    public String tosStsJson;
    public String authTrunkJson;//权限树
    public int abTestId;
    public int abTestFlag;
    public boolean is_register = false;
    public HashMap<Integer, HashMap<Integer, Integer>> testRealCopyrightUseLineMap;
    public int ralneRixPoints;
    public int aiMagicPoints;
    public int beltaRaUsePoints;
    public int albumUsePoints = 0;
    public String funnelEventReported = "";
    public String payCloseColor;
    public String showSuccessPopMusicIds;
    public String userCode;
    public String phoneNum;
    public String testUmChannel;
    public int scriptModelValV3 = 0;
    public int refundCount;
    public int offRefund;
    public float subOGoodsPrice;
    public float subGoodsPrice;
    public boolean hadFuncUsePerm;
    public boolean hadIdeaGuideShow;
    public boolean hadCopyrightFunc;
    public int gender;//性别
    public int reportState = 0;


    public int showReplaceVip;
    public boolean subOnOff = true;
    public boolean pikaSwitch = false;
    public boolean hadNewUser = false;
    public boolean hadTips = false;
    public boolean murekaSwitch = false;
    /**
     * Whether the magic-MV function is under maintenance (user info mvRepair 1); false is normal.
     */
    public boolean mvRepairing;
    public long lastUseTimeMillis;
    public long registerTime;
    public int attributionAdType;
    public int loginWay;
    /**
     * 客服连接
     */
    public String kfLink;
    /**
     * Whether customer service opens in the app (CustomerServiceActivity) when WeChat is missing.
     */
    public boolean customerService;
    /**
     * Defaults to 2, while scriptModelValV3 defaults to 0.
     */
    public int scriptModelValV2 = 2;

    // 豆包
    public String douBaoModel; // 豆包模型名称
    // baidu
    public String baiduChatTk; // 百度聊天令牌


    // 阿里云
    public String aliCheckKeyId;
    public String aliCheckKeySecret;

    /**
     * Starts empty; entries map an int key to a time in milliseconds.
     */
    public HashMap<Integer, Long> countDownFinishMillisMap = new HashMap<>();

    public boolean hadIsVip;
    public boolean hadOutVipTime;
    public boolean hadReadTips;
    public boolean hadCommented;
    public long signGivePointsTimeMillis;
    /**
     * Defaults to auto until something sets a code.
     */
    public String fromCheckLangCode = "auto";
    /**
     * Only mirrors SpConfig.isUserLocationEnabled(); nothing is stored on the bean.
     */
    public boolean getIsFirstCity() {
        if (SpConfig.isUserLocationEnabled())
            return true;
        return false;
    }
    public HashMap<String, CollectInfo> personalCollect = new HashMap<>();
    public HashMap<String, String> aiImgVideoResourcePath = new HashMap<>();
    public HashMap<String, String> aiMuscleResourcePath = new HashMap<>();
    public int imgVideoBornInlineId;
    public boolean hadTestCopyrightTurnOn;
    /**
     * Short-circuits: true as soon as getIsFirstCity holds, otherwise true if the channel equals
     * either of two fixed names or SpConfig reports the review passed. E.g. location off, another
     * channel and review not passed gives false.
     */
    public boolean getIsHuaweiOrAuditOrToutiao() {

        if (getIsFirstCity())
            return true;

        String channel = CommonUtils.getChannel();
        return channel.equals("huawei") ||
                SpConfig.isReviewPassed() ||
                channel.equals("toutiao");
    }

    public HashMap<String, Integer> funcUseCountMap = new HashMap<>();
    public int imgRedrawConsumerPoints = 0;

    /**
     * Field initializers run before this body, so personalCollect already exists when the entries
     * are put.
     */
    public UserBean() {


        // Twelve fixed labels are added; only the app-name entry is built with values, and the
        // rest use the no-argument CollectInfo.
        personalCollect.put("手机号", new CollectInfo());
        personalCollect.put("OAID", new CollectInfo());
        personalCollect.put("设备操作系统", new CollectInfo());
        personalCollect.put("系统版本信息", new CollectInfo());
        personalCollect.put("屏幕分辨率", new CollectInfo());
        personalCollect.put("App名称", new CollectInfo(1, "EchoAI一键成曲"));
        personalCollect.put("App下载渠道", new CollectInfo());
        personalCollect.put("App版本号", new CollectInfo());
        personalCollect.put("设备型号", new CollectInfo());
        personalCollect.put("IMEI", new CollectInfo());
        personalCollect.put("MAC 地址", new CollectInfo());
        personalCollect.put("AndroidID", new CollectInfo());
        // Each bean gets its own empty map here, not at the field's declaration.
        testRealCopyrightUseLineMap = new HashMap<>();
    }
}
