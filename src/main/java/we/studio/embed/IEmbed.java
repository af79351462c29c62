/*
 * Declares the reports the SDK can send: app start and first install, engagement, sign-up, log-in
 * and log-out outcomes, each ad step from trigger to click, purchases and subscriptions, ad
 * revenue and custom events. Every method takes a Context first. Most ad reports share the same
 * platform tag, platform name, space tag, ad type, result and error fields. Purchase and
 * subscription reports share sku, price and priceType, with an error added for failures. All
 * values are passed as strings, apart from the ad impression's line item and the custom event's
 * map.
 */
package we.studio.embed;

import android.content.Context;

import com.taurusx.ads.core.api.model.ILineItem;

import java.util.Map;

interface IEmbed {

    void reportAppStart(Context context);

    void reportFirstInstall(Context context);

    /**
     * TimerHandler sends engagement as a count of seconds in a string. That count is a whole
     * session length on each tick, or the seconds left over when the timer is interrupted, for
     * example "15".
     */
    void reportEngagement(Context context, String engagement);

    void reportJudge(Context context, String judge, String result);

    void reportOffsetAcquire(Context context, String offset);

    void reportSignUpSuccess(Context context, String authenticationType);

    void reportSignUpFailed(Context context, String authenticationType, String error);

    void reportLogInSuccess(Context context, String authenticationType);

    void reportLogInFailed(Context context, String authenticationType, String error);

    void reportLogOutSuccess(Context context);

    void reportLogOutFailed(Context context, String error);

    void reportADTrigger(Context context, String platformTag, String result);

    void reportADRequest(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error);

    void reportADFill(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error);

    void reportADShow(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error);

    /**
     * Show report that also carries the ad's content fields. AdTrackerTest expects a show with
     * content and a show without content to be recorded as two events.
     */
    void reportADShow(Context context, String platformTag, String platformName, String spaceTag, String adType, String result,
                      String error, String content, String advertiser, String pkgName, String isApp, String contentType, String clickUrl);

    /**
     * The only ad report given the ILineItem itself, so an implementation can read the network
     * extras. AdTrackerTest expects an impression even when those extras are empty.
     */
    void reportADImp(Context context, ILineItem item, String platformTag, String platformName, String spaceTag, String adType, String result, String error);

    void reportADReward(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error);

    void reportADClose(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error);

    void reportADClick(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error);

    void reportPurchaseRequest(Context context, String sku, String price, String priceType);

    void reportPurchaseSuccess(Context context, String sku, String price, String priceType);

    void reportPurchaseFailed(Context context, String sku, String price, String priceType, String error);

    void reportPurchaseCancel(Context context, String sku, String price, String priceType);

    void reportSubRequest(Context context, String sku, String price, String priceType);

    void reportSubSuccess(Context context, String sku, String price, String priceType);

    void reportSubFailed(Context context, String sku, String price, String priceType, String error);

    void reportSubCancel(Context context, String sku, String price, String priceType);

    /**
     * Ad revenue of one view, with its network, unit, currency and price as strings.
     */
    void reportUserADReward(Context context, String adNetworkName, String adUnitId, String currency, String price);

    /**
     * Free-form event whose properties map string names to string values.
     */
    void reportCustomEvent(Context context, String name, Map<String, String> properties);
}
