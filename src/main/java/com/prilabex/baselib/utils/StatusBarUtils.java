/*
 * Sets status bar color, transparency and icon shade for an Activity across Android versions and
 * two vendor systems. setTransparentStatusBar and setStatusBarColor record the mode in the static
 * transparentStatus flag, then call applyStatusBarIcons, which uses system UI flags on Android M
 * and later, or a reflection path on older devices detected by isMIUIV6 or isFlyme. That static is
 * shared, so the latest setter call on any Activity decides which flag set the next icon change
 * uses.
 */
package com.prilabex.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 状态栏相关工具类
 */
public final class StatusBarUtils {
    /**
     * 是否透明状态栏
     */
    public static boolean transparentStatus;

    /**
     * 得到状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks the platform dimen up by name; if it is missing or the lookup throws, the result
        // is 0, so callers must accept 0.
        int result = 0;
        try {
            int resourceId = context.getResources().getIdentifier(
                    "status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断是否是 MIUI 系统（ro.miui.ui.version.code >= 4）
     */
    private static boolean isMIUIV6() {
        final String key = "ro.miui.ui.version.code";
        try {
            final Properties properties = new Properties();
            // Reads build.prop from the system directory; an unreadable file or a non-numeric
            // value ends in false through the catch.
            try (FileInputStream in = new FileInputStream(new File(Environment
                    .getRootDirectory(), "build.prop"))) {
                properties.load(in);
            }
            String value = properties.getProperty(key, null);
            if (value != null) {
                int version = Integer.parseInt(value);
                // A version code of 4 or more counts as a match: "6" passes, "3" does not.
                if (version >= 4) {
                    return true;
                }
            }
        } catch (final Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 判断是否是 Flyme 4 及以上系统
     */
    private static boolean isFlyme() {
        final String display = Build.DISPLAY;
        if (!TextUtils.isEmpty(display)) {
            boolean isflyme = display.contains("Flyme");
            if (isflyme) {
                String[] strings = display.split(" ");
                for (String str : strings) {
                    if (str.matches("^[4-9]\\.(\\d+\\.)+\\S*")) {// 4.x.x 及以上
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 适配 MIUI 系统状态栏文字图标颜色
     *
     * @param activity
     * @param isNeedDarkTxt 是否需要状态栏文字图标暗色
     */
    private static void setMiuiV6StatusBarDarkFont(Activity activity, boolean isNeedDarkTxt) {
        Window window = activity.getWindow();
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class
                        .forName("android.view.MiuiWindowManager$LayoutParams");
                // On a system without this class forName throws, and the empty catch leaves the
                // window unchanged.
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                        .getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);

                if (isNeedDarkTxt) {
                    // setExtraFlags takes a value and a mask: the flag as both sets the dark-icon
                    // bit, 0 with the flag as mask clears it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isNeedDarkTxt) {
                        //白色背景
                        if (transparentStatus) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(LIGHT_STATUS_BAR_MODE_1);
                        } else {
                            activity.getWindow().getDecorView().setSystemUiVisibility(LIGHT_STATUS_BAR_MODE_2);
                        }
                    } else {
                        //有色背景
                        if (transparentStatus) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(DARK_STATUS_BAR_MODE_1);
                        } else {
                            activity.getWindow().getDecorView().setSystemUiVisibility(DARK_STATUS_BAR_MODE_2);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 修改魅族状态栏字体颜色 Flyme 4.0
     *
     * @param activity
     * @param darkColor 状态栏字体是否为深色
     */
    private static void setFlymeLightStatusBar(Activity activity, boolean darkColor) {
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is a static field, read with a null receiver; the flags are read from
                // this window's own attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkColor) {
                    // OR sets the bit and AND with its complement clears it, leaving the other
                    // bits alone.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The edited attributes take effect only once they are set back on the window.
                activity.getWindow().setAttributes(lp);
            } catch (Exception e) {
            }
        }
    }

    /**
     * DARK sets leave out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so icons stay light; MODE_1 sets, used
     * when transparentStatus is true, also hide the navigation bar and lay out behind it, while
     * MODE_2 sets only extend layout under the status bar.
     */
    private final static int DARK_STATUS_BAR_MODE_1 = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    private final static int DARK_STATUS_BAR_MODE_2 = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    /**
     * LIGHT sets add SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark icons for a light
     * background.
     */
    private final static int LIGHT_STATUS_BAR_MODE_1 = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    private final static int LIGHT_STATUS_BAR_MODE_2 = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    /**
     * Applied first by both public setters; on the system-UI path applyStatusBarIcons then
     * replaces it, since setSystemUiVisibility sets the whole flag set at once.
     */
    private final static int LAYOUT_LIGHT_STATUS_BAR_MODE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

    /**
     * 设置状态栏深色浅色切换
     *
     * @param activity
     * @param isDarkMode
     */
    public static void applyStatusBarIcons(Activity activity, boolean isDarkMode) {
        int mIType;
        // On M and later the vendor checks are skipped; below M isMIUIV6 is tried before isFlyme,
        // and a device matching neither takes the ANDROID_NEW path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mIType = DarkStatusBarType.ANDROID_NEW;
        } else if (isMIUIV6()) {
            mIType = DarkStatusBarType.MIUI_V6;
        } else if (isFlyme()) {
            mIType = DarkStatusBarType.FLY_ME;
        } else {
            mIType = DarkStatusBarType.ANDROID_NEW;
        }
        switch (mIType) {
            case DarkStatusBarType.MIUI_V6:
                //miUi 设置黑色字体
                setMiuiV6StatusBarDarkFont(activity, isDarkMode);
                break;
            case DarkStatusBarType.FLY_ME:
                //魅族设置黑色字体
                setFlymeLightStatusBar(activity, isDarkMode);
                break;
            case DarkStatusBarType.ANDROID_NEW:
                // isDarkMode true means dark icons; with transparentStatus false this picks
                // LIGHT_STATUS_BAR_MODE_2, with true LIGHT_STATUS_BAR_MODE_1.
                if (isDarkMode) {
                    //白色背景
                    if (transparentStatus) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(LIGHT_STATUS_BAR_MODE_1);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(LIGHT_STATUS_BAR_MODE_2);
                    }
                } else {
                    //有色背景
                    if (transparentStatus) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(DARK_STATUS_BAR_MODE_1);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(DARK_STATUS_BAR_MODE_2);
                    }
                }
                break;
        }
    }

    /**
     * 修改状态栏为全透明
     */
    public static void setTransparentStatusBar(@NonNull Activity activity) {
        // Set before applyStatusBarIcons, which reads it to choose the MODE_1 flag sets.
        transparentStatus = true;
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(LAYOUT_LIGHT_STATUS_BAR_MODE);
        }
        //处理字体颜色
        applyStatusBarIcons(activity, false);
        //导航栏透明
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to draw the status bar
            // color it is given.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 修改状态栏颜色
     *
     * @param activity
     * @param colorId 状态栏颜色值
     * @param isLight 状态栏文字图标是否为暗色
     */
    public static void setStatusBarColor(@NonNull Activity activity, int colorId, boolean isLight) {
        // Cleared before applyStatusBarIcons so the MODE_2 flag sets are chosen.
        transparentStatus = false;
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(LAYOUT_LIGHT_STATUS_BAR_MODE);
        }
        //处理字体颜色
        applyStatusBarIcons(activity, isLight);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // colorId goes straight to Window.setStatusBarColor, which takes a color value, not a
            // resource id.
            window.setStatusBarColor(colorId);
        }
    }

    /**
     * 状态栏深色主题类型
     */
    private static class DarkStatusBarType {
        /**
         * The values only need to be distinct for the switch in applyStatusBarIcons.
         */
        public static final int MIUI_V6 = 1;
        public static final int FLY_ME = 2;
        public static final int ANDROID_NEW = 3;
    }
}
