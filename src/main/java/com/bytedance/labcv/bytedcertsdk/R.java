package com.bytedance.labcv.bytedcertsdk;

/**
 * Resource ids of the liveness/OCR SDK's screens. The SDK's own resources are not in the tree, so
 * its layouts, strings, images and style live in src/main/res (files named *_sdk-loose and byted_*),
 * and these ids are pinned to them.
 */
public final class R {
    private R() {
    }

    public static final class array {
        public static final int byted_liveness_prompt_info = 0x7f030000;

        private array() {
        }
    }

    public static final class id {
        public static final int bar = 0x7f0a0e00;
        public static final int countdown2 = 0x7f0a0e01;
        public static final int face_bg = 0x7f0a0e02;
        public static final int face_return_back = 0x7f0a0e03;
        public static final int id_gl_sv = 0x7f0a0e04;
        public static final int id_preview_layout = 0x7f0a0e05;
        public static final int iv_face_bg = 0x7f0a0e06;
        public static final int loading_animation = 0x7f0a0e07;
        public static final int ocr_take_photo_cancle = 0x7f0a0e08;
        public static final int ocr_take_photo_led = 0x7f0a0e09;
        public static final int ocr_take_photo_mask = 0x7f0a0e0a;
        public static final int ocr_take_photo_surface = 0x7f0a0e0b;
        public static final int ocr_take_photo_take = 0x7f0a0e0c;
        public static final int ocr_take_photo_ver_text = 0x7f0a0e0d;
        public static final int tv_task_board = 0x7f0a0e0e;
        public static final int tv_tip_under_cicle = 0x7f0a0e0f;

        private id() {
        }
    }

    public static final class layout {
        public static final int byted_activity_main_sdk = 0x7f0d0e00;
        public static final int byted_activity_ocr_take_photo = 0x7f0d0e01;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int byted_back = 0x7f100e00;
        public static final int byted_back_new = 0x7f100e01;
        public static final int byted_front = 0x7f100e02;
        public static final int byted_hold = 0x7f100e03;
        public static final int byted_poweroff = 0x7f100e04;
        public static final int byted_poweron = 0x7f100e05;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int byted_detect_failure = 0x7f130e00;
        public static final int byted_detect_over_time_msg = 0x7f130e01;
        public static final int byted_detect_over_time_title = 0x7f130e02;
        public static final int byted_detect_read_number = 0x7f130e03;
        public static final int byted_detect_upload_fail_title = 0x7f130e04;
        public static final int byted_detect_video_fail_title = 0x7f130e05;
        public static final int byted_exit_dialog_cancel = 0x7f130e06;
        public static final int byted_exit_dialog_message = 0x7f130e07;
        public static final int byted_exit_dialog_quit = 0x7f130e08;
        public static final int byted_exit_dialog_title = 0x7f130e09;
        public static final int byted_face_live_out = 0x7f130e0a;
        public static final int byted_face_live_try_more = 0x7f130e0b;
        public static final int byted_loading_text = 0x7f130e0c;
        public static final int byted_ocr_handheld = 0x7f130e0d;
        public static final int byted_ocr_take_back = 0x7f130e0e;
        public static final int byted_ocr_take_front = 0x7f130e0f;

        private string() {
        }
    }

    public static final class style {
        public static final int byted_alert_dialog = 0x7f140e00;

        private style() {
        }
    }
}
