/*
 * Collects the networking constants used across the app. Relative endpoint paths are const strings
 * that are joined to a base such as BASE_URL, as BasePresenter does with USER_INFO. Absolute
 * addresses are @JvmField values passed through BackendUrl.url. The nested objects hold HTTP
 * header names, a content type and form field keys, and isRegister is the only mutable member.
 */
package com.prilabex.baselib.net

object ApiConstant {
    // 提交身份证数据 增信系统
    const val AUTHENTICATION_LIST = "/papp/authentication_List"

    // 请求人脸识别
    const val GET_CERTIFICATION = "/papp/hs_scrip"

    // 获取人脸识别结果
    const val GET_CERTIFICATION_RESULT = "/papp/authentication_result"

    /**
     * Has no host part; the caller supplies it, so the same path works against BASE_URL or any
     * other base.
     */
    const val SUBMIT_CERT_RESULT = "/papp/submit_authentication"

    // 稽核数据上传
    const val AUDIT_FEED_BACK = "/papp/auditintofeedback"

    // 删除身份证认证
    const val DELETE_AUTH = "/papp/del_authentication"

    // 身份证识别
    const val ID_OCR = "/papp/id_card_ocr"

    // 用户协议
    @JvmField val USER_PROTOCOL =
        BackendUrl.url("https://xy.service-api.example/AiUserAgreement?a=echoaimusic")

    // SDK 列表
    @JvmField val SDK_List_URL =
        BackendUrl.url("https://xy.service-api.example/SdkPrivacy?a=echoaimusic")

    // 隐私政策 https:
    @JvmField val PRIVACY_POLICY =
        BackendUrl.url("https://xy.service-api.example/privacyAgreement?a=echoaimusic&t=5")

    // VIP 协议
    @JvmField val VIP_PROTOCOL =
        BackendUrl.url("https://xy.service-api.example/vipAgreement?a=echoaimusic")

    // 支付 VIP 协议
    @JvmField val Pay_VIP_PROTOCOL =
        BackendUrl.url("https://xy.service-api.example/PayAgreement?a=echoaimusic")


    // 对比视频 -> 模板列表
    const val MUSIC_MV_HISTORY = "/papp/mv_record"

    // 重试视频对比任务
    const val MUSIC_MV_TASK_RETRY = "/papp/mv_retry"

    // 删除视频对比任务
    const val MUSIC_MV_TASK_REMOVE = "/papp/mv_del"

    // 对比视频 -> 模板列表
    const val MUSIC_PRE_MV_LIST = "/papp/ai_mv/system_sample"

    // 提交音乐视频任务
    const val MUSIC_MV_SUBMIT = "/papp/submit_mv"

    // 生成音乐视频
    const val MUSIC_MK_VIDEO = "/papp/ai_audio/gen_audio_video"

    // 生成歌词简介
    const val MUSIC_DESCRIPTION = "/papp/ai_audio/pre_description"


    // 提交创作信息
    const val MUSIC_CREATE_SONG = "/papp/ai_audio/cover_music/start"

    // 启动歌曲翻唱 灵感创作歌曲任务
    const val START_MAJOR_TASK = "/papp/ai_audio/master/start_task"

    // 启动歌词灵感任务
    const val START_IDEA_TASK = "/papp/ai_audio/inspiration/start_task"

    /**
     * Shares the planb_tags endpoint name with HS_MUSIC_DESCRIPTION but sits under the music
     * segment instead of instrumental, so the two are separate paths.
     */
    const val HS_SONG_DESCRIPTION = "/papp/ai_audio/music/planb_tags"

    // ai 人声分离
    const val START_SPLIT_MUSIC = "/papp/ai_audio/start_music_split"

    // Ai MV 使用的TOS签名
    const val GET_TOS_STS = "/papp/get_tos_sts"

    // Ai 人声分离
    const val GET_SPLIT_MUSIC = "/papp/ai_audio/get_music_split"

    // 根据 任务 ID 获取 任务执行结果
    const val MUSIC_COVER_TASK_RESULT = "/papp/ai_audio/cover_music/schedule"

    // 上传声音列表
    const val MUSIC_MYSELF_VOICE =
        "/papp/ai_audio/cover_music/voice_list"

    // 上传声音
    const val MUSIC_UPLOAD_VOICE =
        "/papp/ai_audio/cover_music/upload_voice"

    // 删除声音
    const val MUSIC_REMOVE_VOICE =
        "/papp/ai_audio/cover_music/del_voice"



    // 获取AG参考声音列表
    const val MUSIC_EXAMPLE_VOICE =
        "/papp/ai_audio/cover_music/example_voice_list"

    // 获取AG参考歌曲列表
    const val MUSIC_EXAMPLE_SONGS =
        "/papp/ai_audio/cover_music/example_music_list"

    // 歌曲翻唱列表
    const val MUSIC_MINE_SONGS =
        "/papp/ai_audio/cover_music/music_list"

    // 歌曲历史记录列表
    const val MUSIC_COVER_HISTORY =
        "/papp/ai_audio/cover_music/record_list"

    // 任务重试
    const val MUSIC_COVER_TASK_RETRY =
        "/papp/ai_audio/cover_music/retry"

    // 任务取消
    const val MUSIC_COVER_TASK_CANCEL =
        "/papp/ai_audio/cover_music/cancel"

    // 任务删除
    const val MUSIC_COVER_TASK_REMOVE =
        "/papp/ai_audio/cover_music/batch_del"


    // AI 歌词 text 检测上报
    const val ALI_CHECK_REPORT_V3 = "/papp/ali/text_audit_v3"

    // 修改翻唱歌曲名称
    const val MUSIC_RENAME_COVER_SONG = "/papp/ai_audio/cover_music/modify_title"

    // 商店歌曲 -> 歌曲分类 -> 歌曲列表
    const val MUSIC_SALE_LIST = "/papp/ai_audio/sale_list"

    // 商店版 -》 歌曲详情
    const val STORE_MUSIC_DETAIL = "/papp/ai_audio/sale_detail"

    // AI 灵感 -> 歌词列表
    const val MUSIC_INSPIRATION_LIST = "/papp/ai_audio/inspiration_list"

    // 商店歌曲 -》 更多热销歌曲列表
    const val MUSIC_HOT_LIST = "/papp/ai_audio/sale_rec_list"

    // 生成灵感歌词
    const val MUSIC_IDEA = "/papp/ai_audio/pre_inspiration"

    // 获取音乐详情
    const val MUSIC_SONG_BY_ID = "/papp/ai_audio/music_detail"

    /**
     * Holds the same path as MUSIC_SONG_BY_ID. The two names are independent, so editing one
     * leaves the other on the old path.
     */
    const val MUSIC_DETAIL = "/papp/ai_audio/music_detail"

    // 喜欢或不喜欢
    const val LIKE_OR_DISLIKE = "/papp/ai_audio/like_or_dislike"

    // 添加新歌 到 我的音乐馆
    const val MY_MUSIC_SHELVES = "/papp/my_shelves"

    // 修改音乐馆标题
    const val MUSIC_RENAME = "/papp/ai_audio/modify_title"

    // VIP 升级减免退款原因列表
    const val RENEWAL_REASON = "/papp/logrefundreason"

    /**
     * Uses the ai_box segment under /papp. That is a different path from the /aibox prefix used by
     * POINTS_RECORD_HISTORY and SUBSCRIBE_DATA.
     */
    const val V1_RENEWAL_UNSUBSCRIBE = "/papp/ai_box/order_refund"

    // 角色列表查询
    const val mv_profile_prompts = "/papp/mv_profile_prompts"

    // 角色列表根据ID查询
    const val mv_profile_img_byid = "/papp/mv_profile_img_byid"

    // 角色列表查询
    const val mv_profile_imgs = "/papp/mv_profile_imgs"

    // 角色列表查询
    const val mv_music_list = "/papp/mv_music_list"

    // appbox检测支付
    const val check_order = "/papp/check_order"

    // 获取隐私个人消息
    const val personal_message = "/collect/collectlist"

    // 获取风格和情绪节奏乐器
    const val music_genre_emotion = "/papp/ai_audio/rec_genre_emotion"

    // 保存选择的风格和情绪节奏乐器
    const val music_setting_info = "/papp/ai_audio/setting_info"

    // 开始生成音乐
    const val music_start_task = "/papp/ai_audio/start_task"

    // 获取音乐列表
    const val music_list = "/papp/ai_audio/music_list"

    /**
     * The lowercase names in this group follow the same relative-path rule as the uppercase ones.
     */
    const val music_del = "/papp/ai_audio/del"

    // 重新生成音乐
    const val music_retry = "/papp/ai_audio/retry"

    // AI 歌词上报
    const val music_word_report = "/papp/ai_audio/report_task"

    // AI歌曲上报
    const val RESULT_ILLEGAL_REPORT = "/papp/result/report"

    // appbox升级指定套餐
    const val replace_order = "/papp/replace_user_vip"

    // 更新用户个人信息
    const val update_img = "/papp/update_img"

    // 重试个人形象
    const val retry_img = "/papp/retry_img"

    // 删除个人信息
    const val del_userprofile = "/papp/del_userprofile"

    // appbox 登录
    const val wxloginai = "/papp/wxloginai"

    // 用户信息 get 請求
    const val USER_INFO = "/papp/getuserinfo"

    // 用户消息列表
    const val USER_APP_MESSAGE = "/papp/usertiplist"

    // 设置消息已读
    const val SET_APP_MSG_READ = "/papp/readtip"
    /**
     * Both base fields are built from the same host string but are separate values, so either can
     * change without affecting the other. BasePresenter joins its paths to BASE_URL.
     */
    @JvmField val BASE_REAL_URL: String = BackendUrl.url("https://app.service-api.example")
    @JvmField val BASE_URL: String = BackendUrl.url("https://app.service-api.example")

    // 回调 URl
    @JvmField val REGISTER_BASE_URL: String = BackendUrl.url("https://callback.service-api.example")
    /**
     * A full file address, not an API path, so it is used as is and never joined to a base.
     */
    @JvmField val COPYRIGHT_QR_CODE: String = BackendUrl.url("https://aires.service-api.example/kf-file/kefu_code.png")

    // 注册
    const val REGISTER = "/service/attributioninit"

    /**
     * Sits under the cover_music segment with the other cover paths above.
     */
    const val COVER_MUSIC_DEBUG = "/papp/ai_audio/cover_music/task_debug"

    // ai歌词推荐v2
    const val getIncantation = "/papp/ai_video/get_incantation"

    // 主动上报
    const val USER_ACTIVE_REPORT = "/tracking/activate"

    // 业务数据上报
    const val R_REPORT = "/service/pevtreport"

    /**
     * Sits under /tracking alongside USER_ACTIVE_REPORT, while R_REPORT sits under /service, so
     * the two report paths are not interchangeable.
     */
    const val NEW_R_REPORT = "/tracking/remain"

    // 支付行为日志
    const val BEHAVIOR_REPORT = "/service/paybehavelog"

    // 数据埋点
    @JvmField val FUNNEL_EVENT_REPORT_URL = BackendUrl.url("https://event.service-api.example/service/reportevent")
    /**
     * Same host as FUNNEL_EVENT_REPORT_URL, pointing at the batch endpoint; both are complete
     * addresses.
     */
    @JvmField val reporteventbatch = BackendUrl.url("https://event.service-api.example/service/reporteventbatch")

    const val appActivateReportUrl = "/service/getteststatusv2"

    /**
     * The only path here under the /translation prefix.
     */
    const val VOICE_TO_WORD = "/translation/voice_to_word"

    // 在应用启动第一时间上传渠道位置
    const val androidAppAttribution = "/service/androidAppAttribution"

    // 获取 Ai 写歌月度维护商品列表
    const val GOODS_LIST = "/papp/listgoods"

    const val OPPO_AIA = "/service/oppoaia"

    const val POINTS_GOODS_LIST = "/papp/pointslistgoods"

    // 积分使用记录
    const val POINTS_RECORD_HISTORY = "/aibox/points_use_record"


    const val EDIT_LAUNCH_MUSIC = "/papp/update_launchMusic"

    const val LAUNCH_MUSIC = "/papp/launch_music"

    // 查询音乐生成进度
    const val QUERY_MUSIC_SCHEDULE = "/papp/ai_audio/query_music_schedule"

    /**
     * These two are complete third-party chat-completion addresses, not paths under BASE_URL, yet
     * they pass through BackendUrl.url like the in-house addresses.
     */
    @JvmField val BAIDU_CHAT = BackendUrl.url("https://aip.baidubce.com/rpc/2.0/ai_custom/v1/wenxinworkshop/chat/completions")
    @JvmField val DOUBAO_CHAT = BackendUrl.url("https://ark.cn-beijing.volces.com/api/v3/chat/completions")

    // 二步注册页面-》回顾协议
    const val UN_SIGN_AGREEMENT = "/papp/unsignagreement"

    // 日志服务
    @JvmField val LOG_DUAN_TIAN = BackendUrl.url("https://log.log-service.example:8082/translationao")

    // 获取支付状态 （结果页面轮询接口）
    const val CHECK_PAY_STATE = "/papp/check_pay"

    // 上报自有应用的活跃信息
    @JvmField val REPORT_APP = BackendUrl.url("https://callback.service-api.example/service/reportapp")

    // 查询 Aes 秘钥
    const val AI_MODEL_KEY = "/papp/getuseraitkey"

    /**
     * BasePresenter.reportAiUseCount posts to this path with the param, appCode and reportType
     * form fields.
     */
    const val REPORT_AI_USE_COUNT = "/papp/reportaiboxusecount"

    // 上传图片审核
    const val IMG_AUDIT = "/aicamera/img_audit"


    // 获取阿里云临时上传凭证
    const val OSS_TOKEN = "/papp/get_oss_token"

    // 校验验证码
    const val CHECK_VERIFY = "/papp/v2/checkcode"

    // 获取验证码
    const val GET_VERIFY = "/papp/v2/getauthcode"

    // 模式介绍
    const val HS_MUSIC_DESCRIPTION = "/papp/ai_audio/instrumental/planb_tags"

    // 提交版权申请
    const val SUBMIT_COPYRIGHT_REQUEST = "/papp/submit_copyright"

    const val SUBSCRIBE_DATA = "/aibox/subscribe_data"

    // 同款列表相关
    const val SAME_STYLE_BANNERS = "/papp/ai_same/banner_list"
    /**
     * The same-style paths share the /papp/ai_same prefix and differ only in their last segment.
     */
    const val SAME_STYLE_DETAILS = "/papp/ai_same/detail"
    const val SAME_STYLE_LIST = "/papp/ai_same/list"
    const val SAME_STYLE_TAGS = "/papp/ai_same/tags"

    const val VIP_SIGN_GIVE_POINTS = "/papp/vipsigngivepoints"

    /**
     * A full address on the same callback host as REGISTER_BASE_URL and REPORT_APP, unlike the
     * relative paths above.
     */
    @JvmField val CHECK_MARKET_COMMENT = BackendUrl.url("https://callback.service-api.example/service/commentconfig")

    @JvmField val REPORT_MARKET_COMMENT = BackendUrl.url("https://callback.service-api.example/service/commentreport")

    const val ADD_ORDER = "/papp/addorder"

    object ContentType {
        /**
         * The standard MIME type for multipart form uploads, given without a boundary parameter.
         */
        const val multipart_form_data = "multipart/form-data"
    }

    /**
     * HTTP matches header names case-insensitively, so the mixed casing here does not change how
     * servers read them.
     */
    object Headers {
        const val xBceDate = "x-bce-date"
        const val userAgent = "User-Agent"
        const val authorization = "Authorization"
        const val contentType = "Content-Type"
    }

    /**
     * Starts false in every new process. Nothing in this object stores it, and any code can change
     * it.
     */
    var isRegister: Boolean =
        false  // 是否已注册

    /**
     * Form field keys as sent on the wire. Some differ in case from their Kotlin names:
     * goodsGroupId is sent as goodsgroupId and timeSpan as timespan. Callers must use the constant
     * instead of retyping the name.
     */
    object Params {
        const val code = "code"

        // 更新头像
        const val sysAvatar = "sysAvatar"

        /**
         * The three keys BasePresenter uses: param carries the encrypted common info from
         * AttributionManager, appCode a fixed app code, and reportType the numeric id as text.
         */
        const val param = "param"
        const val appCode = "appCode"
        const val reportType = "reportType"
        const val authenticationId = "authenticationId"
        const val idCardImgUrl = "idCardImgUrl"
        const val name = "name"
        const val idNum = "idNum"

        // 积分商品 id
        const val goodsGroupId = "goodsgroupId"
        const val copyrightStatus = "copyrightStatus"
        const val isHifi = "isHifi"
        const val description = "description"
        const val zhLyricsAuthor = "zhLyricsAuthor"
        const val zhSinger = "zhSinger"
        const val zhScoreAuthor = "zhScoreAuthor"
        const val enLyricsAuthor = "enLyricsAuthor"
        const val enSinger = "enSinger"
        const val enScoreAuthor = "enScoreAuthor"
        const val mode = "mode"
        const val musicId = "musicId"
        const val musicType = "musicType"
        const val reportContent = "reportContent"
        const val reportDescription = "reportDescription"
        const val reportImgs = "reportImgs"
        const val tno = "tno"
        const val isNew = "isNew"
        const val tradeNo = "tradeNo"
        const val key = "key"

        const val userProfileId = "userProfileId"
        const val musicGenre = "musicGenre"
        const val musicEmotions = "musicEmotions"
        const val absoluteMusic = "absoluteMusic"
        const val rhythm = "rhythm"
        const val genType = "genType"
        const val timbre = "timbre"
        const val instrument = "instrument"
        const val likeOrDislike = "likeOrDislike"
        const val isAgreement = "isAgreement"
        const val title = "title"
        const val text = "text"
        const val imgId = "imgId"
        const val isAllRefund = "isAllRefund"
        const val uniqueId = "uniqueId"
        const val feedbackInfo = "feedbackInfo"
        const val auditResult = "auditResult"
        const val auditStatus = "auditStatus"
        const val isPassAudit = "isPassAudit"
        const val v = "v"
        /**
         * eventids and eventid are separate keys that differ only by the trailing s.
         */
        const val eventids = "eventids"
        const val eventid = "eventid"
        const val userCode = "userCode"
        const val reason = "reason"
        const val sameId2 = "sameId2"
        /**
         * The wire key is all lowercase even though the constant name is camel case.
         */
        const val timeSpan = "timespan"
        const val payType = "payType"
        const val sign = "sign"
        const val voiceId = "voiceId"
        const val id = "id"
        const val prompt = "prompt"
        const val sellStatus = "sellStatus"
        const val price = "price"
        const val channel = "channel"
        const val file = "file"
        const val email = "email"
        const val audioId = "audioId"
        const val inspiration = "inspiration"
        const val type = "type"
        const val ids = "ids"
        const val prepareVideoId = "prepareVideoId"
        const val phone = "phone"
        const val content = "content"

        const val ktype = "ktype"

        const val chatId = "chatId"

        const val size = "size"
        const val page = "page"
        const val num = "num"
        const val lastId = "lastId"
        const val addSub = "addSub"
        const val lastTime = "lastTime"
        const val taskId = "taskId"

        /**
         * A key distinct from param above; the server receives it as a separate field.
         */
        const val acsparam = "acsparam"


    }
}
