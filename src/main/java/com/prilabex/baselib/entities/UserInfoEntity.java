package com.prilabex.baselib.entities;

import android.text.TextUtils;

public class UserInfoEntity {
    public int points ; //积分
    public String phoneNum ; //绑定手机
    public String nickName ; //微信昵称
    public String headUrl ; //微信头像
    public int useCount ; //合成配音使用次数
    public int totalCount ; //合成配音总次数
    public int imgUseCount ; //图片合成使用次数
    public int imgTotalCount ; //图片合成总次数
    public int istip ; //云同步tip显示次数
    public int isVip ; //是否是会员 0非会员 1会员（是否订阅）
    public int vipType ;
    public int haveSubed ;
    public int needCropping ;
    public String regTime ;
    public int isbindPhone ; //是否绑定手机 0未绑定 1已绑定
    public int isShowGreet ; //是否显示大屏弹框问候 0弹框 1不显示  (控制aicover无贝有图)
    public int isOnSale ; //大屏是否在售领取直播会员 0在售 1停售
    public int isReportPayment ;//首页漫剧弹窗隐藏码 0显示 1隐藏  (首页0 1显示弹窗问答)
    public int modelVal ; // AI图剧本生成模型选择
    public int threeImgSwitch ; // 生未来AI生图三方控制开关 true 开启 、 false 关闭
    public int hailuoSwitch ; // AI生视频三方控制开关 true 开启 、 false 关闭
    public boolean pikaSwitch ; // pika生视频三方控制开关  开启 、 关闭
    public boolean tgSwitch ; // aicover图生视频三方控制开关  开启 、 关闭
    public int mvRepair ; // 魔法MV功能维护中 0正常 1维护中
    public int jisbsqUseCount ;
    public String celjssmbBaiDuToken ; // 新功能识别百度token
    public int offRefund ; //视频下载关闭退款时间
    public int isNewUser ; //是否是新用户 0非新用户 1新用户（发布会领取的视频）
    public int originalIsVip ; //原是否是会员 0非会员 1会员 (直播功能使用)
    public int useSameNum ; //炫酷特效次数 (直播功能使用)
    public int refundCount ; //字幕擦除次数 (直播功能使用)
    public int diffMinutes ; //退款时长 (直播功能使用)
    public String shut_down_tip ; //关闭升级提示
    public int show_shut_down_tip ; //是否显示升级提示 0=不显示 1=显示
    /**
     * Starts at 2 rather than 0 when nothing overwrites it.
     */
    public int scriptModelVal = 2; // 剧本生成模型选择 1阿里 2字节
    public int animeChineseVal ; // 首页切换国漫 0否 1是
    public int imgEnhanceConsumerPoints ;//增强面部 主控
    public int imgRedrawConsumerPoints ;//整图风格重绘
    public int imgPartRedrawConsumerPoints ;//局部重绘
    public int montage_text_points ;//一句话修图
    public int montage_text_abbreviation_points ;//jvJpa修图
    public int musicCoverConsumerPoints ;//ai翻唱主控
    public int albumUsePoints ;//写真电商
    public int greetConsumerPoints ;//大屏问候次数
    public int magicUsePoints ;//魔法修图
    public int generatePicDancePoints ;//生成相册对口型
    public int showDeepSeek ; //问题拉单文字回复开关 9点区分 0 = 豆包    1= deepseek
    public int generateImgConsumerPoints ;//生图
    public int generateAudioConsumerPoints ;//生音频主控  图生视频
    public int generatePPTConsumerPoints ;//生成PPT
    public int generateImgMuscleConsumerPoints ;//生成本地AI生图红色加速积分
    public int generateAiHumanPoints ;//生成AI数字人视频
    public int generateNewAiHumanPoints ;//生成新AI数字人视频


    // 图生图
    public String celjssmbToWordSId ;//图生图 发字 阿里sId
    public String celjssmbToWordSKey ;//图生图 发字 阿里sKey
    //表格转换
    public String celjssmbToPdfSId ;//表格转换 pdf 阿里sId
    public String celjssmbToPdfSKey ;//表格转换 pdf 阿里sKey
    public String qwenAK ;//qwenAK
    public String qwenModel ;//qwenModel
    public String douBaoModel ;//douBaoModel
    public String payCloseColor ;//支付关闭颜色  支付关闭 进入引导充值页面使用
    public int celjssmbUseCount; //表格转换免费使用次数
    public int showReplaceVip ; //显示换成问答vip 1 需要显示
    public int noSub ; //首页非订阅banner  1 需要显示
    public int zeroSubV1 ; //首页零基础天生id=1  1 需要显示
    public int zeroSub ; //首页零基础天生id=2 3   1 需要显示
    public int noSubV1 ; //首页非订阅banner天生id=1 2  1 需要显示
    /**
     * Also starts at 2, while scriptModelValV3 below starts at 0.
     */
    public int scriptModelValV2 = 2; //新剧本线路切换
    public int scriptModelValV3 ; //新剧本线路切换
    /**
     * Private and read only through getIsHadCopyrightFunc.
     */
    private int isCopyright ;
    public String kfLink ;
    public String vipExpireTime ;

    /**
     * No instance is created here, so this stays null until it is assigned; check it before
     * reading the nested counters.
     */
    public PUserAiBoxExpVODTO pUserAiBoxExpVO ;

    /**
     * Nested counters, limits and keys. Every int reads 0 and every String null until it is
     * assigned.
     */
    public static class PUserAiBoxExpVODTO {
        public int subOnOff ; //开关
        public int beltaRaLyricsCount ; //aiMusic歌词创作
        public int beltaRaLyricsOrganizationCount ; //aiMusic歌词整理
        public int chatLimit ; //聊天限制次数
        public int picLimit ; //画图限制次数
        public int videoLimit ; //视频限制次数  used
        public int useChat ; //用户使用聊天次数
        public int usePic ; // 用户使用画图次数
        public int useVideo ;//用户使用视频(AI修图)次数
        public int usedrawVideo ;//用户使用视频(AI视频)次数
        public int useAiTool ;
        public int totalChatLimit ; //聊天限制总次数
        public int totalPicLimit ; //画图限制总次数
        public int totalVideoLimit ; //视频限制总次数 used
        public int useTotalChat ; //用户使用聊天总次数
        public int useTotalPic ; // 用户使用画图总次数
        public int useBeltaRaCount ; //用户aiMusic歌词创作使用次数
        public int useTotalBeltaRaCount ; //aiMusic歌词创作总使用次数
        public int useTotalVideo ; //用户使用视频总次数 


        public int useTotaldrawVideo ; //used
        public int useTotalAiTool ;
        public int aiToolLimit ; //私有化智能体使用上限
        public int totalAiToolLimit ; //私有化智能体总使用上限
        public String aiKey ; //科大
        public String aiSecretKey ; //科大
        public String pic_token ; //百度翻唱
        public String voice_token ; //百度翻唱
        public String ali_riskKey ; //阿里
        public String ali_riskSecret ; //阿里
        public String voice_appid ; //百度翻唱

        public int aitype ;
    }

    public String getVipExpireTime() {
        // Never returns null: both a null and an empty value become an empty string.
        return TextUtils.isEmpty(vipExpireTime)? "" : vipExpireTime;
    }

    public boolean getIsHadCopyrightFunc(){
        // Only the value 1 counts as true; 0, the unset default and any other number give false.
        return isCopyright == 1;
    }

    public void setModelVal(int modelVal) {
        this.modelVal = modelVal;
    }

    public int getModelVal() {
        return modelVal;
    }

}
