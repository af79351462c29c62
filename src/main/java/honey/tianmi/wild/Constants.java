/*
 * Fixed posID strings, one per ad format, each marked required.
 */
package honey.tianmi.wild;

/**
 * Every member is a public static final String literal, so it is read without an instance and can
 * be inlined by the compiler into callers; changing a value means rebuilding those callers too.
 */
public class Constants {

    /**
     * 开屏广告 posID【必填】
     */
    public static final String SPLASH_AD_SPOT_ID = "802779013005";

    /**
     * 原生模板广告 posID【必填】
     */
    public static final String NATIVE_EXPRESS_AD_SPOT_ID = "802779013008";

    /**
     * 插屏广告 posID【必填】
     */
    public static final String INTERACTION_AD_SPOT_ID = "802779013006";

    /**
     * 按钮广告 posID【必填】
     */
    public static final String BUTTON_AD_SPOT_ID = "802779013007";

    /**
     * 信息流广告 posID【必填】
     */
    public static final String FEED_AD_SPOT_ID = "802779013010";

    /**
     * 悬浮广告 posID【必填】
     */
    public static final String FLOAT_AD_SPOT_ID = "805628004002";

    /**
     * 激励视频广告 posID【必填】
     */
    public static final String REWARD_AD_SPOT_ID = "805628004004";

    /**
     * 横幅广告 posID【必填】
     */
    public static final String BANNER_AD_SPOT_ID = "806279002001";

    /**
     * 全屏视频广告 posID【必填】
     */
    public static final String FULL_VIDEO_AD_SPOT_ID = "806279002005";
}
