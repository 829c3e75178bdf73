/*
 * Holds colour constants as 0xAARRGGBB ints, where the top byte is alpha: 0xFF is opaque and 0x00
 * is fully transparent. For example, COLOR_02 = 0xB3000000 is black at alpha 179 of 255, about
 * 70%. Several names share one value, such as COLOR_01, COLOR_16 and COLOR_50, so editing one
 * leaves its duplicates unchanged. The numbering does not follow declaration order: COLOR_36 sits
 * between COLOR_26 and COLOR_27.
 */
package com.elvano.sdk.platform.theme;

/**
 * SDK 界面使用的 ARGB 颜色值
 */
public final class ThemeColors {

    public static final int COLOR_01 = 0xFFFF680F;
    public static final int COLOR_02 = 0xB3000000;
    public static final int COLOR_03 = 0xFFDEDCDC;
    public static final int COLOR_04 = 0xFFA7A6AB;
    public static final int COLOR_05 = 0xFFBCBCBC;
    public static final int COLOR_06 = 0xFFB5B3B4;
    public static final int COLOR_07 = 0xFFEDEDED;
    public static final int COLOR_08 = 0xFF6F6E6E;
    public static final int COLOR_09 = 0xFF747474;
    public static final int COLOR_10 = 0xFFEBEBEB;
    public static final int COLOR_11 = 0xFFD7D7D7;
    // 黑色
    public static final int COLOR_12 = 0xFF000000;
    public static final int COLOR_13 = 0xFF888888;
    public static final int COLOR_14 = 0xFF707070;
    public static final int COLOR_15 = 0xFFCECECE;
    public static final int COLOR_16 = 0xFFFF680F;
    public static final int COLOR_17 = 0xFFED610F;
    public static final int COLOR_18 = 0xFF333333;
    public static final int COLOR_19 = 0xFFA9A9A9;
    public static final int COLOR_20 = 0xFFED610F;
    /**
     * Same value as COLOR_12.
     */
    public static final int COLOR_21 = 0xFF000000;
    public static final int COLOR_22 = 0xFF444444;
    public static final int COLOR_23 = 0xFF888888;
    public static final int COLOR_24 = 0xFFCCCCCC;
    public static final int COLOR_25 = 0xFFFFFFFF;
    public static final int COLOR_26 = 0xFFFF0000;
    public static final int COLOR_36 = 0xFFF1C070;
    public static final int COLOR_27 = 0xFF00FF00;
    public static final int COLOR_28 = 0xFF0000FF;
    public static final int COLOR_29 = 0xFFFFFF00;
    public static final int COLOR_30 = 0xFF00FFFF;
    public static final int COLOR_31 = 0xFFFF00FF;
    /**
     * An alpha of 0x00 makes this fully transparent, whatever its RGB bits.
     */
    public static final int COLOR_32 = 0x00000000;
    /**
     * 0x60 is 96 of 255, about 38% opaque black. COLOR_34 (0xB0, 176) and COLOR_58 (0xA0, 160) are
     * denser versions of the same black.
     */
    public static final int COLOR_33 = 0x60000000;
    public static final int COLOR_34 = 0xB0000000;
    /**
     * Alpha 0xC0 is 192 of 255, so this is yellow at about 75% opacity.
     */
    public static final int COLOR_35 = 0xC0FFFF00;
    public static final int COLOR_37 = 0xFFED610F;
    public static final int COLOR_38 = 0xFFE0433A;
    /**
     * Same value as COLOR_25 and COLOR_47.
     */
    public static final int COLOR_39 = 0xFFFFFFFF;
    public static final int COLOR_40 = 0xFFFF6815;
    public static final int COLOR_41 = 0xFF595656;
    public static final int COLOR_42 = 0xFF808080;
    public static final int COLOR_43 = 0xFFF53D3D;
    public static final int COLOR_44 = 0xFFFFAE12;

    public static final int COLOR_45 = 0xFF24C58E;

    public static final int COLOR_46 = 0xFF1B1B1B;

    // 白色
    public static final int COLOR_47 = 0xFFFFFFFF;

    public static final int COLOR_48 = 0xFFD3D3D3;

    public static final int COLOR_49 = 0xFFFF7D12;

    public static final int COLOR_50 = 0xFFFF680F;

    public static final int COLOR_51 = 0xFFFFBC31;

    public static final int COLOR_52 = 0xFFFFA72B;

    public static final int COLOR_53 = 0xFFF66815;
    public static final int COLOR_54 = 0xFF808080;

    public static final int COLOR_55 = 0xFF565656;

    public static final int COLOR_56 = 0xFFFFD395;

    public static final int COLOR_57 = 0xFF414141;

    public static final int COLOR_58 = 0xA0000000;

    public static final int COLOR_59 = 0xFF09A5FF;

    public static final int COLOR_60 = 0xFFFFA72B;

    /**
     * Same RGB as COLOR_52 and COLOR_60, with alpha 0x55 (85 of 255, one third), giving a
     * translucent version of that colour.
     */
    public static final int COLOR_61 = 0x55FFA72B;

}
