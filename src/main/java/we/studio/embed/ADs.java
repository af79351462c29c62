package we.studio.embed;

class ADs {

    // The ID of ad sdk
    static final String AD_SDK_UNKNOWN = StringFog.decrypt("Ug=="); // Unknown Ad
    static final String AD_SDK_ADCOLONY = StringFog.decrypt("Uw==");
    static final String AD_SDK_ADMOB = StringFog.decrypt("UA==");
    static final String AD_SDK_APPLOVIN = StringFog.decrypt("UQ==");
    static final String AD_SDK_CHARTBOOST = StringFog.decrypt("Vg==");
    static final String AD_SDK_FACEBOOK = StringFog.decrypt("Vw==");
    static final String AD_SDK_IRON_SOURCE = StringFog.decrypt("VA==");
    static final String AD_SDK_MOPUB = StringFog.decrypt("VQ==");
    static final String AD_SDK_UNITY = StringFog.decrypt("Wg==");
    static final String AD_SDK_DSPMOB = StringFog.decrypt("Ww==");
    static final String AD_SDK_FYBER = StringFog.decrypt("UwY=");
    static final String AD_SDK_INMOBI = StringFog.decrypt("Uwc=");
    static final String AD_SDK_VUNGLE = StringFog.decrypt("UwQ=");
    static final String AD_SDK_DFP = StringFog.decrypt("UwU=");
    static final String AD_SDK_CREATIVE = StringFog.decrypt("UwI=");
    static final String AD_SDK_DAP = StringFog.decrypt("UwM=");
    static final String AD_SDK_BAIDU = StringFog.decrypt("UwA=");
    static final String AD_SDK_DISPLAYIO = StringFog.decrypt("UwE=");
    static final String AD_SDK_TOUTIAO = StringFog.decrypt("Uw4=");
    static final String AD_SDK_GDT = StringFog.decrypt("Uw8=");
    static final String AD_SDK_AMAZON = StringFog.decrypt("UAY=");
    static final String AD_SDK_FLURRY = StringFog.decrypt("UAc=");
    static final String AD_SDK_TAPJOY = StringFog.decrypt("UAQ=");
    static final String AD_SDK_360 = StringFog.decrypt("UAU=");
    static final String AD_SDK_XIAOMI = StringFog.decrypt("UAI=");
    static final String AD_SDK_4399 = StringFog.decrypt("UAM=");
    static final String AD_SDK_OPPO = StringFog.decrypt("UAA=");
    static final String AD_SDK_VIVO = StringFog.decrypt("UAE=");
    static final String AD_SDK_MOBVISTA = StringFog.decrypt("UA4=");
    static final String AD_SDK_NEND = StringFog.decrypt("UA8=");
    static final String AD_SDK_ADGENERATION = StringFog.decrypt("UQY=");
    static final String AD_SDK_MAIO = StringFog.decrypt("UQc=");
    static final String AD_SDK_ALI_GAMES = StringFog.decrypt("UQQ=");
    static final String AD_SDK_CRITEO = StringFog.decrypt("UQU=");
    static final String AD_SDK_ZHONGHUI_ADS = StringFog.decrypt("UQI=");
    static final String AD_SDK_TMS = StringFog.decrypt("UQM=");
    static final String AD_SDK_FIVE = StringFog.decrypt("UQA=");
    static final String AD_SDK_KUAI_SHOU = StringFog.decrypt("UQE=");

    // Ad Type
    static final String AD_TYPE_BANNER = StringFog.decrypt("Ug==");
    static final String AD_TYPE_INTERSTITIAL = StringFog.decrypt("Uw==");
    static final String AD_TYPE_REWARD = StringFog.decrypt("UA==");
    static final String AD_TYPE_NATIVE = StringFog.decrypt("UQ==");
    static final String AD_TYPE_UNKNOWN = StringFog.decrypt("Vg==");
    static final String AD_TYPE_SPLASH = StringFog.decrypt("Vw==");
    static final String AD_TYPE_FEED_LIST = StringFog.decrypt("VA==");

    static final String TYPE_BANNER = StringFog.decrypt("Uw==");
    static final String TYPE_INTERSTITIAL = StringFog.decrypt("UA==");
    static final String TYPE_NATIVE = StringFog.decrypt("UQ==");
    static final String TYPE_REWARD = StringFog.decrypt("Vg==");
    static final String TYPE_SPLASH = StringFog.decrypt("VQ==");
    static final String TYPE_FEED_LIST = StringFog.decrypt("Wg==");
    static final String TYPE_UNKNOWN = StringFog.decrypt("Ug=="); // Unknown Ad


    static String transType(String platform) {
        if (platform.equals(AD_SDK_MOPUB)) {
            return AD_SDK_FACEBOOK;
        } else if (platform.equals(AD_SDK_ADCOLONY)) {
            return AD_SDK_UNKNOWN;
        } else if (platform.equals(AD_SDK_ADMOB)) {
            return AD_SDK_ADCOLONY;
        } else if (platform.equals(AD_SDK_CHARTBOOST)) {
            return AD_SDK_ADMOB;
        } else if (platform.equals(AD_SDK_APPLOVIN)) {
            return AD_SDK_APPLOVIN;
        } else if (platform.equals(AD_SDK_UNITY)) {
            return AD_SDK_IRON_SOURCE;
        } else {
            return AD_SDK_CHARTBOOST;
        }
    }

    static String transSdkName(String sdk) {
        String adSdkName = AD_SDK_KUAI_SHOU; // Kuai Shou
        if (sdk.equals(AD_SDK_MOPUB)) { // Mopub
            adSdkName = AD_SDK_UNKNOWN;
        } else if (sdk.equals(AD_SDK_DFP)) { // DFP
            adSdkName = AD_SDK_ADCOLONY;
        } else if (sdk.equals(AD_SDK_ADMOB)) { // Google AdMob
            adSdkName = AD_SDK_ADMOB;
        } else if (sdk.equals(AD_SDK_FACEBOOK)) { // Facebook
            adSdkName = AD_SDK_APPLOVIN;
        } else if (sdk.equals(AD_SDK_APPLOVIN)) { // App Lovin
            adSdkName = AD_SDK_CHARTBOOST;
        } else if (sdk.equals(AD_SDK_UNITY)) { // Unity
            adSdkName = AD_SDK_IRON_SOURCE;
        } else if (sdk.equals(AD_SDK_IRON_SOURCE)) { // Iron Source
            adSdkName = AD_SDK_UNITY;
        } else if (sdk.equals(AD_SDK_ADCOLONY)) { // Ad Colony
            adSdkName = AD_SDK_DSPMOB;
        } else if (sdk.equals(AD_SDK_CHARTBOOST)) { // Chartboost
            adSdkName = AD_SDK_FYBER;
        } else if (sdk.equals(AD_SDK_VUNGLE)) { // Vungle
            adSdkName = AD_SDK_INMOBI;
        } else if (sdk.equals(AD_SDK_DISPLAYIO)) { // DisplayIO
            adSdkName = AD_SDK_VUNGLE;
        } else if (sdk.equals(AD_SDK_INMOBI)) { // INMobi
            adSdkName = AD_SDK_DISPLAYIO;
        } else if (sdk.equals(AD_SDK_FYBER)) { // Fyber
            adSdkName = AD_SDK_TOUTIAO;
        } else if (sdk.equals(AD_SDK_TOUTIAO)) { // Toutiao
            adSdkName = AD_SDK_GDT;
        } else if (sdk.equals(AD_SDK_GDT)) { // GDT
            adSdkName = AD_SDK_AMAZON;
        } else if (sdk.equals(AD_SDK_DSPMOB)) { // DSPMob
            adSdkName = AD_SDK_TAPJOY;
        } else if (sdk.equals(AD_SDK_360)) { // 360
            adSdkName = AD_SDK_XIAOMI;
        } else if (sdk.equals(AD_SDK_4399)) { // 4399
            adSdkName = AD_SDK_4399;
        } else if (sdk.equals(AD_SDK_BAIDU)) { // Baidu
            adSdkName = AD_SDK_OPPO;
        } else if (sdk.equals(AD_SDK_MOBVISTA)) { // Mobvista
            adSdkName = AD_SDK_VIVO;
        } else if (sdk.equals(AD_SDK_OPPO)) { // Oppo
            adSdkName = AD_SDK_MOBVISTA;
        } else if (sdk.equals(AD_SDK_VIVO)) { // Vivo
            adSdkName = AD_SDK_NEND;
        } else if (sdk.equals(AD_SDK_XIAOMI)) { // Xiaomi
            adSdkName = AD_SDK_ADGENERATION;
        } else if (sdk.equals(AD_SDK_CREATIVE)) { // Creative
            adSdkName = AD_SDK_MAIO;
        } else if (sdk.equals(AD_SDK_DAP)) { // DAP
            adSdkName = AD_SDK_ALI_GAMES;
        } else if (sdk.equals(AD_SDK_AMAZON)) { // Amazon
            adSdkName = AD_SDK_CRITEO;
        } else if (sdk.equals(AD_SDK_FLURRY)) { // Flurry
            adSdkName = AD_SDK_ZHONGHUI_ADS;
        } else if (sdk.equals(AD_SDK_TAPJOY)) { // TapJoy
            adSdkName = AD_SDK_TMS;
        } else if (sdk.equals(AD_SDK_NEND)) { // NEnd
            adSdkName = AD_SDK_FIVE;
        } else if (sdk.equals(AD_SDK_ADGENERATION)) { // AdGeneration
            adSdkName = StringFog.decrypt("UQ4=");
        } else if (sdk.equals(AD_SDK_MAIO)) { // Maio
            adSdkName = StringFog.decrypt("UQ8=");
        } else if (sdk.equals(AD_SDK_ALI_GAMES)) { // Ali Games
            adSdkName = StringFog.decrypt("VgY=");
        } else if (sdk.equals(AD_SDK_CRITEO)) { // Criteo
            adSdkName = StringFog.decrypt("VgI=");
        } else if (sdk.equals(AD_SDK_ZHONGHUI_ADS)) { // Zhonghui Ads
            adSdkName = StringFog.decrypt("VgM=");
        } else if (sdk.equals(AD_SDK_TMS)) { // TMS
            adSdkName = StringFog.decrypt("VgA=");
        } else if (sdk.equals(AD_SDK_FIVE)) { // Five
            adSdkName = StringFog.decrypt("VgE=");
        } else if (sdk.equals(AD_SDK_KUAI_SHOU)) { // Kuai Shou
            adSdkName = StringFog.decrypt("Vg4=");
        }
        return adSdkName;
    }

}
