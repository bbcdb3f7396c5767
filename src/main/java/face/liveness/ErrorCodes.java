/*
 * Holds the face-verification error codes as pairs of a numeric code and a Chinese message, and
 * indexes them in a shared static map keyed by code, so a code can be turned back into its
 * message. Each pair is a public static field built when the class loads. The first call to
 * getErrorCodeMap creates the map and feeds each pair through registerError, which only works once
 * the map exists. Later calls return the same map instance without rebuilding it.
 */
package face.liveness;

import android.util.Pair;

import java.util.HashMap;

public final class ErrorCodes {
    public ErrorCodes() {
    }

    /**
     * Stays null until the first getErrorCodeMap call, and registerError dereferences it, so
     * calling registerError before then throws a NullPointerException. Being public and static,
     * any code can read or replace it directly.
     */
    public static HashMap<Integer, Pair<Integer, String>> errorCodeMap = null;

    /**
     * Codes 2012xx cover request parameters: 201201 is for missing or empty input and 201202 for
     * invalid input.
     */
    public static Pair<Integer, String> error201201 = new Pair(201201, "缺少输入参数或输入参数为空");

    public static Pair<Integer, String> error201202 = new Pair(201202, "输入参数不合法");

    /**
     * Codes 2013xx report image input problems (empty, decode failure, unprocessable), and 2014xx
     * cover empty or undecodable video plus the daily attempt limit and risk flag for an ID
     * number.
     */
    public static Pair<Integer, String> error201301 = new Pair(201301, "输入图片为空");

    public static Pair<Integer, String> error201302 = new Pair(201302, "输入图片解码失败");

    public static Pair<Integer, String> error201304 = new Pair(201304, "输入图片无法处理");

    public static Pair<Integer, String> error201401 = new Pair(201401, "输入视频为空");

    public static Pair<Integer, String> error201402 = new Pair(201402, "输入视频解码失败");

    public static Pair<Integer, String> error201403 = new Pair(201403, "当前身份证号认证次数超出每日3次限制");

    public static Pair<Integer, String> error201404 = new Pair(201404, "当前身份证号存在风险");

    /**
     * Codes 2101xx concern the submitted verification fields in general, and 2102xx the ID number
     * and name specifically; for example, 210206 means the name does not match.
     */
    public static Pair<Integer, String> error210101 = new Pair(210101, "输入认证字段不合格（空、不合法等）");

    public static Pair<Integer, String> error210102 = new Pair(210102, "输入认证字段查询不到结果");

    public static Pair<Integer, String> error210103 = new Pair(210103, "输入认证字段触发源头限流");

    public static Pair<Integer, String> error210104 = new Pair(210104, "输入认证字段不匹配");

    public static Pair<Integer, String> error210201 = new Pair(210201, "身份证号为空");

    public static Pair<Integer, String> error210202 = new Pair(210202, "身份证号无效或不符合规范");

    public static Pair<Integer, String> error210203 = new Pair(210203, "姓名为空");

    public static Pair<Integer, String> error210204 = new Pair(210204, "姓名不符合规则");

    public static Pair<Integer, String> error210205 = new Pair(210205, "查询无结果");

    public static Pair<Integer, String> error210206 = new Pair(210206, "姓名不匹配");

    public static Pair<Integer, String> error210207 = new Pair(210207, "人脸信息与实名认证信息不匹配");

    /**
     * Codes 2103xx describe face image problems such as format, quality, size and face count, plus
     * a missing or poor reference photo in the data source.
     */
    public static Pair<Integer, String> error210301 = new Pair(210301, "人脸图格式不支持");

    public static Pair<Integer, String> error210302 = new Pair(210302, "人脸图质量不合格/已损坏");

    public static Pair<Integer, String> error210303 = new Pair(210303, "人脸图大小过小");

    public static Pair<Integer, String> error210304 = new Pair(210304, "人脸图为空");

    public static Pair<Integer, String> error210305 = new Pair(210305, "人脸图中未检测到人脸");

    public static Pair<Integer, String> error210306 = new Pair(210306, "人脸图中存在多个人脸");

    public static Pair<Integer, String> error210307 = new Pair(210307, "人脸图特征提取失败");

    public static Pair<Integer, String> error210308 = new Pair(210308, "数据源库中的底图质量不合格");

    public static Pair<Integer, String> error210309 = new Pair(210309, "数据源库中无该身份信息对应的底图");

    public static Pair<Integer, String> error210310 = new Pair(210310, "人脸图尺寸过大");

    public static Pair<Integer, String> error210311 = new Pair(210311, "人脸图不匹配");

    /**
     * Codes 2107xx and 210805 cover a low quality score, failed liveness, token errors, device
     * risk and detection data that does not match the token; 210702 and 210703 carry the same
     * message text, so the message alone cannot tell them apart.
     */
    public static Pair<Integer, String> error210701 = new Pair(210701, "人脸图质量分数过低");

    public static Pair<Integer, String> error210702 = new Pair(210702, "未通过活体检测，请确保本人且正脸核验");

    public static Pair<Integer, String> error210703 = new Pair(210703, "未通过活体检测，请确保本人且正脸核验");

    public static Pair<Integer, String> error210704 = new Pair(210704, "传入的token参数有误或已过期");

    public static Pair<Integer, String> error210708 = new Pair(210708, "基准图没有人脸");

    public static Pair<Integer, String> error210713 = new Pair(210713, "设备风险过高");

    public static Pair<Integer, String> error210805 = new Pair(210805, "检测数据与token不匹配");

    /**
     * Builds the map lazily: the first call allocates it before any registerError call, and later
     * calls go straight to the return. The raw HashMap return type gives callers no compile-time
     * typing of the Integer keys and Pair values.
     */
    public static HashMap getErrorCodeMap() {
        if (errorCodeMap == null) {
            errorCodeMap = new HashMap();

            registerError(error201201);
            registerError(error201202);
            registerError(error201301);
            registerError(error201302);
            registerError(error201304);
            registerError(error201401);
            registerError(error201402);
            registerError(error201403);
            registerError(error201402);
            registerError(error201404);
            registerError(error210101);
            registerError(error210102);
            registerError(error210103);
            registerError(error210104);
            registerError(error210201);
            registerError(error210202);
            registerError(error210203);
            registerError(error210204);
            registerError(error210205);
            registerError(error210206);
            registerError(error210207);
            registerError(error210301);
            registerError(error210302);
            registerError(error210303);
            registerError(error210304);
            registerError(error210305);
            registerError(error210306);
            registerError(error210307);
            registerError(error210308);
            registerError(error210309);
            registerError(error210310);
            registerError(error210311);
            registerError(error210701);
            registerError(error210702);
            registerError(error210703);
            registerError(error210704);
            registerError(error210708);
            registerError(error210713);
            registerError(error210805);
        }
        return errorCodeMap;
    }

    /**
     * Uses the pair's first element as the key, so registering a code that is already present
     * replaces the earlier entry instead of adding another. The map therefore ends with one entry
     * per distinct code.
     */
    public static final void registerError(Pair<Integer, String> error) {
        errorCodeMap.put(error.first, error);
    }
}
