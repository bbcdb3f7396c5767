// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.constants;

import android.util.Pair;

/** The SDK's own (client side) error codes, as (code, message) pairs. */
public final class BytedErrorCodes {
    private BytedErrorCodes() {
    }

    public static final class Entries {
        private Entries() {
        }

        public static final Pair<Integer, String> DEFAULT_ERROR = new Pair<>(-1000, "未知错误");
        public static final Pair<Integer, String> PARAMS_ERROR = new Pair<>(-1001, "参数错误");
        public static final Pair<Integer, String> PARSE_ERROR = new Pair<>(-1002, "数据解析失败");
        public static final Pair<Integer, String> INVALID_OPERATION = new Pair<>(-1003, "操作无效，上一次认证尚未结束");
        public static final Pair<Integer, String> NETWORK_ERROR = new Pair<>(-1004, "网络请求失败");
        public static final Pair<Integer, String> H5_RESULT_ERROR = new Pair<>(-1005, "网页返回结果错误");
        public static final Pair<Integer, String> TOS_UPLOAD_FAILED = new Pair<>(-1006, "视频上传失败");
        public static final Pair<Integer, String> CAMERA_PERMISSION_DENIED = new Pair<>(-1101, "未获得相机权限");
        public static final Pair<Integer, String> ERROR_NO_CAMERA = new Pair<>(-1102, "无可用相机");
        public static final Pair<Integer, String> ERROR_IN_MULTI_WINDOW_MODE = new Pair<>(-1103, "分屏模式下无法进行活体检测");
        public static final Pair<Integer, String> ERROR_USER_CANCEL = new Pair<>(-1104, "用户取消");
        public static final Pair<Integer, String> ERROR_ALGORITHM_INIT = new Pair<>(-1105, "算法初始化失败");
        public static final Pair<Integer, String> ERROR_LIVENESS_START = new Pair<>(-1106, "活体检测启动失败");
        public static final Pair<Integer, String> ERROR_START_DETECTION = new Pair<>(-1107, "开始检测失败");
        public static final Pair<Integer, String> ERROR_EMPTY_SESSION = new Pair<>(-1108, "会话为空");
    }
}
