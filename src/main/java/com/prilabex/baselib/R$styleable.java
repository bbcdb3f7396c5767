package com.prilabex.baselib;

/**
 * Holds the attribute-id arrays for custom views, plus one index constant per attribute. Each
 * index is the position of that attribute's id in its array, so it can be used to read the value
 * back from a styled attribute set obtained with that array.
 */
public final class R$styleable {
    /**
     * The index follows the attribute's position in the array, not the order of the names. Here
     * textSize is 0, textStyle 1, textColor 2 and text 3, even though text sorts first by name.
     */
    public static final int AiBaseToolBar_android_text = 3;
    public static final int AiBaseToolBar_android_textColor = 2;
    public static final int AiBaseToolBar_android_textSize = 0;
    public static final int AiBaseToolBar_android_textStyle = 1;
    public static final int AiBaseToolBar_barBackIconRes = 4;
    public static final int AiBaseToolBar_barBackType = 5;
    public static final int AiBaseToolBar_barBgColor = 6;
    public static final int AiBaseToolBar_barTheme = 7;
    /**
     * Ids are listed in ascending numeric order, and the eight constants above cover positions 0
     * to 7. Inserting or reordering an id shifts every later position, so each matching index
     * constant must move with it.
     */
    public static final int[] AiBaseToolBar = {16842901, 16842903, 16842904, 16843087, 2130968691, 2130968692, 2130968693, 2130968695};
    public static final int AiBornTextView_android_background = 3;
    public static final int AiBornTextView_android_enabled = 0;
    public static final int AiBornTextView_android_text = 4;
    public static final int AiBornTextView_android_textColor = 2;
    public static final int AiBornTextView_android_textSize = 1;
    /**
     * pointsCount and pointsIconSize use the same ids as in BeltaRaPointsView but sit at different
     * positions. Here they are 5 and 6; there they are 4 and 6. An index from one view's set must
     * never be used with the other view's array.
     */
    public static final int AiBornTextView_pointsCount = 5;
    public static final int AiBornTextView_pointsIconSize = 6;
    public static final int[] AiBornTextView = {16842766, 16842901, 16842904, 16842964, 16843087, 2130969622, 2130969624};
    public static final int AiBoxPrinterEditText_android_text = 2;
    public static final int AiBoxPrinterEditText_android_textSize = 0;
    public static final int AiBoxPrinterEditText_android_textStyle = 1;
    public static final int AiBoxPrinterEditText_printTimeInterval = 3;
    public static final int AiBoxPrinterEditText_printTotalTime = 4;
    public static final int[] AiBoxPrinterEditText = {16842901, 16842903, 16843087, 2130969639, 2130969640};
    public static final int BeltaRaCircleBallLoadWidget_android_layout_height = 1;
    public static final int BeltaRaCircleBallLoadWidget_android_layout_width = 0;
    public static final int BeltaRaCircleBallLoadWidget_android_tint = 2;
    public static final int[] BeltaRaCircleBallLoadWidget = {16842996, 16842997, 16843041};
    public static final int BeltaRaCopyrightProtocol_android_textColor = 0;
    public static final int BeltaRaCopyrightProtocol_checkBoxRes = 1;
    public static final int BeltaRaCopyrightProtocol_highLightColor = 2;
    public static final int[] BeltaRaCopyrightProtocol = {16842904, 2130968784, 2130969201};
    public static final int BeltaRaPayTypeContainer_android_textColor = 1;
    public static final int BeltaRaPayTypeContainer_android_textSize = 0;
    public static final int[] BeltaRaPayTypeContainer = {16842901, 16842904};
    public static final int BeltaRaPlaySeekBar_android_layout_marginEnd = 5;
    public static final int BeltaRaPlaySeekBar_android_layout_marginHorizontal = 6;
    public static final int BeltaRaPlaySeekBar_android_layout_marginStart = 4;
    public static final int BeltaRaPlaySeekBar_android_paddingBottom = 3;
    public static final int BeltaRaPlaySeekBar_android_paddingTop = 2;
    public static final int BeltaRaPlaySeekBar_android_textColor = 1;
    public static final int BeltaRaPlaySeekBar_android_textSize = 0;
    public static final int BeltaRaPlaySeekBar_seekBarBackgroundColor = 7;
    public static final int BeltaRaPlaySeekBar_seekBarHeight = 8;
    public static final int BeltaRaPlaySeekBar_seekBarIconColor = 9;
    public static final int BeltaRaPlaySeekBar_seekBarIconSize = 10;
    public static final int BeltaRaPlaySeekBar_seekBarProgressColor = 11;
    /**
     * The array has twelve entries, and its index constants run from 0 to 11 with no gaps.
     */
    public static final int[] BeltaRaPlaySeekBar = {16842901, 16842904, 16842967, 16842969, 16843701, 16843702, 16844091, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700};
    public static final int BeltaRaPointsView_android_shadowColor = 2;
    public static final int BeltaRaPointsView_android_shadowRadius = 3;
    public static final int BeltaRaPointsView_android_textColor = 1;
    public static final int BeltaRaPointsView_android_textSize = 0;
    public static final int BeltaRaPointsView_pointsCount = 4;
    public static final int BeltaRaPointsView_pointsIconRes = 5;
    public static final int BeltaRaPointsView_pointsIconSize = 6;
    public static final int BeltaRaPointsView_pointsLoadColor = 7;
    public static final int[] BeltaRaPointsView = {16842901, 16842904, 16843105, 16843108, 2130969622, 2130969623, 2130969624, 2130969625};
    public static final int BeltaRaProtocol_android_textColor = 0;
    public static final int BeltaRaProtocol_checkBoxRes = 1;
    public static final int BeltaRaProtocol_highLightColor = 2;
    /**
     * BeltaRaProtocol repeats the three BeltaRaCopyrightProtocol entries at the same positions 0
     * to 2. It adds isSubscribeType as a fourth entry at 3.
     */
    public static final int BeltaRaProtocol_isSubscribeType = 3;
    public static final int[] BeltaRaProtocol = {16842904, 2130968784, 2130969201, 2130969252};
    public static final int BeltaRaSpanTextView_spanType = 0;
    public static final int[] BeltaRaSpanTextView = {2130969758};
    public static final int BeltaRaStatusBarView_android_statusBarColor = 0;
    public static final int BeltaRaStatusBarView_isItemDark = 1;
    public static final int[] BeltaRaStatusBarView = {16843857, 2130969244};
    public static final int BeltaRaWordsBoardView_android_textColor = 1;
    public static final int BeltaRaWordsBoardView_android_textSize = 0;
    public static final int BeltaRaWordsBoardView_refreshState = 2;
    public static final int BeltaRaWordsBoardView_textPointColor = 3;
    public static final int[] BeltaRaWordsBoardView = {16842901, 16842904, 2130969664, 2130969915};
    public static final int AiRobotImageView_android_layout_height = 1;
    public static final int AiRobotImageView_android_layout_width = 0;
    public static final int[] AiRobotImageView = {16842996, 16842997};
    public static final int BaseWheelLayout_wheel_atmosphericEnabled = 0;
    public static final int BaseWheelLayout_wheel_curtainColor = 1;
    public static final int BaseWheelLayout_wheel_curtainCorner = 2;
    public static final int BaseWheelLayout_wheel_curtainEnabled = 3;
    public static final int BaseWheelLayout_wheel_curtainRadius = 4;
    public static final int BaseWheelLayout_wheel_curvedEnabled = 5;
    public static final int BaseWheelLayout_wheel_curvedIndicatorSpace = 6;
    public static final int BaseWheelLayout_wheel_curvedMaxAngle = 7;
    public static final int BaseWheelLayout_wheel_cyclicEnabled = 8;
    public static final int BaseWheelLayout_wheel_indicatorColor = 9;
    public static final int BaseWheelLayout_wheel_indicatorEnabled = 10;
    public static final int BaseWheelLayout_wheel_indicatorSize = 11;
    public static final int BaseWheelLayout_wheel_itemSpace = 12;
    public static final int BaseWheelLayout_wheel_itemTextAlign = 13;
    public static final int BaseWheelLayout_wheel_itemTextBoldSelected = 14;
    public static final int BaseWheelLayout_wheel_itemTextColor = 15;
    public static final int BaseWheelLayout_wheel_itemTextColorSelected = 16;
    public static final int BaseWheelLayout_wheel_itemTextSize = 17;
    public static final int BaseWheelLayout_wheel_itemTextSizeSelected = 18;
    public static final int BaseWheelLayout_wheel_maxWidthText = 19;
    public static final int BaseWheelLayout_wheel_sameWidthEnabled = 20;
    public static final int BaseWheelLayout_wheel_visibleItemCount = 21;
    /**
     * The ids 2130970038, 2130970039 and 2130970051 are left out of this ascending run. They
     * appear instead in DateWheelLayout, which is why wheel_indicatorColor is index 9 rather than
     * 11.
     */
    public static final int[] BaseWheelLayout = {2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970052, 2130970053};
    public static final int DateWheelLayout_wheel_dateMode = 0;
    public static final int DateWheelLayout_wheel_dayLabel = 1;
    public static final int DateWheelLayout_wheel_monthLabel = 2;
    public static final int DateWheelLayout_wheel_yearLabel = 3;
    /**
     * These four ids fill the positions BaseWheelLayout skips. A date wheel therefore needs this
     * array for its label and mode attributes and BaseWheelLayout for the shared wheel attributes.
     */
    public static final int[] DateWheelLayout = {2130970038, 2130970039, 2130970051, 2130970054};
    public static final int RoundedVideoView_allCornerRadius = 0;
    public static final int RoundedVideoView_bottomLeftRadius = 1;
    public static final int RoundedVideoView_bottomRightRadius = 2;
    public static final int RoundedVideoView_isClipImage = 3;
    public static final int RoundedVideoView_topLeftRadius = 4;
    public static final int RoundedVideoView_topRightRadius = 5;
    public static final int[] RoundedVideoView = {2130968629, 2130968721, 2130968723, 2130969242, 2130969976, 2130969977};
    public static final int SoulPlanetsView_autoSoulScrollMode = 0;
    public static final int SoulPlanetsView_darkSoulColor = 1;
    public static final int SoulPlanetsView_lightSoulColor = 2;
    public static final int SoulPlanetsView_manualSoulScroll = 3;
    public static final int SoulPlanetsView_radiusSoulPercent = 4;
    public static final int SoulPlanetsView_scrollSoulSpeed = 5;
    public static final int SoulPlanetsView_startSoulAngleX = 6;
    public static final int SoulPlanetsView_startSoulAngleY = 7;
    public static final int[] SoulPlanetsView = {2130968658, 2130969011, 2130969382, 2130969429, 2130969654, 2130969684, 2130969783, 2130969784};
    public static final int WheelView_wheel_atmosphericEnabled = 0;
    public static final int WheelView_wheel_curtainColor = 1;
    public static final int WheelView_wheel_curtainCorner = 2;
    public static final int WheelView_wheel_curtainEnabled = 3;
    public static final int WheelView_wheel_curtainRadius = 4;
    public static final int WheelView_wheel_curvedEnabled = 5;
    public static final int WheelView_wheel_curvedIndicatorSpace = 6;
    public static final int WheelView_wheel_curvedMaxAngle = 7;
    public static final int WheelView_wheel_cyclicEnabled = 8;
    public static final int WheelView_wheel_indicatorColor = 9;
    public static final int WheelView_wheel_indicatorEnabled = 10;
    public static final int WheelView_wheel_indicatorSize = 11;
    public static final int WheelView_wheel_itemSpace = 12;
    public static final int WheelView_wheel_itemTextAlign = 13;
    public static final int WheelView_wheel_itemTextBoldSelected = 14;
    public static final int WheelView_wheel_itemTextColor = 15;
    public static final int WheelView_wheel_itemTextColorSelected = 16;
    public static final int WheelView_wheel_itemTextSize = 17;
    public static final int WheelView_wheel_itemTextSizeSelected = 18;
    public static final int WheelView_wheel_maxWidthText = 19;
    public static final int WheelView_wheel_sameWidthEnabled = 20;
    public static final int WheelView_wheel_visibleItemCount = 21;
    /**
     * This has the same contents and index constants as BaseWheelLayout. A change to one array
     * that is not made to the other makes the same index mean different attributes for the two
     * views.
     */
    public static final int[] WheelView = {2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970052, 2130970053};

    /**
     * The private constructor blocks instances; the class is used only through its static fields.
     */
    private R$styleable() {}
}
