package com.prilabex.baselib;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_ai_music_other_enter;
        public static final int anim_ai_music_play_enter;
        public static final int anim_ai_music_play_exit;
        public static final int fade_in = 2130837535;
        public static final int fade_out = 2130837536;
        public static final int slide_in_bottom = 2130837573;
        public static final int slide_in_left = 2130837574;
        public static final int slide_in_right = 2130837575;
        public static final int slide_out_bottom = 2130837576;
        public static final int slide_out_left = 2130837577;
        public static final int slide_out_right = 2130837578;

        private anim() {
        }

        static {
            int i = 2130837516;
            anim_ai_music_other_enter = i;
            anim_ai_music_play_enter = i + 1;
            anim_ai_music_play_exit = i + 2;
        }
    }

    public static final class attr {
        public static final int WheelStyle;
        public static final int allCornerRadius = 2130772021;
        public static final int autoSoulScrollMode = 2130772050;
        public static final int barBackIconRes = 2130772083;
        public static final int barBackType = 2130772084;
        public static final int barBgColor = 2130772085;
        public static final int barTheme = 2130772087;
        public static final int bottomLeftRadius = 2130772113;
        public static final int bottomRightRadius = 2130772115;
        public static final int checkBoxRes = 2130772176;
        public static final int darkSoulColor = 2130772403;
        public static final int highLightColor = 2130772593;
        public static final int isClipImage = 2130772634;
        public static final int isItemDark = 2130772636;
        public static final int isSubscribeType = 2130772644;
        public static final int lightSoulColor = 2130772774;
        public static final int manualSoulScroll = 2130772821;
        public static final int pointsCount = 2130773014;
        public static final int pointsIconRes = 2130773015;
        public static final int pointsIconSize = 2130773016;
        public static final int pointsLoadColor = 2130773017;
        public static final int printTimeInterval = 2130773031;
        public static final int printTotalTime = 2130773032;
        public static final int radiusSoulPercent = 2130773046;
        public static final int refreshState = 2130773056;
        public static final int scrollSoulSpeed = 2130773076;
        public static final int seekBarBackgroundColor = 2130773088;
        public static final int seekBarHeight = 2130773089;
        public static final int seekBarIconColor = 2130773090;
        public static final int seekBarIconSize = 2130773091;
        public static final int seekBarProgressColor = 2130773092;
        public static final int spanType = 2130773150;
        public static final int startSoulAngleX = 2130773175;
        public static final int startSoulAngleY = 2130773176;
        public static final int textPointColor = 2130773307;
        public static final int topLeftRadius = 2130773368;
        public static final int topRightRadius = 2130773369;
        public static final int wheel_atmosphericEnabled = 2130773421;
        public static final int wheel_curtainColor = 2130773422;
        public static final int wheel_curtainCorner = 2130773423;
        public static final int wheel_curtainEnabled = 2130773424;
        public static final int wheel_curtainRadius = 2130773425;
        public static final int wheel_curvedEnabled = 2130773426;
        public static final int wheel_curvedIndicatorSpace = 2130773427;
        public static final int wheel_curvedMaxAngle = 2130773428;
        public static final int wheel_cyclicEnabled = 2130773429;
        public static final int wheel_dateMode = 2130773430;
        public static final int wheel_dayLabel = 2130773431;
        public static final int wheel_indicatorColor = 2130773432;
        public static final int wheel_indicatorEnabled = 2130773433;
        public static final int wheel_indicatorSize = 2130773434;
        public static final int wheel_itemSpace = 2130773435;
        public static final int wheel_itemTextAlign = 2130773436;
        public static final int wheel_itemTextBoldSelected = 2130773437;
        public static final int wheel_itemTextColor = 2130773438;
        public static final int wheel_itemTextColorSelected = 2130773439;
        public static final int wheel_itemTextSize = 2130773440;
        public static final int wheel_itemTextSizeSelected = 2130773441;
        public static final int wheel_maxWidthText = 2130773442;
        public static final int wheel_monthLabel = 2130773443;
        public static final int wheel_sameWidthEnabled = 2130773444;
        public static final int wheel_visibleItemCount = 2130773445;
        public static final int wheel_yearLabel = 2130773446;

        private attr() {
        }

        static {
            int i = 2130771971;
            WheelStyle = i;
        }
    }

    public static final class color {
        public static final int black;
        public static final int colorMainTheme = 2131099704;
        public static final int color_00_1A1A17 = 2131099705;
        public static final int color_02BC92;
        public static final int color_04E8D2 = 2131099708;
        public static final int color_04E8D2color_F6F6F6 = 2131099709;
        public static final int color_060608 = 2131099710;
        public static final int color_067360 = 2131099711;
        public static final int color_06C0A1 = 2131099712;
        public static final int color_087E75 = 2131099713;
        public static final int color_0AFFE4 = 2131099714;
        public static final int color_0BA898 = 2131099715;
        public static final int color_0CD7C1 = 2131099717;
        public static final int color_0DD7C2 = 2131099718;
        public static final int color_0F0F17;
        public static final int color_0F1016 = 2131099720;
        public static final int color_101010 = 2131099721;
        public static final int color_10_D8D8D8 = 2131099722;
        public static final int color_10_FFFFFF = 2131099723;
        public static final int color_111111 = 2131099724;
        public static final int color_11_FFFFFF = 2131099725;
        public static final int color_121212 = 2131099726;
        public static final int color_123DAF = 2131099727;
        public static final int color_131945 = 2131099728;
        public static final int color_13_04E8D2;
        public static final int color_1496B1 = 2131099730;
        public static final int color_15364E;
        public static final int color_15_9EC5FF = 2131099732;
        public static final int color_162A22 = 2131099733;
        public static final int color_191919 = 2131099735;
        public static final int color_198BB9 = 2131099736;
        public static final int color_1A1A17 = 2131099737;
        public static final int color_1A394749 = 2131099739;
        public static final int color_1A57B666 = 2131099740;
        public static final int color_1A57DC = 2131099741;
        public static final int color_1A626262 = 2131099742;
        public static final int color_1C294C = 2131099743;
        public static final int color_1D1B46 = 2131099744;
        public static final int color_1D1D1D = 2131099746;
        public static final int color_1D1D1F = 2131099747;
        public static final int color_1D1D24 = 2131099748;
        public static final int color_1F1F27 = 2131099749;
        public static final int color_200AFF = 2131099750;
        public static final int color_20_000000 = 2131099751;
        public static final int color_20_96BAF0 = 2131099752;
        public static final int color_20_D8D8D8 = 2131099753;
        public static final int color_20_F6F6F6 = 2131099754;
        public static final int color_2179C6 = 2131099755;
        public static final int color_217BC6;
        public static final int color_222222 = 2131099757;
        public static final int color_22232A = 2131099758;
        public static final int color_23D59D = 2131099759;
        public static final int color_252522;
        public static final int color_252525 = 2131099761;
        public static final int color_262374 = 2131099762;
        public static final int color_26282F = 2131099763;
        public static final int color_26386A = 2131099764;
        public static final int color_272727 = 2131099765;
        public static final int color_29292A = 2131099766;
        public static final int color_2B2B2B = 2131099769;
        public static final int color_2B2D3E = 2131099770;
        public static final int color_2D2D2D = 2131099772;
        public static final int color_2E2E2E = 2131099773;
        public static final int color_2E3ED0 = 2131099774;
        public static final int color_2F2F2F = 2131099775;
        public static final int color_313131 = 2131099777;
        public static final int color_3160FA = 2131099778;
        public static final int color_333333 = 2131099779;
        public static final int color_334E84 = 2131099780;
        public static final int color_343434 = 2131099781;
        public static final int color_353054 = 2131099782;
        public static final int color_353434 = 2131099783;
        public static final int color_373840 = 2131099784;
        public static final int color_38325F = 2131099785;
        public static final int color_383838 = 2131099786;
        public static final int color_3A3A38;
        public static final int color_3A3A3A;
        public static final int color_3C3B47 = 2131099790;
        public static final int color_3DF1CA = 2131099791;
        public static final int color_3E3E3E = 2131099793;
        public static final int color_3F3F3F = 2131099794;
        public static final int color_4038FA = 2131099796;
        public static final int color_414141 = 2131099797;
        public static final int color_414441 = 2131099798;
        public static final int color_453BE9 = 2131099802;
        public static final int color_4546A4 = 2131099803;
        public static final int color_464646 = 2131099804;
        public static final int color_484848 = 2131099806;
        public static final int color_484E76 = 2131099807;
        public static final int color_4A4095 = 2131099808;
        public static final int color_4A9D88 = 2131099809;
        public static final int color_4BFFA7 = 2131099811;
        public static final int color_4D000000 = 2131099812;
        public static final int color_4E4E4E;
        public static final int color_4F5CFE = 2131099814;
        public static final int color_50_000000 = 2131099815;
        public static final int color_50_0F1016 = 2131099816;
        public static final int color_50_1A1A17 = 2131099817;
        public static final int color_50_3160FA = 2131099818;
        public static final int color_50_9EC5FF = 2131099819;
        public static final int color_50_B140EA = 2131099820;
        public static final int color_50_F6F6F6 = 2131099821;
        public static final int color_515463 = 2131099823;
        public static final int color_54CEE8;
        public static final int color_565656 = 2131099828;
        public static final int color_56CFE8;
        public static final int color_5B86FF = 2131099830;
        public static final int color_5B88FE;
        public static final int color_5C768B = 2131099832;
        public static final int color_5E5E5E = 2131099833;
        public static final int color_60_000000 = 2131099835;
        public static final int color_616161 = 2131099836;
        public static final int color_646464 = 2131099837;
        public static final int color_66000000 = 2131099839;
        public static final int color_6782FF;
        public static final int color_6B68FC = 2131099842;
        public static final int color_6B6BFF = 2131099843;
        public static final int color_6B80FF = 2131099844;
        public static final int color_6C6C6C = 2131099845;
        public static final int color_6E6E6E = 2131099848;
        public static final int color_706F6F = 2131099849;
        public static final int color_707070 = 2131099850;
        public static final int color_709DFF = 2131099851;
        public static final int color_70_0A0C13 = 2131099852;
        public static final int color_70_1A1A17 = 2131099853;
        public static final int color_715FFF = 2131099854;
        public static final int color_7161FF = 2131099855;
        public static final int color_725FFF = 2131099856;
        public static final int color_735DFF = 2131099858;
        public static final int color_73736F;
        public static final int color_737373 = 2131099860;
        public static final int color_747474 = 2131099861;
        public static final int color_7580FF = 2131099863;
        public static final int color_767676 = 2131099865;
        public static final int color_777777 = 2131099867;
        public static final int color_77A2FF = 2131099868;
        public static final int color_787878 = 2131099869;
        public static final int color_788FA0 = 2131099870;
        public static final int color_797979 = 2131099871;
        public static final int color_797D77;
        public static final int color_7B7B7B = 2131099873;
        public static final int color_7D7C7C = 2131099874;
        public static final int color_7D7D7D = 2131099875;
        public static final int color_80_000000 = 2131099877;
        public static final int color_80_1A1A17 = 2131099878;
        public static final int color_80_A02517 = 2131099879;
        public static final int color_80_FF0000 = 2131099880;
        public static final int color_828285;
        public static final int color_82A5FF = 2131099882;
        public static final int color_84949D = 2131099883;
        public static final int color_865044 = 2131099884;
        public static final int color_868686 = 2131099885;
        public static final int color_888888 = 2131099887;
        public static final int color_898989 = 2131099888;
        public static final int color_8A7145 = 2131099889;
        public static final int color_8CF0F2 = 2131099892;
        public static final int color_8E8E8C = 2131099893;
        public static final int color_8E8F9E;
        public static final int color_909090 = 2131099896;
        public static final int color_91491C = 2131099897;
        public static final int color_933232 = 2131099898;
        public static final int color_9498A0;
        public static final int color_959595 = 2131099901;
        public static final int color_96BAF0 = 2131099902;
        public static final int color_9789FF = 2131099903;
        public static final int color_98C1FE = 2131099904;
        public static final int color_9A9A9A = 2131099906;
        public static final int color_9CD0F9 = 2131099907;
        public static final int color_9EC5FF = 2131099909;
        public static final int color_A02517 = 2131099910;
        public static final int color_A0CCFF = 2131099911;
        public static final int color_A2A2A2 = 2131099913;
        public static final int color_A4A4A4;
        public static final int color_A6A6A6 = 2131099916;
        public static final int color_A79475;
        public static final int color_A8A8A8 = 2131099918;
        public static final int color_A92929 = 2131099920;
        public static final int color_AAAAAA = 2131099923;
        public static final int color_ACACAC = 2131099924;
        public static final int color_AEAEAE;
        public static final int color_B02727 = 2131099926;
        public static final int color_B140EA = 2131099928;
        public static final int color_B1B1B1 = 2131099929;
        public static final int color_B1B3C0 = 2131099930;
        public static final int color_B2B2B2;
        public static final int color_B3000000 = 2131099932;
        public static final int color_B30A0C13 = 2131099933;
        public static final int color_B4B4B5 = 2131099934;
        public static final int color_B5B5B5 = 2131099935;
        public static final int color_B7B7B7 = 2131099937;
        public static final int color_B9B9B9 = 2131099938;
        public static final int color_BABABA = 2131099939;
        public static final int color_BBBBBB = 2131099940;
        public static final int color_BDBDBD = 2131099941;
        public static final int color_BEBEBE = 2131099942;
        public static final int color_BFBFBF = 2131099943;
        public static final int color_C0C5C7 = 2131099944;
        public static final int color_C3C3C3 = 2131099945;
        public static final int color_CACAC9 = 2131099949;
        public static final int color_CACACA = 2131099950;
        public static final int color_CACAD0;
        public static final int color_CCCCCC = 2131099952;
        public static final int color_CDCED1 = 2131099955;
        public static final int color_CFCFCF = 2131099957;
        public static final int color_D0D0D0 = 2131099960;
        public static final int color_D2E4F3;
        public static final int color_D38749 = 2131099962;
        public static final int color_D8B092 = 2131099964;
        public static final int color_D8D8D8 = 2131099965;
        public static final int color_DAA859;
        public static final int color_DAB395;
        public static final int color_DADADA = 2131099968;
        public static final int color_DBE5FF = 2131099970;
        public static final int color_DDDDDD;
        public static final int color_DEFEF7 = 2131099972;
        public static final int color_DF3232;
        public static final int color_DFDFDF = 2131099975;
        public static final int color_E1E2E3 = 2131099976;
        public static final int color_E43737 = 2131099977;
        public static final int color_E63920 = 2131099978;
        public static final int color_E63D2A = 2131099979;
        public static final int color_E6EDFF = 2131099980;
        public static final int color_EA402E = 2131099981;
        public static final int color_EDF3FF = 2131099982;
        public static final int color_F0BC69 = 2131099984;
        public static final int color_F3F3F3 = 2131099986;
        public static final int color_F3F4F9 = 2131099987;
        public static final int color_F3FBFE = 2131099988;
        public static final int color_F53303;
        public static final int color_F5F5F5 = 2131099991;
        public static final int color_F5F6F7 = 2131099992;
        public static final int color_F6F6F6;
        public static final int color_F6F8FF = 2131099994;
        public static final int color_F8D9A8 = 2131099996;
        public static final int color_FB7406 = 2131099997;
        public static final int color_FE4A0F = 2131099998;
        public static final int color_FEE0B0;
        public static final int color_FEEBE7 = 2131100000;
        public static final int color_FEF6E6 = 2131100001;
        public static final int color_FF001E = 2131100002;
        public static final int color_FFEADB = 2131100007;
        public static final int color_black_000 = 2131100008;
        public static final int color_black_333;
        public static final int color_black_393939 = 2131100010;
        public static final int color_black_555 = 2131100011;
        public static final int color_blue_00BCFF = 2131100012;
        public static final int color_blue_00C1FF_a10 = 2131100013;
        public static final int color_blue_4995FF = 2131100014;
        public static final int color_brown_7D5314 = 2131100015;
        public static final int color_brown_81581B = 2131100016;
        public static final int color_brown_926156 = 2131100017;
        public static final int color_brown_976A2F = 2131100018;
        public static final int color_brown_AF867B = 2131100019;
        public static final int color_brown_AF9670 = 2131100020;
        public static final int color_brown_B48D58 = 2131100021;
        public static final int color_gray_4C4C4C = 2131100022;
        public static final int color_gray_666 = 2131100023;
        public static final int color_gray_757575 = 2131100024;
        public static final int color_gray_7F7F7F = 2131100025;
        public static final int color_gray_8E8E8E = 2131100026;
        public static final int color_gray_979797 = 2131100027;
        public static final int color_gray_999999;
        public static final int color_gray_A3A3A3 = 2131100029;
        public static final int color_gray_AAB1C2 = 2131100030;
        public static final int color_gray_ADADAD = 2131100031;
        public static final int color_gray_C2C2C2 = 2131100032;
        public static final int color_gray_D2D2D2 = 2131100033;
        public static final int color_gray_D6D6D6 = 2131100034;
        public static final int color_gray_D8D8D8 = 2131100035;
        public static final int color_gray_E9E7E7 = 2131100036;
        public static final int color_gray_EAEAEA = 2131100037;
        public static final int color_gray_ECECEC = 2131100038;
        public static final int color_gray_F0F0F0 = 2131100039;
        public static final int color_gray_F2F2F2 = 2131100040;
        public static final int color_gray_F6F6F6;
        public static final int color_gray_F7F7F7 = 2131100042;
        public static final int color_green_00B977 = 2131100043;
        public static final int color_green_00B977_a10 = 2131100044;
        public static final int color_green_02A96E = 2131100045;
        public static final int color_green_09A608 = 2131100046;
        public static final int color_orange_F99320 = 2131100047;
        public static final int color_purple_E2CBEC = 2131100048;
        public static final int color_red_723A2F = 2131100049;
        public static final int color_red_9C4230 = 2131100050;
        public static final int color_red_BF5054 = 2131100051;
        public static final int color_red_CA0B0B = 2131100052;
        public static final int color_red_D71717 = 2131100053;
        public static final int color_red_EDD5CC = 2131100054;
        public static final int color_red_FF0000;
        public static final int color_red_FF2424 = 2131100056;
        public static final int color_red_FF756A = 2131100057;
        public static final int color_red_FF756A_a10 = 2131100058;
        public static final int color_trans_0;
        public static final int color_trans_30 = 2131100061;
        public static final int color_trans_40_060608 = 2131100062;
        public static final int color_trans_9EC5FF_15 = 2131100063;
        public static final int color_trans_F5F6F7_50 = 2131100064;
        public static final int color_trans_black_10 = 2131100065;
        public static final int color_trans_black_20;
        public static final int color_trans_black_30 = 2131100067;
        public static final int color_trans_black_40 = 2131100068;
        public static final int color_trans_black_50 = 2131100069;
        public static final int color_trans_black_60 = 2131100070;
        public static final int color_trans_black_70;
        public static final int color_trans_black_80;
        public static final int color_trans_black_90;
        public static final int color_trans_org_70 = 2131100074;
        public static final int color_trans_white_10 = 2131100075;
        public static final int color_trans_white_20;
        public static final int color_trans_white_30 = 2131100077;
        public static final int color_trans_white_40 = 2131100078;
        public static final int color_trans_white_50 = 2131100079;
        public static final int color_trans_white_60 = 2131100080;
        public static final int color_trans_white_70 = 2131100081;
        public static final int color_trans_white_90 = 2131100082;
        public static final int color_white_FFF;
        public static final int color_yellow_F3D5A3 = 2131100084;
        public static final int color_yellow_FFD600 = 2131100085;
        public static final int color_yellow_FFE5B1 = 2131100086;
        public static final int selector_born_video_enabled = 2131100866;
        public static final int selector_cb_age_checked = 2131100867;
        public static final int selector_correct_select_enabled = 2131100868;
        public static final int selector_dark_exchange_enabled = 2131100869;
        public static final int selector_font_type_face_text_color = 2131100870;
        public static final int selector_func_delete_enabled = 2131100871;
        public static final int selector_item_translate_img_gray = 2131100873;
        public static final int selector_item_translate_trans_0_gray = 2131100874;
        public static final int selector_main_tool_txt_translate_checked = 2131100875;
        public static final int selector_main_tool_voice_translate_checked = 2131100876;
        public static final int selector_music_play_control_enabled = 2131100877;
        public static final int transparent;
        public static final int white;

        private color() {
        }

        static {
            black = 2131099681;
            color_02BC92 = 2131099707;
            color_0F0F17 = 2131099719;
            color_13_04E8D2 = 2131099729;
            color_15364E = 2131099731;
            color_217BC6 = 2131099756;
            color_252522 = 2131099760;
            color_3A3A38 = 2131099787;
            color_3A3A3A = 2131099788;
            color_4E4E4E = 2131099813;
            color_54CEE8 = 2131099824;
            color_56CFE8 = 2131099829;
            color_5B88FE = 2131099831;
            color_6782FF = 2131099841;
            color_73736F = 2131099859;
            color_797D77 = 2131099872;
            color_828285 = 2131099881;
            color_8E8F9E = 2131099894;
            color_9498A0 = 2131099900;
            color_A4A4A4 = 2131099914;
            color_A79475 = 2131099917;
            color_AEAEAE = 2131099925;
            color_B2B2B2 = 2131099931;
            color_CACAD0 = 2131099951;
            color_D2E4F3 = 2131099961;
            color_DAA859 = 2131099966;
            color_DAB395 = 2131099967;
            color_DDDDDD = 2131099971;
            color_DF3232 = 2131099973;
            color_F53303 = 2131099989;
            color_F6F6F6 = 2131099993;
            color_FEE0B0 = 2131099999;
            color_black_333 = 2131100009;
            color_gray_999999 = 2131100028;
            color_gray_F6F6F6 = 2131100041;
            color_red_FF0000 = 2131100055;
            color_trans_0 = 2131100059;
            color_trans_black_20 = 2131100066;
            color_trans_black_70 = 2131100071;
            color_trans_black_80 = 2131100072;
            color_trans_black_90 = 2131100073;
            color_trans_white_20 = 2131100076;
            color_white_FFF = 2131100083;
            transparent = 2131100891;
            white = 2131100892;
        }
    }

    /**
     * Holds only int resource IDs for dimension resources, not the dimension values. To get a size,
     * resolve an ID through the platform Resources API, for example getDimensionPixelSize. Every field
     * is a compile-time constant, so javac copies the number into each class that reads it. If an ID
     * changes, any class compiled against the old number keeps using it until it is rebuilt.
     */
    public static final class dimen {
        /**
         * Every ID here lies between 0x7F070052 (this field, 2131165266) and 0x7F07052F (sp_9,
         * 2131166511). So all of them share the package byte 0x7F and the type byte 0x07, and only the
         * low 16 bits differ. An ID from another resource type never falls in this range.
         */
        public static final int card_common_margin_left = 2131165266;
        /**
         * IDs rise by exactly one per field in plain character order of the names. So dp_0 is
         * 2131165340, dp_0_1 is 2131165341 and dp_0_5 is 2131165342. Adding or removing any name that
         * sorts earlier renumbers everything after it. For that reason these numbers must never be
         * stored, sent anywhere or compared across builds.
         */
        public static final int dp_0 = 2131165340;
        public static final int dp_0_1 = 2131165341;
        public static final int dp_0_5 = 2131165342;
        public static final int dp_1 = 2131165343;
        public static final int dp_10 = 2131165344;
        public static final int dp_100 = 2131165345;
        /**
         * Character order, not numeric order, places dp_1000 (2131165346) between dp_100 (2131165345)
         * and dp_101 (2131165347). An ID cannot be worked out from the number in a name.
         */
        public static final int dp_1000 = 2131165346;
        public static final int dp_101 = 2131165347;
        public static final int dp_102 = 2131165348;
        public static final int dp_103 = 2131165349;
        public static final int dp_104 = 2131165350;
        public static final int dp_1040 = 2131165351;
        public static final int dp_104_5 = 2131165352;
        public static final int dp_105 = 2131165353;
        public static final int dp_106 = 2131165354;
        public static final int dp_107 = 2131165355;
        public static final int dp_108 = 2131165356;
        public static final int dp_109 = 2131165357;
        public static final int dp_10_5 = 2131165358;
        public static final int dp_11 = 2131165359;
        public static final int dp_110 = 2131165360;
        public static final int dp_111 = 2131165361;
        public static final int dp_112 = 2131165362;
        public static final int dp_113 = 2131165363;
        public static final int dp_114 = 2131165364;
        public static final int dp_1140 = 2131165365;
        public static final int dp_115 = 2131165366;
        public static final int dp_116 = 2131165367;
        public static final int dp_117 = 2131165368;
        public static final int dp_118 = 2131165369;
        public static final int dp_119 = 2131165370;
        public static final int dp_12 = 2131165371;
        public static final int dp_120 = 2131165372;
        public static final int dp_121 = 2131165373;
        public static final int dp_122 = 2131165374;
        public static final int dp_123 = 2131165375;
        public static final int dp_124 = 2131165376;
        public static final int dp_125 = 2131165377;
        public static final int dp_126 = 2131165378;
        public static final int dp_127 = 2131165379;
        public static final int dp_128 = 2131165380;
        public static final int dp_129 = 2131165381;
        public static final int dp_12_5 = 2131165382;
        public static final int dp_13 = 2131165383;
        public static final int dp_130 = 2131165384;
        public static final int dp_131 = 2131165385;
        public static final int dp_132 = 2131165386;
        public static final int dp_133 = 2131165387;
        public static final int dp_134 = 2131165388;
        public static final int dp_134_5 = 2131165389;
        public static final int dp_135 = 2131165390;
        public static final int dp_136 = 2131165391;
        public static final int dp_137 = 2131165392;
        public static final int dp_138 = 2131165393;
        public static final int dp_139 = 2131165394;
        public static final int dp_14 = 2131165395;
        public static final int dp_140 = 2131165396;
        public static final int dp_141 = 2131165397;
        public static final int dp_142 = 2131165398;
        public static final int dp_143 = 2131165399;
        public static final int dp_144 = 2131165400;
        public static final int dp_145 = 2131165401;
        public static final int dp_146 = 2131165402;
        public static final int dp_147 = 2131165403;
        public static final int dp_148 = 2131165404;
        public static final int dp_149 = 2131165405;
        public static final int dp_15 = 2131165406;
        public static final int dp_150 = 2131165407;
        public static final int dp_151 = 2131165408;
        public static final int dp_152 = 2131165409;
        public static final int dp_153 = 2131165410;
        public static final int dp_154 = 2131165411;
        public static final int dp_155 = 2131165412;
        public static final int dp_156 = 2131165413;
        public static final int dp_157 = 2131165414;
        public static final int dp_157_5 = 2131165415;
        public static final int dp_158 = 2131165416;
        public static final int dp_159 = 2131165417;
        public static final int dp_16 = 2131165418;
        public static final int dp_160 = 2131165419;
        public static final int dp_161 = 2131165420;
        public static final int dp_162 = 2131165421;
        public static final int dp_163 = 2131165422;
        public static final int dp_164 = 2131165423;
        public static final int dp_165 = 2131165424;
        public static final int dp_166 = 2131165425;
        public static final int dp_167 = 2131165426;
        public static final int dp_168 = 2131165427;
        public static final int dp_169 = 2131165428;
        public static final int dp_17 = 2131165429;
        public static final int dp_170 = 2131165430;
        public static final int dp_171 = 2131165431;
        public static final int dp_172 = 2131165432;
        public static final int dp_173 = 2131165433;
        public static final int dp_174 = 2131165434;
        public static final int dp_175 = 2131165435;
        public static final int dp_176 = 2131165436;
        public static final int dp_177 = 2131165437;
        public static final int dp_178 = 2131165438;
        public static final int dp_179 = 2131165439;
        public static final int dp_18 = 2131165440;
        public static final int dp_180 = 2131165441;
        public static final int dp_181 = 2131165442;
        public static final int dp_182 = 2131165443;
        public static final int dp_183 = 2131165444;
        public static final int dp_184 = 2131165445;
        public static final int dp_184_5 = 2131165446;
        public static final int dp_185 = 2131165447;
        public static final int dp_186 = 2131165448;
        public static final int dp_187 = 2131165449;
        public static final int dp_188 = 2131165450;
        public static final int dp_189 = 2131165451;
        public static final int dp_19 = 2131165452;
        public static final int dp_190 = 2131165453;
        public static final int dp_191 = 2131165454;
        public static final int dp_191_25 = 2131165455;
        public static final int dp_192 = 2131165456;
        public static final int dp_193 = 2131165457;
        public static final int dp_194 = 2131165458;
        public static final int dp_195 = 2131165459;
        public static final int dp_196 = 2131165460;
        public static final int dp_197 = 2131165461;
        public static final int dp_198 = 2131165462;
        public static final int dp_199 = 2131165463;
        /**
         * The underscore sorts after every digit, so dp_1_5 comes after dp_199. Here dp_199 is
         * 2131165463, dp_1_5 is 2131165464 and dp_2 is 2131165465. The part after the second
         * underscore is part of the name, and dp_1_5 is a resource of its own, separate from dp_1 and
         * dp_5.
         */
        public static final int dp_1_5 = 2131165464;
        public static final int dp_2 = 2131165465;
        public static final int dp_20 = 2131165466;
        public static final int dp_200 = 2131165467;
        public static final int dp_201 = 2131165468;
        public static final int dp_202 = 2131165469;
        public static final int dp_202_5 = 2131165470;
        public static final int dp_203 = 2131165471;
        public static final int dp_204 = 2131165472;
        public static final int dp_205 = 2131165473;
        public static final int dp_206 = 2131165474;
        public static final int dp_207 = 2131165475;
        public static final int dp_208 = 2131165476;
        public static final int dp_209 = 2131165477;
        public static final int dp_21 = 2131165478;
        public static final int dp_210 = 2131165479;
        public static final int dp_211 = 2131165480;
        public static final int dp_212 = 2131165481;
        public static final int dp_213 = 2131165482;
        public static final int dp_214 = 2131165483;
        public static final int dp_215 = 2131165484;
        public static final int dp_216 = 2131165485;
        public static final int dp_217 = 2131165486;
        public static final int dp_218 = 2131165487;
        public static final int dp_219 = 2131165488;
        public static final int dp_22 = 2131165489;
        public static final int dp_220 = 2131165490;
        public static final int dp_221 = 2131165491;
        public static final int dp_222 = 2131165492;
        public static final int dp_223 = 2131165493;
        public static final int dp_224 = 2131165494;
        public static final int dp_225 = 2131165495;
        public static final int dp_226 = 2131165496;
        public static final int dp_227 = 2131165497;
        public static final int dp_228 = 2131165498;
        public static final int dp_229 = 2131165499;
        public static final int dp_23 = 2131165500;
        public static final int dp_230 = 2131165501;
        public static final int dp_231 = 2131165502;
        public static final int dp_232 = 2131165503;
        public static final int dp_233 = 2131165504;
        public static final int dp_234 = 2131165505;
        public static final int dp_235 = 2131165506;
        public static final int dp_236 = 2131165507;
        public static final int dp_237 = 2131165508;
        public static final int dp_238 = 2131165509;
        public static final int dp_239 = 2131165510;
        public static final int dp_24 = 2131165511;
        public static final int dp_240 = 2131165512;
        public static final int dp_241 = 2131165513;
        public static final int dp_242 = 2131165514;
        public static final int dp_243 = 2131165515;
        public static final int dp_244 = 2131165516;
        public static final int dp_245 = 2131165517;
        public static final int dp_246 = 2131165518;
        public static final int dp_247 = 2131165519;
        public static final int dp_248 = 2131165520;
        public static final int dp_249 = 2131165521;
        public static final int dp_25 = 2131165522;
        public static final int dp_250 = 2131165523;
        public static final int dp_251 = 2131165524;
        public static final int dp_252 = 2131165525;
        public static final int dp_253 = 2131165526;
        public static final int dp_254 = 2131165527;
        public static final int dp_255 = 2131165528;
        public static final int dp_256 = 2131165529;
        public static final int dp_257 = 2131165530;
        public static final int dp_258 = 2131165531;
        public static final int dp_259 = 2131165532;
        public static final int dp_26 = 2131165533;
        public static final int dp_260 = 2131165534;
        public static final int dp_261 = 2131165535;
        public static final int dp_262 = 2131165536;
        public static final int dp_263 = 2131165537;
        public static final int dp_264 = 2131165538;
        public static final int dp_265 = 2131165539;
        public static final int dp_266 = 2131165540;
        public static final int dp_267 = 2131165541;
        public static final int dp_268 = 2131165542;
        public static final int dp_269 = 2131165543;
        public static final int dp_27 = 2131165544;
        public static final int dp_270 = 2131165545;
        public static final int dp_271 = 2131165546;
        public static final int dp_272 = 2131165547;
        public static final int dp_273 = 2131165548;
        public static final int dp_274 = 2131165549;
        public static final int dp_275 = 2131165550;
        public static final int dp_276 = 2131165551;
        public static final int dp_277 = 2131165552;
        public static final int dp_278 = 2131165553;
        public static final int dp_279 = 2131165554;
        public static final int dp_28 = 2131165555;
        public static final int dp_280 = 2131165556;
        public static final int dp_281 = 2131165557;
        public static final int dp_282 = 2131165558;
        public static final int dp_283 = 2131165559;
        public static final int dp_284 = 2131165560;
        public static final int dp_285 = 2131165561;
        public static final int dp_286 = 2131165562;
        public static final int dp_287 = 2131165563;
        public static final int dp_288 = 2131165564;
        public static final int dp_289 = 2131165565;
        public static final int dp_29 = 2131165566;
        public static final int dp_290 = 2131165567;
        public static final int dp_291 = 2131165568;
        public static final int dp_292 = 2131165569;
        public static final int dp_293 = 2131165570;
        public static final int dp_294 = 2131165571;
        public static final int dp_295 = 2131165572;
        public static final int dp_296 = 2131165573;
        public static final int dp_297 = 2131165574;
        public static final int dp_298 = 2131165575;
        public static final int dp_299 = 2131165576;
        public static final int dp_2_5 = 2131165577;
        public static final int dp_3 = 2131165578;
        public static final int dp_30 = 2131165579;
        public static final int dp_300 = 2131165580;
        public static final int dp_301 = 2131165581;
        public static final int dp_302 = 2131165582;
        public static final int dp_303 = 2131165583;
        public static final int dp_304 = 2131165584;
        public static final int dp_305 = 2131165585;
        public static final int dp_306 = 2131165586;
        public static final int dp_307 = 2131165587;
        public static final int dp_308 = 2131165588;
        public static final int dp_309 = 2131165589;
        public static final int dp_31 = 2131165590;
        public static final int dp_310 = 2131165591;
        public static final int dp_311 = 2131165592;
        public static final int dp_312 = 2131165593;
        public static final int dp_313 = 2131165594;
        public static final int dp_314 = 2131165595;
        public static final int dp_315 = 2131165596;
        public static final int dp_316 = 2131165597;
        public static final int dp_317 = 2131165598;
        public static final int dp_318 = 2131165599;
        public static final int dp_319 = 2131165600;
        public static final int dp_32 = 2131165601;
        public static final int dp_320 = 2131165602;
        public static final int dp_321 = 2131165603;
        public static final int dp_322 = 2131165604;
        public static final int dp_323 = 2131165605;
        public static final int dp_324 = 2131165606;
        public static final int dp_325 = 2131165607;
        public static final int dp_326 = 2131165608;
        public static final int dp_327 = 2131165609;
        public static final int dp_328 = 2131165610;
        public static final int dp_329 = 2131165611;
        public static final int dp_33 = 2131165612;
        public static final int dp_330 = 2131165613;
        public static final int dp_331 = 2131165614;
        public static final int dp_332 = 2131165615;
        public static final int dp_333 = 2131165616;
        public static final int dp_334 = 2131165617;
        public static final int dp_335 = 2131165618;
        public static final int dp_336 = 2131165619;
        public static final int dp_337 = 2131165620;
        public static final int dp_338 = 2131165621;
        public static final int dp_339 = 2131165622;
        public static final int dp_34 = 2131165623;
        public static final int dp_340 = 2131165624;
        public static final int dp_341 = 2131165625;
        public static final int dp_342 = 2131165626;
        public static final int dp_343 = 2131165627;
        public static final int dp_344 = 2131165628;
        public static final int dp_345 = 2131165629;
        public static final int dp_346 = 2131165630;
        public static final int dp_347 = 2131165631;
        public static final int dp_348 = 2131165632;
        public static final int dp_349 = 2131165633;
        public static final int dp_35 = 2131165634;
        public static final int dp_350 = 2131165635;
        public static final int dp_351 = 2131165636;
        public static final int dp_352 = 2131165637;
        public static final int dp_353 = 2131165638;
        public static final int dp_354 = 2131165639;
        public static final int dp_355 = 2131165640;
        public static final int dp_356 = 2131165641;
        public static final int dp_357 = 2131165642;
        public static final int dp_358 = 2131165643;
        public static final int dp_359 = 2131165644;
        public static final int dp_36 = 2131165645;
        public static final int dp_360 = 2131165646;
        /**
         * The run of names has gaps from here on, for example dp_360 is followed by dp_365 and then
         * dp_369. A name that is not declared does not compile, so a size without a field needs a new
         * resource rather than a guessed name.
         */
        public static final int dp_365 = 2131165647;
        public static final int dp_369 = 2131165648;
        public static final int dp_37 = 2131165649;
        public static final int dp_370 = 2131165650;
        public static final int dp_38 = 2131165651;
        public static final int dp_380 = 2131165652;
        public static final int dp_381 = 2131165653;
        public static final int dp_387 = 2131165654;
        public static final int dp_39 = 2131165655;
        public static final int dp_390 = 2131165656;
        public static final int dp_396 = 2131165657;
        public static final int dp_3_5 = 2131165658;
        public static final int dp_4 = 2131165659;
        public static final int dp_40 = 2131165660;
        public static final int dp_400 = 2131165661;
        public static final int dp_405 = 2131165662;
        public static final int dp_407 = 2131165663;
        public static final int dp_408 = 2131165664;
        public static final int dp_41 = 2131165665;
        public static final int dp_410 = 2131165666;
        public static final int dp_414 = 2131165667;
        public static final int dp_42 = 2131165668;
        public static final int dp_422 = 2131165669;
        public static final int dp_424 = 2131165670;
        public static final int dp_428 = 2131165671;
        public static final int dp_43 = 2131165672;
        public static final int dp_430 = 2131165673;
        public static final int dp_438 = 2131165674;
        public static final int dp_44 = 2131165675;
        public static final int dp_440 = 2131165676;
        public static final int dp_442 = 2131165677;
        public static final int dp_44_5 = 2131165678;
        public static final int dp_45 = 2131165679;
        public static final int dp_450 = 2131165680;
        public static final int dp_46 = 2131165681;
        public static final int dp_460 = 2131165682;
        public static final int dp_462 = 2131165683;
        public static final int dp_47 = 2131165684;
        public static final int dp_470 = 2131165685;
        public static final int dp_472 = 2131165686;
        public static final int dp_48 = 2131165687;
        public static final int dp_480 = 2131165688;
        public static final int dp_49 = 2131165689;
        public static final int dp_490 = 2131165690;
        /**
         * dp_4_4 and dp_4_5 sort after dp_490 (2131165690) because the underscore follows the digits.
         * They therefore get 2131165691 and 2131165692, not IDs next to dp_4 (2131165659).
         */
        public static final int dp_4_4 = 2131165691;
        public static final int dp_4_5 = 2131165692;
        public static final int dp_5 = 2131165693;
        public static final int dp_50 = 2131165694;
        public static final int dp_500 = 2131165695;
        public static final int dp_502 = 2131165696;
        public static final int dp_51 = 2131165697;
        public static final int dp_514 = 2131165698;
        public static final int dp_52 = 2131165699;
        public static final int dp_522 = 2131165700;
        public static final int dp_53 = 2131165701;
        public static final int dp_54 = 2131165702;
        public static final int dp_544 = 2131165703;
        public static final int dp_55 = 2131165704;
        public static final int dp_56 = 2131165705;
        public static final int dp_57 = 2131165706;
        public static final int dp_58 = 2131165707;
        public static final int dp_583 = 2131165708;
        public static final int dp_587 = 2131165709;
        public static final int dp_59 = 2131165710;
        public static final int dp_6 = 2131165711;
        public static final int dp_60 = 2131165712;
        public static final int dp_600 = 2131165713;
        public static final int dp_605 = 2131165714;
        public static final int dp_61 = 2131165715;
        public static final int dp_62 = 2131165716;
        public static final int dp_620 = 2131165717;
        public static final int dp_63 = 2131165718;
        public static final int dp_64 = 2131165719;
        public static final int dp_640 = 2131165720;
        public static final int dp_65 = 2131165721;
        public static final int dp_66 = 2131165722;
        public static final int dp_67 = 2131165723;
        public static final int dp_68 = 2131165724;
        public static final int dp_69 = 2131165725;
        public static final int dp_7 = 2131165726;
        public static final int dp_70 = 2131165727;
        public static final int dp_700 = 2131165728;
        public static final int dp_71 = 2131165729;
        public static final int dp_72 = 2131165730;
        public static final int dp_720 = 2131165731;
        public static final int dp_73 = 2131165732;
        public static final int dp_74 = 2131165733;
        public static final int dp_75 = 2131165734;
        public static final int dp_76 = 2131165735;
        public static final int dp_77 = 2131165736;
        public static final int dp_78 = 2131165737;
        public static final int dp_79 = 2131165738;
        public static final int dp_7_5 = 2131165739;
        public static final int dp_8 = 2131165740;
        public static final int dp_80 = 2131165741;
        public static final int dp_800 = 2131165742;
        public static final int dp_81 = 2131165743;
        public static final int dp_82 = 2131165744;
        public static final int dp_83 = 2131165745;
        public static final int dp_84 = 2131165746;
        public static final int dp_840 = 2131165747;
        public static final int dp_85 = 2131165748;
        public static final int dp_86 = 2131165749;
        public static final int dp_87 = 2131165750;
        public static final int dp_88 = 2131165751;
        public static final int dp_89 = 2131165752;
        public static final int dp_9 = 2131165753;
        public static final int dp_90 = 2131165754;
        public static final int dp_900 = 2131165755;
        public static final int dp_91 = 2131165756;
        public static final int dp_92 = 2131165757;
        public static final int dp_93 = 2131165758;
        public static final int dp_94 = 2131165759;
        public static final int dp_940 = 2131165760;
        public static final int dp_95 = 2131165761;
        public static final int dp_96 = 2131165762;
        public static final int dp_97 = 2131165763;
        public static final int dp_98 = 2131165764;
        public static final int dp_99 = 2131165765;
        /**
         * The dp_m_ names form one block after dp_99, because "m" sorts after every digit. Within the
         * block the same character order applies: dp_m_10 (2131165767) precedes dp_m_109 (2131165768),
         * which precedes dp_m_11 (2131165769).
         */
        public static final int dp_m_1 = 2131165766;
        public static final int dp_m_10 = 2131165767;
        public static final int dp_m_109 = 2131165768;
        public static final int dp_m_11 = 2131165769;
        public static final int dp_m_112 = 2131165770;
        public static final int dp_m_12 = 2131165771;
        public static final int dp_m_13 = 2131165772;
        public static final int dp_m_14 = 2131165773;
        public static final int dp_m_16 = 2131165774;
        public static final int dp_m_18 = 2131165775;
        public static final int dp_m_2 = 2131165776;
        public static final int dp_m_20 = 2131165777;
        public static final int dp_m_23 = 2131165778;
        public static final int dp_m_24 = 2131165779;
        public static final int dp_m_28 = 2131165780;
        public static final int dp_m_3 = 2131165781;
        public static final int dp_m_30 = 2131165782;
        public static final int dp_m_35 = 2131165783;
        public static final int dp_m_4 = 2131165784;
        public static final int dp_m_46 = 2131165785;
        public static final int dp_m_5 = 2131165786;
        public static final int dp_m_52 = 2131165787;
        public static final int dp_m_58 = 2131165788;
        public static final int dp_m_6 = 2131165789;
        public static final int dp_m_60 = 2131165790;
        public static final int dp_m_7 = 2131165791;
        public static final int dp_m_70 = 2131165792;
        public static final int dp_m_8 = 2131165793;
        public static final int dp_m_9 = 2131165794;
        /**
         * The sp_ block starts at 2131166479, well above dp_m_9 at 2131165794. The dp_ and sp_ IDs are
         * not one contiguous run, and nothing may step from one block into the other by adding to an
         * ID. Inside this block the order is again by characters: sp_10, sp_100, sp_11, and so on,
         * with sp_6 to sp_9 at the end.
         */
        public static final int sp_10 = 2131166479;
        public static final int sp_100 = 2131166480;
        public static final int sp_11 = 2131166481;
        public static final int sp_12 = 2131166482;
        public static final int sp_13 = 2131166483;
        public static final int sp_14 = 2131166484;
        public static final int sp_15 = 2131166485;
        public static final int sp_16 = 2131166486;
        public static final int sp_17 = 2131166487;
        public static final int sp_18 = 2131166488;
        public static final int sp_19 = 2131166489;
        public static final int sp_20 = 2131166490;
        public static final int sp_200 = 2131166491;
        public static final int sp_21 = 2131166492;
        public static final int sp_22 = 2131166493;
        public static final int sp_23 = 2131166494;
        public static final int sp_24 = 2131166495;
        public static final int sp_25 = 2131166496;
        public static final int sp_26 = 2131166497;
        public static final int sp_28 = 2131166498;
        public static final int sp_30 = 2131166499;
        public static final int sp_32 = 2131166500;
        public static final int sp_34 = 2131166501;
        public static final int sp_36 = 2131166502;
        public static final int sp_38 = 2131166503;
        public static final int sp_40 = 2131166504;
        public static final int sp_42 = 2131166505;
        public static final int sp_48 = 2131166506;
        public static final int sp_53 = 2131166507;
        public static final int sp_6 = 2131166508;
        public static final int sp_7 = 2131166509;
        public static final int sp_8 = 2131166510;
        public static final int sp_9 = 2131166511;

        /**
         * A private constructor with no other instance members means the class is never instantiated;
         * it only groups the constants under one name.
         */
        private dimen() {
        }
    }

    /**
     * Holder of drawable resource IDs for this library. Each int is the value handed to lookups such
     * as getDrawable or setBackgroundResource. Fields are sorted by name, and their values ascend in
     * the same order, so a duplicated or misplaced number stands out.
     */
    public static final class drawable {
      /**
       * Each value packs package, type and entry as 0xPPTTEEEE. For example, 2131230855 is 0x7F080087:
       * package 0x7F, type 0x08, entry 0x87 (135). Every field here shares the 0x7F08 prefix, so a
       * value outside 2131230720..2131296255 is not one of these drawables.
       */
      public static final int crop_frame_background = 2131230855;

      public static final int custom_seekbar_style = 2131230862;

      public static final int gradient_00000000_to_80_000000 = 2131230986;

      public static final int gradient_00000000_to_99000000 = 2131230987;

      public static final int gradient_00000000_to_cc000000_bottom_round6 = 2131230988;

      public static final int gradient_0affe4_to_5b86ff_to_0affe4 = 2131230989;

      public static final int gradient_0e101d_to_3b43f2_round12 = 2131230990;

      public static final int gradient_1a1a17_to_80_1a1a17 = 2131230991;

      public static final int gradient_4038fa_to_02bc92_round12 = 2131230992;

      public static final int gradient_4038fa_to_02bc92_round16 = 2131230993;

      public static final int gradient_4038fa_to_02bc92_round21 = 2131230994;

      public static final int gradient_4038fa_to_02bc92_round6 = 2131230995;

      /**
       * This field has no initializer and is assigned in the static block, so unlike its neighbours it
       * is not a compile-time constant. Other classes read it when this class is loaded instead of
       * inlining the number. It also cannot appear as a switch case label or an annotation argument.
       * The same holds for every other blank final field in this class.
       */
      public static final int gradient_4038fa_to_02bc92_round8;

      public static final int gradient_5b88fe_to_725fff_round12 = 2131230997;

      public static final int gradient_5b88fe_to_735dff_bottom_round12 = 2131230998;

      public static final int gradient_5b88fe_to_735dff_round18 = 2131230999;

      public static final int gradient_5b88fe_to_735dff_round21 = 2131231000;

      public static final int gradient_5b88fe_to_735dff_round_1_5 = 2131231001;

      public static final int gradient_70_1a1a17_to_1a1a17 = 2131231002;

      public static final int gradient_8cf0f2_to_a0ccff_round21 = 2131231003;

      public static final int gradient_ffeadb_to_d8b092_round12 = 2131231004;

      public static final int gradient_step_bottom_line = 2131231005;

      public static final int icon_round_close_30dp = 2131231020;

      public static final int layer_ai_share_bg_music_checked_button = 2131231021;

      public static final int layer_ai_share_lrc_file_checked_button = 2131231022;

      public static final int layer_ai_share_music_checked_button = 2131231023;

      public static final int layer_ai_share_video_checked_button = 2131231024;

      public static final int layer_cb_had_question_list = 2131231025;

      public static final int layer_history_edit_enable_edit_button = 2131231027;

      public static final int layer_input_view_bg = 2131231028;

      /**
       * This is a blank final like gradient_4038fa_to_02bc92_round8. Its value 2131231029 is set in
       * the static block and falls between layer_input_view_bg (2131231028) and
       * layer_rb_protocol_checked_v2 (2131231031).
       */
      public static final int layer_rb_protocol_checked;

      public static final int layer_rb_protocol_checked_11dp;

      public static final int layer_rb_protocol_checked_v2 = 2131231031;

      public static final int layer_video_play_progress_bar = 2131231032;

      /**
       * Values are not consecutive. ps_image_placeholder is 2131231154, while the next field,
       * seekbar_thumb, is 2131231173. No code may treat an ID as its predecessor plus one.
       */
      public static final int ps_image_placeholder;

      public static final int seekbar_thumb = 2131231173;

      public static final int selector_2b2d3e_262374_checked_8dp = 2131231174;

      public static final int selector_age_cb_checked = 2131231175;

      public static final int selector_born_ppt_enabled_21dp = 2131231178;

      public static final int selector_born_video_3160fa_b140ea_enabled_6dp;

      public static final int selector_born_video_enabled_21dp = 2131231180;

      public static final int selector_born_video_enabled_22dp = 2131231181;

      public static final int selector_born_video_enabled_8dp;

      public static final int selector_born_video_enabled_gold_16dp = 2131231183;

      public static final int selector_font_type_face_checked = 2131231184;

      public static final int selector_goods_checked = 2131231185;

      public static final int selector_goods_checked_test_b = 2131231186;

      public static final int selector_had_question = 2131231187;

      public static final int selector_item_cb_checked = 2131231188;

      public static final int selector_login_btn_enable = 2131231189;

      public static final int selector_music_list_checked;

      public static final int selector_mv_born_enabled = 2131231192;

      public static final int selector_picture_select_checked = 2131231194;

      public static final int selector_record_right_tip = 2131231196;

      public static final int selector_vip_pay_protocol_checked = 2131231199;

      public static final int selector_vip_sub_pay_protocol_checked = 2131231200;

      public static final int shape_1c294c_round14 = 2131231201;

      public static final int shape_1d1d1d_round12 = 2131231202;

      public static final int shape_1d1d1d_round14 = 2131231203;

      public static final int shape_1d1d1d_round8 = 2131231204;

      public static final int shape_city_dialog_bg = 2131231206;

      public static final int shape_city_dialog_bg_v2 = 2131231207;

      public static final int shape_color_11_ffffff_round26 = 2131231208;

      public static final int shape_comment_tag_corner_10dp = 2131231209;

      public static final int shape_comment_tag_corner_10dp_2e2e2e = 2131231210;

      public static final int shape_corner_000000_solid_vertical_16dp = 2131231211;

      public static final int shape_corner_10dp_66000000 = 2131231212;

      public static final int shape_corner_12dp_66000000 = 2131231213;

      public static final int shape_corner_1d1b46_6dp;

      public static final int shape_corner_262374_8dp;

      public static final int shape_corner_2b2d3e_8dp = 2131231217;

      public static final int shape_corner_3160fa_b140ea_black_6dp = 2131231218;

      public static final int shape_corner_515463_8dp = 2131231220;

      public static final int shape_corner_black_22dp = 2131231221;

      public static final int shape_corner_black_8dp = 2131231222;

      public static final int shape_corner_gradient_12dp = 2131231224;

      public static final int shape_corner_gradient_22dp = 2131231225;

      public static final int shape_corner_gradient_26dp = 2131231226;

      public static final int shape_corner_gradient_8dp = 2131231227;

      public static final int shape_corner_gradient_app_enabled_6dp = 2131231228;

      public static final int shape_corner_gradient_blue_12dp = 2131231230;

      public static final int shape_corner_gradient_dark_22dp = 2131231231;

      public static final int shape_corner_gradient_enabled_22dp = 2131231232;

      public static final int shape_corner_gradient_enabled_6dp = 2131231233;

      public static final int shape_corner_gradient_enabled_8dp;

      public static final int shape_corner_gradient_hor_orange_24dp = 2131231236;

      public static final int shape_corner_lr_solid_white_16dp = 2131231237;

      public static final int shape_corner_only_stroke_6dp = 2131231239;

      public static final int shape_corner_solid_0f0f17_16dp = 2131231240;

      public static final int shape_corner_solid_0f0f17_all_16dp = 2131231241;

      public static final int shape_corner_solid_10dp = 2131231242;

      public static final int shape_corner_solid_12dp = 2131231243;

      public static final int shape_corner_solid_16dp = 2131231244;

      public static final int shape_corner_solid_22232a_left_16dp = 2131231245;

      public static final int shape_corner_solid_2b2d3e_8dp = 2131231246;

      public static final int shape_corner_solid_2e2e2e_16dp = 2131231247;

      public static final int shape_corner_solid_2e2e2e_6dp = 2131231248;

      public static final int shape_corner_solid_2e2e2e_8dp = 2131231249;

      public static final int shape_corner_solid_464646_22dp;

      public static final int shape_corner_solid_gradient_gold_16dp = 2131231252;

      public static final int shape_corner_solid_gradient_gold_8dp = 2131231254;

      public static final int shape_corner_solid_gray_16dp = 2131231255;

      public static final int shape_corner_solid_gray_22dp = 2131231256;

      public static final int shape_corner_solid_gray_8dp = 2131231257;

      public static final int shape_corner_solid_gray_stroke_2179c6_6dp = 2131231258;

      public static final int shape_corner_solid_gray_stroke_blue_12dp = 2131231259;

      public static final int shape_corner_solid_stroke_12dp = 2131231260;

      public static final int shape_corner_solid_stroke_18dp = 2131231262;

      public static final int shape_corner_solid_stroke_6dp = 2131231263;

      public static final int shape_corner_solid_stroke_7dp = 2131231264;

      public static final int shape_corner_solid_top_left_right_2e2e2e_16dp = 2131231265;

      public static final int shape_corner_solid_white_8dp = 2131231266;

      public static final int shape_corner_speak_gradient_22dp = 2131231267;

      public static final int shape_corner_stroke_black_12dp = 2131231269;

      public static final int shape_dash_line = 2131231271;

      public static final int shape_edit_corner_solid_16dp = 2131231272;

      public static final int shape_font_size_solid_corner_stroke_12dp = 2131231273;

      public static final int shape_input_indicator = 2131231276;

      public static final int shape_pay_type_bg = 2131231281;

      public static final int shape_solid_0ba898_corner_24dp = 2131231284;

      public static final int shape_solid_10_ffffff_corner_6dp = 2131231285;

      public static final int shape_solid_353434_corner_11dp = 2131231286;

      public static final int shape_solid_black_corner_stroke_6dp = 2131231287;

      public static final int shape_solid_black_vertical_76_0_gradient = 2131231288;

      public static final int shape_solid_corner_4dp = 2131231289;

      public static final int shape_solid_corner_6dp = 2131231290;

      public static final int shape_solid_gray_corner_12dp = 2131231291;

      public static final int shape_solid_gray_corner_20dp = 2131231292;

      public static final int shape_solid_gray_corner_6dp = 2131231293;

      public static final int shape_solid_gray_corner_stroke_12dp = 2131231294;

      public static final int shape_solid_gray_corner_stroke_1d1d1d_12dp = 2131231295;

      public static final int shape_solid_gray_corner_stroke_purple_12dp = 2131231296;

      public static final int shape_solid_gray_horizontal_gradient = 2131231297;

      public static final int shape_solid_purple_corner_stroke_purple_12dp = 2131231298;

      public static final int shape_solid_purple_corner_stroke_purple_14dp = 2131231299;

      public static final int shape_solid_purple_cursor = 2131231300;

      public static final int shape_solid_white_bottom_corner_12dp = 2131231301;

      public static final int shape_solid_white_corner_12dp = 2131231302;

      public static final int shape_solid_white_corner_18dp = 2131231303;

      public static final int shape_solid_white_corner_24dp = 2131231304;

      public static final int shape_solid_white_corner_32dp = 2131231305;

      public static final int shape_solid_white_horizontal_gradient = 2131231306;

      public static final int shape_solid_white_top_corner_12dp = 2131231307;

      public static final int shape_solid_white_vertical_0_255_gradient = 2131231308;

      public static final int shape_solid_white_vertical_gradient = 2131231309;

      public static final int shape_stroke_solid_corner_2b2d3e_6dp = 2131231311;

      public static final int shape_stroke_solid_corner_6dp = 2131231312;

      public static final int shape_tlr_corner_solid_12dp = 2131231313;

      public static final int shape_tlr_corner_solid_14dp = 2131231314;

      public static final int shape_tlr_corner_solid_15dp = 2131231315;

      public static final int shape_tlr_corner_solid_16dp = 2131231316;

      public static final int shape_top_round14_0f0f17 = 2131231317;

      public static final int shape_top_round14_ffffff = 2131231318;

      public static final int shape_top_round18_2179c6 = 2131231319;

      public static final int shape_top_round18_888888 = 2131231320;

      public static final int shape_tran_0_item_translate = 2131231321;

      public static final int shape_vertical_gradient = 2131231325;

      public static final int solid_bottom_round8_a02517 = 2131231326;

      public static final int solid_bottom_round8_b3000000 = 2131231327;

      public static final int solid_img_contrast_line = 2131231328;

      public static final int solid_round17_15_9ec5ff = 2131231330;

      public static final int solid_round20_087e75 = 2131231331;

      public static final int solid_round20_2e3ed0 = 2131231332;

      public static final int solid_round21_272727 = 2131231333;

      public static final int solid_round21_5b88fe = 2131231334;

      public static final int solid_round21_725fff = 2131231335;

      public static final int solid_round22_484848 = 2131231336;

      public static final int solid_round22_999999 = 2131231337;

      public static final int solid_round2_80000000 = 2131231338;

      public static final int solid_round4_067360 = 2131231339;

      public static final int solid_round6_0f0f17 = 2131231341;

      public static final int solid_round6_20_96baf0;

      public static final int solid_round6_222222 = 2131231343;

      public static final int solid_round6_2f2f2f = 2131231344;

      public static final int solid_round7_80_ff0000 = 2131231345;

      public static final int solid_round7_ffffff = 2131231346;

      public static final int solid_round8_0f1016 = 2131231347;

      public static final int solid_round8_10_d8d8d8 = 2131231348;

      public static final int solid_round8_15_9ec5ff = 2131231349;

      public static final int solid_round8_20_96baf0;

      public static final int solid_round8_2d2d2d = 2131231351;

      public static final int solid_round8_30_000000 = 2131231352;

      public static final int solid_round8_484848;

      public static final int solid_round8_50_9ec5ff;

      public static final int solid_round8_5e5e5e;

      public static final int solid_round8_b3000000 = 2131231356;

      public static final int solid_round_979797 = 2131231357;

      public static final int stroke_1_709dff_solid_f6f8ff_round21 = 2131231359;

      /**
       * The private constructor keeps the class from being instantiated; it only carries static IDs.
       */
      private drawable() {
      }

      static {
        // Each blank final field above must be assigned exactly once here, or the class does not
        // compile. The values keep the same ascending sequence. For example, 2131230996 fills the slot
        // between gradient_4038fa_to_02bc92_round6 (2131230995) and gradient_5b88fe_to_725fff_round12
        // (2131230997).
        gradient_4038fa_to_02bc92_round8 = 2131230996;
        layer_rb_protocol_checked = 2131231029;
        layer_rb_protocol_checked_11dp = 2131231030;
        ps_image_placeholder = 2131231154;
        selector_born_video_3160fa_b140ea_enabled_6dp = 2131231179;
        selector_born_video_enabled_8dp = 2131231182;
        selector_music_list_checked = 2131231191;
        shape_corner_1d1b46_6dp = 2131231214;
        shape_corner_262374_8dp = 2131231215;
        shape_corner_gradient_enabled_8dp = 2131231234;
        shape_corner_solid_464646_22dp = 2131231250;
        solid_round6_20_96baf0 = 2131231342;
        solid_round8_20_96baf0 = 2131231350;
        solid_round8_484848 = 2131231353;
        solid_round8_50_9ec5ff = 2131231354;
        solid_round8_5e5e5e = 2131231355;
      }
    }

    /**
     * Holds the int ids that views are looked up by, one constant per name. The values rise with the
     * names in alphabetical order, and no two are equal. A lookup matches on the number alone, so two
     * names sharing one value would make them find the same view. Because each field is a static final
     * int set to a literal, Java copies the number into every class that reads it when that class is
     * compiled. If a value changes here, classes built against the old value keep using it until they
     * are compiled again.
     */
    public static final class id {
       /**
        * Each value is an Android resource id in the standard 0xPPTTEEEE layout: package byte, type
        * byte, then a 16-bit entry index. For example, 2131361889 is 0x7F0A0061: package 0x7F, type
        * 0x0A, entry 0x61. The last constant, 2131363746, is 0x7F0A07A2, so every id here shares
        * package 0x7F and type 0x0A and differs only in the entry index. A value typed by hand, or
        * copied from another type or package, would not match any view in the inflated layouts, and a
        * lookup by that id would find nothing.
        */
       // Used by ai.adapter.TabAndPointsAdapter; tv_points_tips keeps com.prilabex.echoaiyjcq.R's value (cover-mv).
       public static final int tv_balance_points = 2131364531;
       public static final int tv_change_points = 2131364532;
       public static final int tv_points_date = 2131364533;
       public static final int tv_points_tips = 2131363461;
       public static final int ai_box_goods_widget = 2131361889;
       public static final int ai_box_pay_type = 2131361890;
       public static final int ai_box_protocol = 2131361891;
       public static final int ai_box_sub_gift = 2131361892;
       public static final int ai_forever_goods = 2131361896;
       public static final int ai_guide_goods = 2131361897;
       public static final int ai_music_control = 2131361899;
       public static final int ai_music_play_seek_bar = 2131361901;
       public static final int ai_points = 2131361907;
       public static final int ai_schedule_view = 2131361912;
       public static final int ai_share_view = 2131361916;
       public static final int ai_words_board = 2131361920;
       public static final int all = 2131361924;
       public static final int bottom = 2131361960;
       public static final int bottom_container = 2131361961;
       public static final int c_crop = 2131361991;
       public static final int c_crop_manage = 2131361992;
       public static final int c_crop_view = 2131361993;
       public static final int c_edit_view = 2131361994;
       public static final int c_not_standardized = 2131361997;
       public static final int c_top_title = 2131362002;
       public static final int card_cover = 2131362008;
       public static final int card_data = 2131362009;
       public static final int card_hifi = 2131362011;
       public static final int card_music_cover = 2131362015;
       public static final int card_table = 2131362019;
       public static final int card_video = 2131362020;
       public static final int card_view = 2131362021;
       public static final int cb_ali_pay = 2131362030;
       public static final int cb_forever_vip = 2131362033;
       public static final int cb_goods_check = 2131362034;
       public static final int cb_protocol = 2131362041;
       public static final int cb_share_bg_music = 2131362044;
       public static final int cb_share_bgm = 2131362045;
       public static final int cb_share_lrc_file = 2131362046;
       public static final int cb_share_music = 2131362047;
       public static final int cb_share_video = 2131362048;
       public static final int cb_wx_pay = 2131362051;
       public static final int center = 2131362052;
       public static final int cl_bottom_music_player = 2131362068;
       public static final int close_btn = 2131362092;
       public static final int close_dialog = 2131362093;
       public static final int container_data = 2131362109;
       public static final int container_download_hifi = 2131362111;
       public static final int container_first_guide = 2131362113;
       public static final int container_gift = 2131362114;
       public static final int container_gift_anim = 2131362115;
       public static final int container_item_goods = 2131362118;
       public static final int container_price = 2131362125;
       public static final int container_root = 2131362127;
       public static final int container_secondary = 2131362128;
       public static final int container_share_bgm = 2131362129;
       public static final int container_table = 2131362133;
       public static final int cropImageView = 2131362146;
       public static final int crop_frame = 2131362147;
       public static final int cv_video = 2131362159;
       public static final int dark = 2131362161;
       public static final int data_container = 2131362162;
       public static final int decelerate = 2131362165;
       public static final int disable = 2131362179;
       public static final int et_input_description = 2131362219;
       public static final int et_input_price = 2131362223;
       public static final int et_input_rename = 2131362225;
       public static final int et_input_report = 2131362226;
       public static final int frame_first_func = 2131362320;
       public static final int frame_loading = 2131362323;
       public static final int frame_points = 2131362324;
       public static final int goods_container = 2131362333;
       public static final int group_bgm_load = 2131362339;
       public static final int group_born = 2131362340;
       public static final int group_failed = 2131362346;
       public static final int group_hifi_born = 2131362348;
       public static final int group_hifi_retry = 2131362349;
       public static final int group_remind = 2131362355;
       public static final int group_save_share = 2131362357;
       public static final int group_video_load = 2131362360;
       public static final int horizontal_scroll = 2131362371;
       public static final int icon = 2131362373;
       public static final int imgCover = 2131362384;
       public static final int img_ai_tag = 2131362389;
       public static final int img_ali = 2131362390;
       public static final int img_audio_play = 2131362393;
       public static final int img_avatar = 2131362395;
       public static final int img_bgm_load = 2131362398;
       public static final int img_blur_bg = 2131362399;
       public static final int img_chose_state = 2131362407;
       public static final int img_close = 2131362410;
       public static final int img_copy = 2131362413;
       public static final int img_copyright_icon = 2131362415;
       public static final int img_cover = 2131362419;
       public static final int img_cp_bg = 2131362420;
       public static final int img_crop_guide = 2131362421;
       public static final int img_error_tag = 2131362429;
       public static final int img_festival_bg = 2131362435;
       public static final int img_first_frame = 2131362438;
       public static final int img_gift_box = 2131362440;
       public static final int img_gift_cover = 2131362441;
       public static final int img_gift_receive = 2131362442;
       public static final int img_guide_finger = 2131362443;
       public static final int img_hifi_retry = 2131362446;
       public static final int img_illegal_tag = 2131362448;
       public static final int img_left = 2131362451;
       public static final int img_light = 2131362455;
       public static final int img_local_picture = 2131362465;
       public static final int img_logo = 2131362468;
       public static final int img_lookout = 2131362469;
       public static final int img_mid_bg = 2131362472;
       public static final int img_music_cover = 2131362477;
       public static final int img_music_icon = 2131362478;
       public static final int img_music_next = 2131362479;
       public static final int img_music_play = 2131362481;
       public static final int img_music_play_manager = 2131362482;
       public static final int img_next_music = 2131362488;
       public static final int img_normal_pic = 2131362489;
       public static final int img_page_close = 2131362492;
       public static final int img_play_state = 2131362498;
       public static final int img_points_load = 2131362499;
       public static final int img_points_tag = 2131362500;
       public static final int img_pop_ads = 2131362502;
       public static final int img_pop_bg = 2131362503;
       public static final int img_pop_close = 2131362504;
       public static final int img_previous_music = 2131362506;
       public static final int img_price_bg = 2131362507;
       public static final int img_price_down = 2131362508;
       public static final int img_remind = 2131362512;
       public static final int img_remind_tag = 2131362513;
       public static final int img_right = 2131362515;
       public static final int img_robot = 2131362518;
       public static final int img_save = 2131362519;
       public static final int img_share = 2131362523;
       public static final int img_song_icon = 2131362525;
       public static final int img_song_play_manager = 2131362526;
       public static final int img_special_tag = 2131362528;
       public static final int img_star = 2131362529;
       public static final int img_table_bg = 2131362536;
       public static final int img_tool_more = 2131362545;
       public static final int img_top = 2131362546;
       public static final int img_upload_first = 2131362556;
       public static final int img_upload_second = 2131362557;
       public static final int img_upload_third = 2131362558;
       public static final int img_video_first_frame = 2131362561;
       public static final int img_video_load = 2131362562;
       public static final int img_vip_logo = 2131362565;
       public static final int img_vip_pay = 2131362566;
       public static final int img_vip_tag = 2131362568;
       public static final int img_voice_icon = 2131362570;
       public static final int img_wx = 2131362573;
       public static final int img_zzyy_wc = 2131362574;
       public static final int include_final_pop = 2131362576;
       public static final int jieshao_bg = 2131362602;
       public static final int left = 2131362610;
       public static final int linear_ai_words = 2131362617;
       public static final int linear_ali_pay = 2131362618;
       public static final int linear_copy = 2131362621;
       public static final int linear_count_down = 2131362622;
       public static final int linear_count_down_title = 2131362623;
       public static final int linear_guide_control = 2131362629;
       public static final int linear_indicator = 2131362630;
       public static final int linear_limit_cheap = 2131362631;
       public static final int linear_normal_user = 2131362636;
       public static final int linear_play_container = 2131362637;
       public static final int linear_save = 2131362641;
       public static final int linear_share = 2131362642;
       public static final int linear_share_bgm = 2131362643;
       public static final int linear_share_video = 2131362644;
       public static final int linear_upload_pic = 2131362647;
       public static final int linear_vip_power = 2131362650;
       public static final int linear_vip_user = 2131362651;
       public static final int linear_wx_pay = 2131362654;
       public static final int ll_top_function = 2131362673;
       public static final int load_hifi = 2131362676;
       public static final int lottie_comment = 2131362683;
       public static final int lottie_loading = 2131362687;
       public static final int lottie_remind_anim = 2131362688;
       public static final int month_day = 2131362728;
       public static final int nest_scroll_view = 2131362778;
       public static final int nested_words_scroll_view = 2131362783;
       public static final int none = 2131362791;
       public static final int normal = 2131362792;
       public static final int one = 2131362810;
       public static final int outer_tab_layout = 2131362829;
       public static final int outer_view_pager = 2131362830;
       public static final int permission_content = 2131362849;
       public static final int permission_title = 2131362850;
       public static final int photo_view = 2131362851;
       public static final int play_btn = 2131362854;
       public static final int pop_container = 2131362855;
       public static final int pop_title = 2131362857;
       public static final int rb_select_picture = 2131362896;
       public static final int recycler_view_debug = 2131362908;
       public static final int recycler_view_other_goods = 2131362912;
       public static final int recycler_view_picture = 2131362913;
       public static final int recycler_view_points_goods = 2131362914;
       public static final int recycler_view_video_tab = 2131362917;
       public static final int recycler_view_words_board = 2131362918;
       public static final int retry_network = 2131362921;
       public static final int right = 2131362926;
       public static final int rl_loading = 2131362938;
       public static final int rl_tab_m = 2131362940;
       public static final int rolling_forever_price = 2131362943;
       public static final int rolling_tv_guide_price_forever = 2131362944;
       public static final int root_pop_view = 2131362949;
       public static final int rv_data = 2131362960;
       public static final int rv_pictures = 2131362976;
       public static final int rv_songs_list = 2131362978;
       public static final int scroll_view = 2131362993;
       public static final int space = 2131363034;
       public static final int strikeThrough = 2131363067;
       public static final int string_network_hint = 2131363068;
       public static final int textView2 = 2131363114;
       public static final int title = 2131363129;
       public static final int top = 2131363136;
       public static final int translucent_view = 2131363149;
       public static final int tvLyrics = 2131363153;
       public static final int tvSongTitle = 2131363154;
       public static final int tvTitle = 2131363155;
       public static final int tv_add_time = 2131363159;
       public static final int tv_ads_new_price = 2131363160;
       public static final int tv_after_moment = 2131363161;
       public static final int tv_ali_pay = 2131363171;
       public static final int tv_bgm_load = 2131363189;
       public static final int tv_bgm_load_failed = 2131363190;
       public static final int tv_born = 2131363191;
       public static final int tv_born_content = 2131363192;
       public static final int tv_born_intro = 2131363194;
       public static final int tv_bottom = 2131363197;
       public static final int tv_btn = 2131363198;
       public static final int tv_cancel = 2131363201;
       public static final int tv_click_check = 2131363215;
       public static final int tv_click_server = 2131363216;
       public static final int tv_comment_content = 2131363219;
       public static final int tv_content = 2131363233;
       public static final int tv_copy = 2131363237;
       public static final int tv_correct = 2131363243;
       public static final int tv_correct_restore = 2131363247;
       public static final int tv_correct_select = 2131363248;
       public static final int tv_count_down = 2131363249;
       public static final int tv_count_down_hour = 2131363250;
       public static final int tv_count_down_millis = 2131363251;
       public static final int tv_count_down_min = 2131363252;
       public static final int tv_count_down_sec = 2131363253;
       public static final int tv_del_input = 2131363264;
       public static final int tv_delete = 2131363266;
       public static final int tv_description_subtitle = 2131363270;
       public static final int tv_description_title = 2131363271;
       public static final int tv_dialog_msg = 2131363273;
       public static final int tv_discount = 2131363274;
       public static final int tv_download_bgm = 2131363279;
       public static final int tv_download_failed = 2131363281;
       public static final int tv_download_video = 2131363283;
       public static final int tv_empty = 2131363293;
       public static final int tv_error_msg = 2131363296;
       public static final int tv_example_tip = 2131363297;
       public static final int tv_festival = 2131363308;
       public static final int tv_forever_pay_tag = 2131363311;
       public static final int tv_forever_title = 2131363312;
       public static final int tv_free_user = 2131363315;
       public static final int tv_get_right_now = 2131363320;
       public static final int tv_go_comment = 2131363322;
       public static final int tv_goods_title = 2131363327;
       public static final int tv_guide_o_price = 2131363330;
       public static final int tv_guide_price_tag = 2131363331;
       public static final int tv_guide_skip = 2131363332;
       public static final int tv_hifi = 2131363341;
       public static final int tv_hifi_ads = 2131363342;
       public static final int tv_hifi_born_time = 2131363343;
       public static final int tv_hifi_retry = 2131363344;
       public static final int tv_hint_1 = 2131363346;
       public static final int tv_hint_content = 2131363347;
       public static final int tv_how_to_choice = 2131363349;
       public static final int tv_illegal_content = 2131363355;
       public static final int tv_info_remind = 2131363358;
       public static final int tv_left_15 = 2131363367;
       public static final int tv_left_o_price = 2131363371;
       public static final int tv_make_same = 2131363390;
       public static final int tv_minus_price = 2131363396;
       public static final int tv_msg = 2131363399;
       public static final int tv_music_name = 2131363404;
       public static final int tv_music_style = 2131363407;
       public static final int tv_new_price = 2131363425;
       public static final int tv_o_price = 2131363429;
       public static final int tv_ok = 2131363430;
       public static final int tv_pay_correct = 2131363438;
       public static final int tv_pay_desc = 2131363439;
       public static final int tv_pay_vip_correct = 2131363440;
       public static final int tv_percent_price = 2131363442;
       public static final int tv_permission_name = 2131363443;
       public static final int tv_permission_remind = 2131363444;
       public static final int tv_points_count = 2131363457;
       public static final int tv_points_over_msg = 2131363458;
       public static final int tv_points_pay = 2131363459;
       public static final int tv_points_per_yuan = 2131363460;
       public static final int tv_pop_close = 2131363462;
       public static final int tv_pop_reminder = 2131363463;
       public static final int tv_pop_report_title = 2131363464;
       public static final int tv_pop_title = 2131363466;
       public static final int tv_price = 2131363471;
       public static final int tv_price_icon = 2131363472;
       public static final int tv_price_per_day = 2131363473;
       public static final int tv_price_tag = 2131363474;
       public static final int tv_price_title = 2131363475;
       public static final int tv_prompt = 2131363479;
       public static final int tv_protocol = 2131363480;
       public static final int tv_protocol_agree = 2131363481;
       public static final int tv_protocol_desc = 2131363482;
       public static final int tv_protocol_disagree = 2131363483;
       public static final int tv_remind_cancel = 2131363497;
       public static final int tv_remind_correct = 2131363498;
       public static final int tv_remind_msg = 2131363499;
       public static final int tv_remind_title = 2131363500;
       public static final int tv_rename = 2131363503;
       public static final int tv_rename_correct = 2131363504;
       public static final int tv_rename_limit = 2131363505;
       public static final int tv_report = 2131363509;
       public static final int tv_report_submit = 2131363510;
       public static final int tv_request = 2131363511;
       public static final int tv_request_intro = 2131363512;
       public static final int tv_restore_remind = 2131363514;
       public static final int tv_retry = 2131363516;
       public static final int tv_right_o_price = 2131363518;
       public static final int tv_save = 2131363527;
       public static final int tv_share = 2131363537;
       public static final int tv_show_music = 2131363538;
       public static final int tv_song_name = 2131363540;
       public static final int tv_special_info = 2131363545;
       public static final int tv_special_price_end = 2131363546;
       public static final int tv_sub_count_down = 2131363557;
       public static final int tv_sub_pay = 2131363558;
       public static final int tv_sure = 2131363562;
       public static final int tv_sure_btn = 2131363564;
       public static final int tv_tab_name = 2131363566;
       public static final int tv_title = 2131363574;
       public static final int tv_to_mv = 2131363576;
       public static final int tv_toast_str = 2131363577;
       public static final int tv_tool = 2131363578;
       public static final int tv_tool_bar_title = 2131363579;
       public static final int tv_tool_intro = 2131363581;
       public static final int tv_top_price = 2131363583;
       public static final int tv_upload_pic = 2131363593;
       public static final int tv_upload_tips = 2131363597;
       public static final int tv_user_code = 2131363599;
       public static final int tv_version = 2131363604;
       public static final int tv_video_load = 2131363605;
       public static final int tv_video_load_failed = 2131363606;
       public static final int tv_vip_power = 2131363607;
       public static final int tv_web_title = 2131363614;
       public static final int tv_words = 2131363616;
       public static final int tv_wx_pay = 2131363623;
       public static final int uniform = 2131363634;
       public static final int use_prompt_btn = 2131363638;
       public static final int v1 = 2131363639;
       public static final int v_bottom = 2131363640;
       public static final int v_keyboard_bottom = 2131363641;
       public static final int v_top_tab_bg = 2131363644;
       public static final int v_video_play = 2131363645;
       public static final int video_img = 2131363652;
       public static final int video_round_view = 2131363654;
       public static final int video_view = 2131363655;
       public static final int video_view_introduce = 2131363656;
       public static final int view_background = 2131363662;
       public static final int view_bg = 2131363663;
       public static final int view_bottom_bg = 2131363665;
       public static final int view_check = 2131363667;
       public static final int view_check_forever_vip = 2131363669;
       public static final int view_chose_item = 2131363670;
       public static final int view_chose_state = 2131363671;
       public static final int view_click_dismiss = 2131363673;
       public static final int view_description_info = 2131363676;
       public static final int view_hifi_mask = 2131363682;
       public static final int view_line = 2131363693;
       public static final int view_mask = 2131363697;
       public static final int view_music_info = 2131363698;
       public static final int view_pager_disc_words = 2131363701;
       public static final int view_pop_bg = 2131363705;
       public static final int view_price_info = 2131363706;
       public static final int view_top_bg = 2131363715;
       public static final int view_vp_selected = 2131363725;
       public static final int view_vp_unselected = 2131363726;
       public static final int web_protocol = 2131363730;
       public static final int year_month = 2131363745;
       public static final int year_month_day = 2131363746;

       /**
        * The private constructor, together with the final class, means there are no instances or
        * subclasses; the class is only a holder for the constants above.
        */
       private id() {
       }
    }

    /**
     * Holder of layout resource IDs for this library, used with inflate or setContentView. Unlike
     * R$drawable, every field here has an initializer, so all of them are compile-time constants.
     * Callers may inline them and use them as switch case labels.
     */
    public static final class layout {
      /**
       * Uses the same 0xPPTTEEEE packing with type 0x0D. For example, 2131558431 is 0x7F0D001F, entry
       * 31. Values ascend with the names but skip numbers, as in 2131558431 followed by 2131558442.
       */
      // Used by ai.adapter.TabAndPointsAdapter (points history rows); no R held it (cover-mv).
      public static final int item_points_history_layout = 2131558866;
      public static final int activity_ai_cover_play_layout = 2131558431;

      public static final int activity_ai_pic_sing_pic_restore = 2131558442;

      public static final int activity_crop_pic = 2131558445;

      public static final int activity_crop_pic2 = 2131558446;

      public static final int activity_multiple_crop_pic = 2131558459;

      public static final int activity_protocol_web = 2131558466;

      public static final int activity_select_picture = 2131558471;

      public static final int activity_select_video = 2131558472;

      public static final int activity_vip_pay = 2131558478;

      public static final int activity_vip_pay_v2 = 2131558479;

      public static final int ai_mine_song_list_item = 2131558483;

      public static final int ai_music_bottom_player_manager_widget = 2131558488;

      public static final int corp_bottom_list_layout = 2131558512;

      public static final int fragment_ai_cover_play_disc = 2131558555;

      public static final int fragment_ai_cover_play_words = 2131558556;

      public static final int fragment_m_v_ai_cover = 2131558586;

      public static final int fragment_m_v_ai_songs = 2131558587;

      public static final int item_ai_box_barrage_layout = 2131558594;

      public static final int item_cover_debug_result_layout = 2131558602;

      public static final int item_goods_normal = 2131558604;

      public static final int item_goods_subscribe_vip = 2131558605;

      public static final int item_normal_goods_test_b_layout = 2131558614;

      public static final int item_photo_figure_pic = 2131558617;

      public static final int item_points_main_goods_layout = 2131558618;

      public static final int item_select_picture = 2131558622;

      public static final int item_video_tab_layout = 2131558628;

      public static final int item_words_board_layout = 2131558629;

      public static final int layout_ai_born_text_view = 2131558630;

      public static final int layout_ai_box_ab_test_gift_anim_widget = 2131558631;

      public static final int layout_ai_camera_video_view = 2131558633;

      public static final int layout_ai_cover_control = 2131558635;

      public static final int layout_ai_cover_schedule_view = 2131558637;

      public static final int layout_ai_img_video_tab_outer_item = 2131558639;

      public static final int layout_ai_music_forever_goods_view = 2131558644;

      public static final int layout_ai_music_main_top_bar = 2131558648;

      public static final int layout_ai_music_points_view = 2131558650;

      public static final int layout_ai_music_scroll_music_desc = 2131558652;

      public static final int layout_ai_music_share_view = 2131558654;

      public static final int layout_ai_music_words_board_view = 2131558655;

      public static final int layout_ai_scroll_info_remind_view = 2131558656;

      public static final int layout_empty_state = 2131558659;

      public static final int layout_final_twenty_pop = 2131558660;

      public static final int layout_goods_widget = 2131558661;

      public static final int layout_goods_widget_v2 = 2131558662;

      public static final int layout_loading_pop_tv_view = 2131558663;

      public static final int layout_loading_pop_view = 2131558664;

      public static final int material_video_play = 2131558688;

      public static final int network_error = 2131558722;

      public static final int permission_layout = 2131558738;

      public static final int pop_agree_cancel = 2131558743;

      public static final int pop_audio_born_remind = 2131558751;

      public static final int pop_born_cover_debug = 2131558752;

      public static final int pop_comment_reminder = 2131558756;

      public static final int pop_comment_star_reminder = 2131558757;

      public static final int pop_count_limit_remind = 2131558760;

      public static final int pop_cover_del_reminder = 2131558761;

      public static final int pop_cover_mv_make_finish = 2131558762;

      public static final int pop_cover_play_tool_more = 2131558763;

      public static final int pop_cover_rename = 2131558764;

      public static final int pop_delete_remind = 2131558767;

      public static final int pop_func_use_perm = 2131558775;

      public static final int pop_input_illegal_reminder = 2131558778;

      public static final int pop_kf_teach = 2131558780;

      public static final int pop_layout_reminder = 2131558781;

      public static final int pop_more_mine_mv_songs_layout = 2131558782;

      public static final int pop_more_mine_songs_layout = 2131558783;

      public static final int pop_music_about_share_window = 2131558784;

      public static final int pop_music_about_share_window_v2 = 2131558785;

      public static final int pop_music_about_share_window_v3 = 2131558786;

      public static final int pop_music_make_finish = 2131558788;

      public static final int pop_music_video_born_finish = 2131558792;

      public static final int pop_oppo_comment_reminder = 2131558794;

      public static final int pop_pay_correct = 2131558795;

      public static final int pop_pay_error = 2131558796;

      public static final int pop_pay_subscribe_vip = 2131558797;

      public static final int pop_pay_vip_count_down = 2131558798;

      public static final int pop_permission_set_reminder = 2131558799;

      public static final int pop_points_over_pay = 2131558801;

      public static final int pop_protocol = 2131558803;

      public static final int pop_sell_confiremation_music = 2131558809;

      public static final int pop_sell_music = 2131558810;

      public static final int pop_sub_gift_animation = 2131558811;

      public static final int pop_video_illegal_report = 2131558814;

      public static final int view_toast_custom = 2131558844;

      public static final int widget_layout_inter_base_tool_bar = 2131558847;

      public static final int widget_layout_pay_type_container = 2131558848;

      public static final int widget_layout_protocol = 2131558849;

      /**
       * The private constructor prevents instances; the class only exposes static IDs.
       */
      private layout() {
      }
    }

    /**
     * Every field is an Android resource id laid out as 0xPPTTEEEE: one package byte, one type byte,
     * then a 16-bit entry index. All mipmap ids here share the prefix 0x7F10, so only the low 16 bits
     * tell them apart. Code that stores or compares these ids must keep the whole int and not cut it
     * to a shorter type.
     */
    public static final class mipmap {
      /**
       * Worked example: 2131755008 - 2130706432 (0x7F000000) = 1048576 = 0x100000, so this id is
       * 0x7F100000, entry 0 of type 0x10. add_photo_img below is 0x7F100001, entry 1.
       */
      public static final int add_description=2131755008;
      public static final int add_photo_img=2131755009;
      public static final int add_picture=2131755010;
      /**
       * Entry indexes rise in the alphabetical order of the names but are not consecutive. add_picture
       * is entry 2 and ai_fc is entry 5. Always look an id up by its name. Never work it out from a
       * neighbouring id plus an offset, because the gaps can move when resources are added or removed.
       */
      public static final int ai_fc=2131755013;
      public static final int ai_mfmv=2131755014;
      public static final int ai_ycgq=2131755015;
      public static final int audio_track_file=2131755016;
      public static final int bzhq_failed=2131755028;
      public static final int close_white=2131755029;
      public static final int copyright_certificate=2131755032;
      public static final int correct_img=2131755033;
      public static final int correct_img_error=2131755034;
      public static final int customized_image=2131755035;
      public static final int cyy_icon=2131755036;
      public static final int del_bold=2131755037;
      public static final int dialog_close_btn=2131755038;
      public static final int dialog_close_gray=2131755039;
      public static final int dialog_close_white=2131755040;
      public static final int dialog_close_white_light=2131755041;
      public static final int dialog_jg_img=2131755043;
      public static final int dialog_lookout=2131755044;
      public static final int dialog_sb_img=2131755045;
      public static final int error_img=2131755053;
      public static final int fc_tips=2131755055;
      public static final int fcscsb_img=2131755056;
      public static final int figure_close_white=2131755057;
      public static final int fivestar_request_comment=2131755058;
      public static final int font_input_del=2131755059;
      /**
       * Names that differ only by a numeric or letter suffix are separate resources with unrelated
       * ids. Nothing links guide_abtest1 to guide_abtest2 except their sort order.
       */
      public static final int guide_abtest1=2131755065;
      public static final int guide_abtest2=2131755066;
      public static final int guide_abtest3=2131755067;
      public static final int guide_dian_img=2131755069;
      public static final int guide_head=2131755070;
      public static final int guide_kf_head=2131755075;
      public static final int guide_loading_green=2131755076;
      public static final int guide_robot=2131755081;
      public static final int guide_s_test=2131755082;
      public static final int guide_s_test_n=2131755083;
      public static final int guide_s_white=2131755084;
      public static final int guide_s_white_n=2131755085;
      public static final int hjcp_img=2131755088;
      public static final int hjcp_img_small=2131755089;
      public static final int hjcp_img_white_border=2131755090;
      public static final int home_ralnerix=2131755091;
      public static final int home_ralnerix_s=2131755092;
      public static final int home_aime=2131755093;
      public static final int home_aime_s=2131755094;
      public static final int home_beltara=2131755095;
      public static final int home_beltara_s=2131755096;
      public static final int home_aimv=2131755097;
      public static final int home_aimv_s=2131755098;
      public static final int home_bg_1=2131755099;
      public static final int home_bg_2=2131755100;
      public static final int home_bg_3=2131755101;
      public static final int home_edit_note=2131755102;
      public static final int home_left_font=2131755109;
      public static final int home_pay_vip=2131755113;
      public static final int home_report=2131755115;
      public static final int home_ts_icon=2131755119;
      public static final int home_yysc=2131755120;
      public static final int home_yysc_s=2131755121;
      public static final int hy_banner_bg_pop1=2131755131;
      public static final int ic_launcher_round=2131755136;
      public static final int ic_music_launcher=2131755137;
      public static final int icon_download_hifi=2131755138;
      public static final int icon_hifi_retry=2131755139;
      public static final int kym_icon=2131755152;
      public static final int kym_robot_img=2131755153;
      public static final int lb_icon_gd=2131755154;
      public static final int listen_play=2131755155;
      public static final int listen_timeout=2131755156;
      public static final int loading_history=2131755158;
      public static final int login_n=2131755160;
      public static final int login_s=2131755161;
      public static final int looklook_loading=2131755162;
      public static final int looklook_loading_big=2131755163;
      public static final int looklook_loading_white=2131755164;
      public static final int lyrics_generation=2131755165;
      public static final int lyrics_text=2131755166;
      public static final int market_music_detail_play_b=2131755173;
      public static final int market_music_detail_play_p=2131755174;
      public static final int master_mode=2131755175;
      public static final int me_voice_ave=2131755180;
      public static final int members_unlock_allfeatures=2131755183;
      public static final int memusic_bg=2131755185;
      public static final int memusic_bg_s=2131755186;
      public static final int memusic_pause_btn=2131755187;
      public static final int memusic_play_btn=2131755188;
      public static final int mfcsyw_icon=2131755189;
      public static final int movin_corner_mark=2131755191;
      public static final int movin_replay_b=2131755195;
      public static final int movin_replay_b_dark=2131755196;
      public static final int movin_replay_m_sc=2131755197;
      public static final int movin_replay_p=2131755198;
      public static final int movin_replay_p_dark=2131755199;
      public static final int movin_replay_sc=2131755200;
      public static final int movin_replay_white_play=2131755201;
      public static final int movin_replay_white_stop=2131755202;
      public static final int multitrack_files=2131755203;
      public static final int multitrack_files_gold=2131755204;
      public static final int music_bf_icon=2131755205;
      public static final int music_engine=2131755207;
      public static final int music_kym=2131755208;
      public static final int music_refuse=2131755214;
      public static final int music_same_icon=2131755215;
      public static final int music_sys_icon=2131755216;
      public static final int music_xys_icon=2131755218;
      public static final int music_zt_icon=2131755221;
      public static final int myself_mv=2131755222;
      public static final int new_vip_sel_n=2131755225;
      public static final int new_vip_sel_s=2131755226;
      public static final int one_click_songcreation=2131755227;
      public static final int other_commitments=2131755228;
      public static final int paid_animation_brand=2131755229;
      public static final int paid_animation_dialog=2131755230;
      public static final int paid_animation_dialog_btn_ljsx=2131755231;
      public static final int paid_animation_dialog_card=2131755232;
      public static final int paid_animation_dialog_font1=2131755233;
      public static final int paid_animation_dialog_img1=2131755234;
      public static final int paid_animation_dialog_img2=2131755235;
      public static final int paid_animation_dialog_tit1=2131755236;
      public static final int paid_animation_dialog_tit2=2131755237;
      public static final int paid_animation_dialog_tit3=2131755238;
      public static final int paid_animation_dialog_vip_bg=2131755239;
      public static final int paid_animation_dialog_vip_bg_big=2131755240;
      public static final int paid_animation_dialog_vip_bg_yellow=2131755241;
      public static final int paid_animation_dialog_vip_close=2131755242;
      public static final int paid_animation_dialog_vip_tips=2131755243;
      public static final int paid_animation_dialog_vip_top=2131755244;
      public static final int paid_animation_dialog_vip_ture=2131755245;
      public static final int paid_animation_gift_bottom=2131755246;
      public static final int paid_animation_gift_top=2131755247;
      public static final int paid_animation_light=2131755248;
      public static final int paid_animation_new_dialog_vip_bg_big=2131755249;
      public static final int paid_animation_star=2131755250;
      public static final int paid_animation_zxj=2131755251;
      public static final int pay_5_tips=2131755252;
      public static final int pay_audio=2131755253;
      public static final int pay_audio_close=2131755254;
      public static final int pay_close=2131755255;
      public static final int pay_sel_n=2131755256;
      public static final int pay_sel_s=2131755257;
      public static final int pay_small_banner=2131755258;
      public static final int pay_xd_tips=2131755259;
      public static final int pay_xrzx_tips=2131755260;
      public static final int pay_zdrgm_heng_bg=2131755261;
      public static final int pay_zdrgm_tips=2131755262;
      public static final int picture_n=2131755264;
      public static final int picture_s=2131755265;
      public static final int points_imgs=2131755267;
      public static final int points_imgs_big=2131755268;
      public static final int points_imgs_black=2131755269;
      public static final int pop_dialog_music=2131755271;
      public static final int pop_music_kym=2131755274;
      public static final int qzz_arrow_blue=2131755277;
      public static final int request_comment=2131755280;
      public static final int rw_line_img_1=2131755283;
      public static final int sale_price=2131755284;
      public static final int sample_music_img=2131755285;
      public static final int sel_music_d=2131755287;
      public static final int sel_pic=2131755288;
      public static final int select_addimg_btn_gray=2131755289;
      public static final int select_album_tab=2131755290;
      public static final int seleted_double=2131755291;
      public static final int seleted_double_s=2131755292;
      public static final int self_covering=2131755293;
      public static final int share_bz_file=2131755294;
      public static final int share_bz_file_s=2131755295;
      public static final int share_copy=2131755296;
      public static final int share_download=2131755297;
      public static final int share_download_picture=2131755298;
      public static final int share_download_v2=2131755299;
      public static final int share_icon=2131755300;
      public static final int share_icon2=2131755301;
      public static final int share_loading=2131755302;
      public static final int share_lyrics_file=2131755303;
      public static final int share_lyrics_file_s=2131755304;
      public static final int share_movin=2131755305;
      public static final int share_movin_s=2131755306;
      public static final int share_music=2131755307;
      public static final int share_music_s=2131755308;
      public static final int share_sharemusic=2131755309;
      public static final int slyy_bg=2131755310;
      public static final int song_source_file=2131755311;
      public static final int sphq_failed=2131755312;
      public static final int st_chut=2131755314;
      public static final int suspension_nextsong=2131755319;
      public static final int suspension_pause=2131755320;
      public static final int suspension_play=2131755321;
      public static final int tab_packup_btn=2131755322;
      public static final int tab_point_more=2131755323;
      public static final int tab_return_btn=2131755324;
      public static final int takepictures_retreat=2131755327;
      public static final int tit_guide_bg=2131755330;
      public static final int tit_guide_bg_n=2131755331;
      public static final int tk_icon=2131755332;
      public static final int trademark_music=2131755333;
      public static final int triangle_red=2131755335;
      public static final int ts_icon_gd=2131755336;
      public static final int vioce_arrow_s=2131755337;
      public static final int vioce_sel_s=2131755338;
      public static final int vip_goldframe_btn=2131755339;
      public static final int vip_img=2131755341;
      public static final int vip_img_n=2131755343;
      public static final int vip_img_video=2131755344;
      public static final int vip_pay_bg=2131755345;
      public static final int voice_training=2131755348;
      public static final int work_certificate=2131755349;
      public static final int work_certificate_gold=2131755350;
      public static final int work_tool_gold=2131755351;
      public static final int wx_icon=2131755352;
      public static final int xb_nan=2131755354;
      public static final int xb_nv=2131755355;
      public static final int xsfl_img_banner=2131755358;
      public static final int xxgl_cut=2131755360;
      public static final int xz_icon=2131755361;
      public static final int xzmb_jr=2131755362;
      public static final int yhfk_close_black=2131755364;
      public static final int zfb_icon=2131755365;
      public static final int ztk_return=2131755366;
      public static final int zzyy_close_img=2131755367;
      public static final int zzyy_wc_img=2131755368;
      public static final int zzz_loading=2131755369;
      /**
       * This is the highest index in the class: 2131755370 - 2131755008 = 362, so the id is
       * 0x7F10016A. The entry field is 16 bits wide, so indexes of one type can never reach 0x10000.
       */
      public static final int zzz_queueup=2131755370;

      /**
       * The private constructor stops instances from being created, so the class serves only as a
       * holder of constants. Each field is a static final int set from a literal, which makes it a
       * compile-time constant. javac therefore copies the value into every class that reads it, and
       * such constants can also be used as switch case labels. If an id changes here, classes compiled
       * against the old value keep the old number until they are compiled again.
       */
      private mipmap() {}
    }

    /**
     * Raw ids use type byte 0x12: guide_first is 0x7F120000.
     */
    public static final class raw {
        public static final int guide_first = 2131886080;
        public static final int music_ai_born_tag = 2131886081;

        private raw() {
        }
    }

    /**
     * These are string resource ids with prefix 0x7F13, type byte 0x13. Like the other resource
     * classes, the fields are compile-time constants, so callers hold copies of the values. The
     * private constructor below means the class is never instantiated.
     */
    public static final class string {
        /**
         * Worked example: 2131951643 - 2130706432 = 1245211 = 0x13001B, so this id is 0x7F13001B,
         * entry 27 of the string type.
         */
        public static final int acs_app_name = 2131951643;
        /**
         * The indexes jump here: 2131951801 - 2131951643 = 158, so this is entry 185 (0x7F1300B9).
         * Entry numbers follow name order and have gaps, so one string id must never be derived from
         * another.
         */
        public static final int format_android_raw_file_path = 2131951801;
        public static final int format_cheap_num_price = 2131951802;
        public static final int format_count_down_h_m_s = 2131951803;
        public static final int format_current_char_total_video_duration = 2131951805;
        public static final int format_cycle_card_type = 2131951806;
        public static final int format_get_str_points = 2131951808;
        public static final int format_img_translate_result_lang = 2131951809;
        public static final int format_input_num_3000_limit = 2131951810;
        public static final int format_input_num_limit = 2131951811;
        public static final int format_keep_pay_num_yuan_per_week = 2131951812;
        public static final int format_left_count = 2131951813;
        public static final int format_left_price = 2131951814;
        public static final int format_left_str_right = 2131951815;
        public static final int format_limit_cheap_count_down_h_m_s_ms = 2131951816;
        public static final int format_loading_str_engine = 2131951817;
        public static final int format_lottie_name_anim_json = 2131951818;
        public static final int format_lottie_name_images_assets_folder = 2131951819;
        public static final int format_money_num_be_4ever_vip = 2131951820;
        public static final int format_new_user_try_num_week_num = 2131951821;
        public static final int format_num_points = 2131951823;
        public static final int format_num_price_percent = 2131951824;
        public static final int format_num_yuan_per_month = 2131951825;
        public static final int format_num_yuan_per_points = 2131951826;
        public static final int format_o_price_forever = 2131951827;
        public static final int format_pay_num_yuan_be_vip = 2131951829;
        public static final int format_pop_correct_num_pay = 2131951830;
        public static final int format_price_num_per_day = 2131951831;
        public static final int format_price_tag_left_price = 2131951832;
        public static final int format_raw_path = 2131951833;
        public static final int format_rmb_num = 2131951837;
        public static final int format_str_day_str_yuan = 2131951838;
        public static final int format_subscribe_protocol_desc = 2131951842;
        public static final int format_tk_photo_count = 2131951843;
        public static final int format_vip_pay_festival_cheap = 2131951847;
        /**
         * hello_blank_fragment is entry 232 (0x7F1300E8). It sorts after the format_ names and before
         * the string_ names because 'h' falls between 'f' and 's'.
         */
        public static final int hello_blank_fragment = 2131951848;
        /**
         * string_365_rotate_request_comment is the first of the string_ names because in ASCII the
         * digit '3' sorts before every lowercase letter. Its id, 0x7F1301B9 (entry 441), is lower than
         * those of all the string_ entries that follow.
         */
        public static final int string_365_rotate_request_comment = 2131952057;
        public static final int string_active_regular_vip = 2131952058;
        public static final int string_active_vip = 2131952059;
        public static final int string_after_moment = 2131952061;
        public static final int string_agree = 2131952062;
        public static final int string_ai_drawing_content = 2131952063;
        public static final int string_ai_drawing_title = 2131952064;
        public static final int string_ai_make_hint = 2131952065;
        public static final int string_ai_tips = 2131952067;
        public static final int string_album = 2131952068;
        public static final int string_ali_pay = 2131952069;
        public static final int string_auto_check = 2131952073;
        public static final int string_cancel = 2131952081;
        public static final int string_cancel_get_info = 2131952082;
        public static final int string_chat_edit_hint = 2131952083;
        public static final int string_chat_warn = 2131952084;
        public static final int string_chose_drawing_size = 2131952085;
        public static final int string_chose_drawing_style = 2131952086;
        public static final int string_clear_ads = 2131952088;
        public static final int string_clear_all_history = 2131952089;
        public static final int string_comment_receive_for_free = 2131952090;
        public static final int string_continue = 2131952091;
        public static final int string_copy = 2131952092;
        public static final int string_copyright_protocol = 2131952093;
        public static final int string_correct = 2131952094;
        public static final int string_correct_select = 2131952095;
        public static final int string_day_vip = 2131952096;
        public static final int string_delete = 2131952097;
        public static final int string_disagree = 2131952098;
        public static final int string_drawing_edit_hint = 2131952100;
        public static final int string_favor = 2131952101;
        public static final int string_feedback_submit = 2131952102;
        public static final int string_feedback_title = 2131952103;
        public static final int string_finish = 2131952104;
        public static final int string_five_star_for_unlocking_gift = 2131952105;
        public static final int string_forever_vip = 2131952106;
        public static final int string_guide_use_engine = 2131952111;
        public static final int string_half_year_vip = 2131952112;
        public static final int string_history_result = 2131952113;
        /**
         * Names can hold numbers, such as 35 here or 45 and 0_99 further down. These are only part of
         * the resource name; the id value does not encode them.
         */
        public static final int string_huawei_try_vip_num_35_weekly = 2131952114;
        public static final int string_illegal_report_desc = 2131952115;
        public static final int string_input_translate = 2131952117;
        public static final int string_introduce = 2131952119;
        public static final int string_join_vip_need_read_and_agree_protocol_v2 = 2131952120;
        public static final int string_know_that = 2131952121;
        public static final int string_login_read_protocol = 2131952124;
        public static final int string_mobo_after_moment = 2131952128;
        public static final int string_money_tag = 2131952130;
        public static final int string_network_hint = 2131952131;
        public static final int string_not_remind_again = 2131952133;
        public static final int string_one_month_vip = 2131952135;
        public static final int string_one_week_vip = 2131952136;
        public static final int string_one_year_vip = 2131952137;
        public static final int string_own_channel = 2131952138;
        public static final int string_pay_for_it_after = 2131952139;
        public static final int string_personal_center = 2131952140;
        public static final int string_phone_login = 2131952141;
        public static final int string_picture = 2131952142;
        public static final int string_pls_select_picture = 2131952143;
        public static final int string_pressed_speak = 2131952145;
        public static final int string_privacy_protocol_char = 2131952146;
        public static final int string_prompt = 2131952147;
        public static final int string_record_voice = 2131952148;
        public static final int string_regular_vip_num_45_weekly = 2131952149;
        public static final int string_release_cancel = 2131952150;
        public static final int string_release_quiz = 2131952151;
        public static final int string_report = 2131952153;
        public static final int string_request_album_read_permission = 2131952154;
        public static final int string_request_album_video_read_permission = 2131952155;
        public static final int string_retry = 2131952157;
        public static final int string_save = 2131952158;
        public static final int string_share = 2131952161;
        public static final int string_skip = 2131952162;
        public static final int string_subscribe_join_vip = 2131952163;
        public static final int string_subscribe_protocol_char = 2131952164;
        public static final int string_text = 2131952165;
        public static final int string_tip_city = 2131952166;
        public static final int string_tip_province = 2131952167;
        public static final int string_tjyc_correct_select = 2131952168;
        public static final int string_tjyc_huawei_try_vip_num_35_weekly = 2131952169;
        public static final int string_tjyc_pls_select_picture = 2131952170;
        public static final int string_tjyc_regular_vip_num_45_weekly = 2131952171;
        public static final int string_tk_photo = 2131952172;
        public static final int string_tk_photo_translate = 2131952173;
        public static final int string_translate = 2131952176;
        public static final int string_translate_count_over = 2131952177;
        public static final int string_translate_failed_retry = 2131952178;
        public static final int string_try_vip_num_45_weekly = 2131952179;
        public static final int string_try_vip_price_0_99 = 2131952180;
        public static final int string_txt_translate = 2131952181;
        public static final int string_user_protocol_char = 2131952184;
        public static final int string_usual_language = 2131952186;
        public static final int string_video_fail_reason = 2131952188;
        public static final int string_video_script_abbreviation = 2131952189;
        public static final int string_video_script_no_abbreviation = 2131952190;
        public static final int string_vip_page_protocol_content = 2131952191;
        public static final int string_vip_page_protocol_normal_v2_content = 2131952192;
        public static final int string_vip_page_protocol_normal_v3_content = 2131952193;
        public static final int string_vip_page_protocol_normal_v4_content = 2131952194;
        public static final int string_vip_pay_protocol_char = 2131952195;
        public static final int string_vip_protocol_char = 2131952196;
        public static final int string_voice = 2131952197;
        public static final int string_voice_translate = 2131952198;
        public static final int string_wechat_pay = 2131952199;
        public static final int string_yczj_pls_select_picture = 2131952200;
        /**
         * This is the highest index in the class: 2131952201 - 2131951643 = 558, plus 27 gives entry
         * 585, so the id is 0x7F130249.
         */
        public static final int string_zero_sub_pay_desc = 2131952201;
        public static final int net_err = 2131954432;

        /**
         * The private constructor keeps the class constant-only, with no instances.
         */
        private string() {
        }
    }

    /**
     * Style ids use type byte 0x14: BottomSlideAnimation is 0x7F140121, entry 289.
     */
    public static final class style {
        public static final int BottomSlideAnimation = 2132017441;
        public static final int BottomSlideTheme = 2132017442;
        public static final int NormalDialog = 2132017499;
        public static final int TransparentDialog = 2132017944;
        public static final int WebProtocolTextAlignment = 2132017945;
        public static final int WheelDefault = 2132017946;

        private style() {
        }
    }

    /**
     * Holds the attribute-id arrays for custom views, plus one index constant per attribute. Each
     * index is the position of that attribute's id in its array, so it can be used to read the value
     * back from a styled attribute set obtained with that array.
     */
    public static final class styleable {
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
        public static final int[] AiBaseToolBar = {16842901, 16842903, 16842904, 16843087, 2130772083, 2130772084, 2130772085, 2130772087};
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
        public static final int[] AiBornTextView = {16842766, 16842901, 16842904, 16842964, 16843087, 2130773014, 2130773016};
        public static final int AiBoxPrinterEditText_android_text = 2;
        public static final int AiBoxPrinterEditText_android_textSize = 0;
        public static final int AiBoxPrinterEditText_android_textStyle = 1;
        public static final int AiBoxPrinterEditText_printTimeInterval = 3;
        public static final int AiBoxPrinterEditText_printTotalTime = 4;
        public static final int[] AiBoxPrinterEditText = {16842901, 16842903, 16843087, 2130773031, 2130773032};
        public static final int BeltaRaCircleBallLoadWidget_android_layout_height = 1;
        public static final int BeltaRaCircleBallLoadWidget_android_layout_width = 0;
        public static final int BeltaRaCircleBallLoadWidget_android_tint = 2;
        public static final int[] BeltaRaCircleBallLoadWidget = {16842996, 16842997, 16843041};
        public static final int BeltaRaCopyrightProtocol_android_textColor = 0;
        public static final int BeltaRaCopyrightProtocol_checkBoxRes = 1;
        public static final int BeltaRaCopyrightProtocol_highLightColor = 2;
        public static final int[] BeltaRaCopyrightProtocol = {16842904, 2130772176, 2130772593};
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
        public static final int[] BeltaRaPlaySeekBar = {16842901, 16842904, 16842967, 16842969, 16843701, 16843702, 16844091, 2130773088, 2130773089, 2130773090, 2130773091, 2130773092};
        public static final int BeltaRaPointsView_android_shadowColor = 2;
        public static final int BeltaRaPointsView_android_shadowRadius = 3;
        public static final int BeltaRaPointsView_android_textColor = 1;
        public static final int BeltaRaPointsView_android_textSize = 0;
        public static final int BeltaRaPointsView_pointsCount = 4;
        public static final int BeltaRaPointsView_pointsIconRes = 5;
        public static final int BeltaRaPointsView_pointsIconSize = 6;
        public static final int BeltaRaPointsView_pointsLoadColor = 7;
        public static final int[] BeltaRaPointsView = {16842901, 16842904, 16843105, 16843108, 2130773014, 2130773015, 2130773016, 2130773017};
        public static final int BeltaRaProtocol_android_textColor = 0;
        public static final int BeltaRaProtocol_checkBoxRes = 1;
        public static final int BeltaRaProtocol_highLightColor = 2;
        /**
         * BeltaRaProtocol repeats the three BeltaRaCopyrightProtocol entries at the same positions 0
         * to 2. It adds isSubscribeType as a fourth entry at 3.
         */
        public static final int BeltaRaProtocol_isSubscribeType = 3;
        public static final int[] BeltaRaProtocol = {16842904, 2130772176, 2130772593, 2130772644};
        public static final int BeltaRaSpanTextView_spanType = 0;
        public static final int[] BeltaRaSpanTextView = {2130773150};
        public static final int BeltaRaStatusBarView_android_statusBarColor = 0;
        public static final int BeltaRaStatusBarView_isItemDark = 1;
        public static final int[] BeltaRaStatusBarView = {16843857, 2130772636};
        public static final int BeltaRaWordsBoardView_android_textColor = 1;
        public static final int BeltaRaWordsBoardView_android_textSize = 0;
        public static final int BeltaRaWordsBoardView_refreshState = 2;
        public static final int BeltaRaWordsBoardView_textPointColor = 3;
        public static final int[] BeltaRaWordsBoardView = {16842901, 16842904, 2130773056, 2130773307};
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
         * The ids 2130773430, 2130773431 and 2130773443 are left out of this ascending run. They
         * appear instead in DateWheelLayout, which is why wheel_indicatorColor is index 9 rather than
         * 11.
         */
        public static final int[] BaseWheelLayout = {2130773421, 2130773422, 2130773423, 2130773424, 2130773425, 2130773426, 2130773427, 2130773428, 2130773429, 2130773432, 2130773433, 2130773434, 2130773435, 2130773436, 2130773437, 2130773438, 2130773439, 2130773440, 2130773441, 2130773442, 2130773444, 2130773445};
        public static final int DateWheelLayout_wheel_dateMode = 0;
        public static final int DateWheelLayout_wheel_dayLabel = 1;
        public static final int DateWheelLayout_wheel_monthLabel = 2;
        public static final int DateWheelLayout_wheel_yearLabel = 3;
        /**
         * These four ids fill the positions BaseWheelLayout skips. A date wheel therefore needs this
         * array for its label and mode attributes and BaseWheelLayout for the shared wheel attributes.
         */
        public static final int[] DateWheelLayout = {2130773430, 2130773431, 2130773443, 2130773446};
        public static final int RoundedVideoView_allCornerRadius = 0;
        public static final int RoundedVideoView_bottomLeftRadius = 1;
        public static final int RoundedVideoView_bottomRightRadius = 2;
        public static final int RoundedVideoView_isClipImage = 3;
        public static final int RoundedVideoView_topLeftRadius = 4;
        public static final int RoundedVideoView_topRightRadius = 5;
        public static final int[] RoundedVideoView = {2130772021, 2130772113, 2130772115, 2130772634, 2130773368, 2130773369};
        public static final int SoulPlanetsView_autoSoulScrollMode = 0;
        public static final int SoulPlanetsView_darkSoulColor = 1;
        public static final int SoulPlanetsView_lightSoulColor = 2;
        public static final int SoulPlanetsView_manualSoulScroll = 3;
        public static final int SoulPlanetsView_radiusSoulPercent = 4;
        public static final int SoulPlanetsView_scrollSoulSpeed = 5;
        public static final int SoulPlanetsView_startSoulAngleX = 6;
        public static final int SoulPlanetsView_startSoulAngleY = 7;
        public static final int[] SoulPlanetsView = {2130772050, 2130772403, 2130772774, 2130772821, 2130773046, 2130773076, 2130773175, 2130773176};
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
        public static final int[] WheelView = {2130773421, 2130773422, 2130773423, 2130773424, 2130773425, 2130773426, 2130773427, 2130773428, 2130773429, 2130773432, 2130773433, 2130773434, 2130773435, 2130773436, 2130773437, 2130773438, 2130773439, 2130773440, 2130773441, 2130773442, 2130773444, 2130773445};

        /**
         * The private constructor blocks instances; the class is used only through its static fields.
         */
        private styleable() {}
    }
}
