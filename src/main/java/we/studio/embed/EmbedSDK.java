package we.studio.embed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.satori.sdk.io.event.core.openapi.EventIoConfig;
import com.satori.sdk.io.event.core.openapi.EventIoConfigFactory;
import com.satori.sdk.io.event.core.openapi.EventIoHolder;
import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;
import com.taurusx.ads.core.api.tracker.TaurusXAdsTracker;
import com.taurusx.ads.core.api.tracker.TrackerInfo;
import com.taurusx.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.taurusx.ads.core.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmbedSDK {
    private static final String TAG = StringFog.decrypt("");
    private static Context mContext;
    private static EmbedSDK sEmbedSDK;
    private static boolean isInit = false;
    private ActivityLifecycleListener activityLifecycleListener;
    private SimpleTrackerListener txTrackerListener;

    public static EmbedSDK getInstance() {
        synchronized (EmbedSDK.class) {
            if (sEmbedSDK == null) {
                createInstance();
            }
        }
        return sEmbedSDK;
    }

    private static void createInstance() {
        synchronized (EmbedSDK.class) {
            if (sEmbedSDK == null) {
                sEmbedSDK = new EmbedSDK();
            }
        }
    }

    Context getContext() {
        return mContext;
    }


    /**
     * 调试模式,打印更多的 Log
     * Debug mode, print more logs
     */
    public EmbedSDK enableDebugMode(boolean enable) {
        EmbedConstant.ENABLE_DEBUG_MODE = enable;
        return sEmbedSDK;
    }

    /**
     * 使用 AppsFlyer
     * Enable AppsFlyer
     */
    public EmbedSDK enableAppsFlyer(boolean enable) {
        EmbedConstant.ENABLE_APPSFLYER = enable;
        return sEmbedSDK;
    }

    /**
     * 使用 GoEvent
     * Enable GoEvent
     */
    public EmbedSDK enableGoEvent(boolean enable) {
        EmbedConstant.ENABLE_GOEVENT = enable;
        return sEmbedSDK;
    }

    /**
     * 使用 Umeng
     * Enable Umeng
     */
    public EmbedSDK enableUmeng(boolean enable) {
        EmbedConstant.ENABLE_UMENG = enable;
        return sEmbedSDK;
    }

    /**
     * 使用 FaceBook
     * Enable FaceBook
     */
    public EmbedSDK enableFacebook(boolean enable) {
        EmbedConstant.ENABLE_FACEBOOK = enable;
        return sEmbedSDK;
    }

    /**
     * 使用 FireBase
     * Enable FireBase
     */
    public EmbedSDK enableFireBase(boolean enable) {
        EmbedConstant.ENABLE_FIREBASE = enable;
        return sEmbedSDK;
    }

    /**
     * 开启埋点过期功能
     * Enable Event Expired
     */
    public EmbedSDK enableEventExpired(boolean enable) {
        EmbedConstant.ENABLE_EVENT_EXPIRED = enable;
        return sEmbedSDK;
    }

    /**
     * 不推荐使用
     * No Longer Recommended
     */
    @Deprecated
    public EmbedSDK enableWhiteList(boolean enable) {
        EmbedConstant.ENABLE_WHITE_LIST = enable;
        return sEmbedSDK;
    }

    /**
     * 不推荐使用
     * No Longer Recommended
     */
    @Deprecated
    public EmbedSDK enableBlackList(boolean enable) {
        EmbedConstant.ENABLE_BLACK_LIST = enable;
        return sEmbedSDK;
    }

    public synchronized void init(Context context) {
        if (isInit) {
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        initEventIO(context);
        isInit = true;
        EmbedLog.d(StringFog.decrypt(""));
        mContext = context;

        //读出持久化信息，更新 config 信息
        //Read the persistent information and update the config information
        refreshConfig();

        //第一次安装时调用
        //Called on first install
        if (!EmbedSPUtil.contains(StringFog.decrypt(""))) {
            EmbedImpl.getInstance().reportFirstInstall(context);
        }
        if (activityLifecycleListener == null) {
            activityLifecycleListener = new ActivityLifecycleListener();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(activityLifecycleListener);
        }

        try {
            //监控广告加载和展示等不同状态监听
            if (txTrackerListener == null) {
                txTrackerListener = new SimpleTrackerListener() {
                    @Override
                    public void onAdRequest(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                        //6 广告请求事件 (fire on ad request)
                        EmbedImpl.getInstance().reportADRequest(mContext, String.valueOf(trackerInfo.geteCPM()), String.valueOf(trackerInfo.getNetworkId()), trackerInfo.getNetworkAdUnitId(), String.valueOf(trackerInfo.getAdType()), trackerInfo.getAdUnitId(), trackerInfo.getAdUnitName());
                    }

                    @Override
                    public void onAdLoaded(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                        //7 广告填充事件 (fire ad on ad loaded)
                        EmbedImpl.getInstance().reportADFill(mContext, String.valueOf(trackerInfo.geteCPM()), String.valueOf(trackerInfo.getNetworkId()), trackerInfo.getNetworkAdUnitId(), String.valueOf(trackerInfo.getAdType()), trackerInfo.getAdUnitId(), trackerInfo.getAdUnitName());
                    }

                    @Override
                    public void onAdCallShow(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));

                        if (RewardedVideoAdDataHelper.getInstance().isTargetNetwork(trackerInfo)) {
                            if (!RewardedVideoAdDataHelper.getInstance().hasInited()) {
                                RewardedVideoAdDataHelper.getInstance().init((Application) mContext.getApplicationContext());
                            }

                            RewardedVideoAdDataHelper.getInstance().registerLineItemCallShowListener(new RewardedVideoAdDataHelper.LineItemCallShowListener(trackerInfo) {
                                @Override
                                public void updateTrackInfo(TrackerInfo trackerInfo) {
                                    LogUtil.d(StringFog.decrypt(""), String.valueOf(trackerInfo.getAdContentInfo()));
                                    AdContentInfo adContentInfo = trackerInfo.getAdContentInfo();
                                    if (adContentInfo != null) {
                                        //8 广告展示事件 包含 native 广告信息 (fire ad on ad show event with native ad info)
                                        EmbedImpl.getInstance().reportADShow(mContext, String.valueOf(trackerInfo.geteCPM()), String.valueOf(trackerInfo.getNetworkId()), trackerInfo.getNetworkAdUnitId(), String.valueOf(trackerInfo.getAdType()), trackerInfo.getAdUnitId(), trackerInfo.getAdUnitName(), adContentInfo.getTitle() + StringFog.decrypt("") + adContentInfo.getSubTitle() + StringFog.decrypt("") + adContentInfo.getBody() + StringFog.decrypt("") + adContentInfo.getCallToAction(), adContentInfo.getAdvertiser(), adContentInfo.getPkgName(), adContentInfo.getIsApp() == null ? "" : adContentInfo.getIsApp().toString(), adContentInfo.getContentType() == null ? "" : adContentInfo.getContentType().toString(), adContentInfo.getClickUrl());
                                    } else {
                                        //8 广告展示事件 不包含 adcontent 和 native 广告信息 (fire ad on ad show event without adcontent and native ad info)
                                        EmbedImpl.getInstance().reportADShow(mContext, String.valueOf(trackerInfo.geteCPM()), String.valueOf(trackerInfo.getNetworkId()), trackerInfo.getNetworkAdUnitId(), String.valueOf(trackerInfo.getAdType()), trackerInfo.getAdUnitId(), trackerInfo.getAdUnitName());
                                    }
                                }
                            });
                        } else {
                            LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                            AdContentInfo adContentInfo = trackerInfo.getAdContentInfo();
                            if (adContentInfo != null) {
                                //8 广告展示事件 包含 native 广告信息 (fire ad on ad show event with native ad info)
                                EmbedImpl.getInstance().reportADShow(mContext, String.valueOf(trackerInfo.geteCPM()), String.valueOf(trackerInfo.getNetworkId()), trackerInfo.getNetworkAdUnitId(), String.valueOf(trackerInfo.getAdType()), trackerInfo.getAdUnitId(), trackerInfo.getAdUnitName(), adContentInfo.getTitle() + StringFog.decrypt("") + adContentInfo.getSubTitle() + StringFog.decrypt("") + adContentInfo.getBody() + StringFog.decrypt("") + adContentInfo.getCallToAction(), adContentInfo.getAdvertiser(), adContentInfo.getPkgName(), adContentInfo.getIsApp() == null ? "" : adContentInfo.getIsApp().toString(), adContentInfo.getContentType() == null ? "" : adContentInfo.getContentType().toString(), adContentInfo.getClickUrl());
                            } else {
                                //8 广告展示事件 不包含 adcontent 和 native 广告信息 (fire ad on ad show event without adcontent and native ad info)
                                EmbedImpl.getInstance().reportADShow(mContext, String.valueOf(trackerInfo.geteCPM()), String.valueOf(trackerInfo.getNetworkId()), trackerInfo.getNetworkAdUnitId(), String.valueOf(trackerInfo.getAdType()), trackerInfo.getAdUnitId(), trackerInfo.getAdUnitName());
                            }
                        }

                    }

                    @Override
                    public void onAdShown(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                        //8 广告展示

                        float _eCPM = trackerInfo.geteCPM();
                        int _networkId = trackerInfo.getNetworkId();
                        String _networkAdUnitId = trackerInfo.getNetworkAdUnitId();
                        int _adType = trackerInfo.getAdType();
                        String _adUnitId = trackerInfo.getAdUnitId();
                        String _adUnitName = trackerInfo.getAdUnitName();
                        EmbedImpl.getInstance().reportADImp(mContext, trackerInfo.getLineItem(), String.valueOf(_eCPM), String.valueOf(_networkId), _networkAdUnitId, String.valueOf(_adType), trackerInfo.getAdUnitId(), _adUnitName);

                        // 埋点上报使用时间设定
                        if (mContext != null) {
                            Map<String, String> params = new HashMap<>();
                            params.put(StringFog.decrypt(""), String.valueOf(_eCPM));
                            params.put(StringFog.decrypt(""), ADs.transSdkName(String.valueOf(_networkId)));
                            if (!TextUtils.isEmpty(_networkAdUnitId)) {
                                params.put(StringFog.decrypt(""), _networkAdUnitId);
                            }
                            params.put(StringFog.decrypt(""), ADs.transType(String.valueOf(_adType)));
                            if (!TextUtils.isEmpty(_adUnitId)) {
                                params.put(StringFog.decrypt(""), _adUnitId);
                            }
                            if (!TextUtils.isEmpty(_adUnitName)) {
                                params.put(StringFog.decrypt(""), _adUnitName);
                            }
                            TimerHandler.getInstance(mContext).startECTimer(params);
                        }
                    }

                    @Override
                    public void onAdClicked(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                        //9 点击广告事件 (fire ad on click)
                        if (mContext != null) {
                            //点击广告时埋点过期时间计时清零
                            TimerHandler.getInstance(mContext).interruptECTimer();
                        }
                        float _eCPM = trackerInfo.geteCPM();
                        int _networkId = trackerInfo.getNetworkId();
                        String _networkAdUnitId = trackerInfo.getNetworkAdUnitId();
                        int _adType = trackerInfo.getAdType();
                        String _adUnitId = trackerInfo.getAdUnitId();
                        String _adUnitName = trackerInfo.getAdUnitName();
                        EmbedImpl.getInstance().reportADClick(mContext, String.valueOf(_eCPM), String.valueOf(_networkId), _networkAdUnitId, String.valueOf(_adType), _adUnitId, _adUnitName);

                        if (mContext != null) {
                            Map<String, String> params = new HashMap<>();
                            params.put(StringFog.decrypt(""), String.valueOf(_eCPM));
                            params.put(StringFog.decrypt(""), ADs.transSdkName(String.valueOf(_networkId)));
                            if (!TextUtils.isEmpty(_networkAdUnitId)) {
                                params.put(StringFog.decrypt(""), _networkAdUnitId);
                            }
                            params.put(StringFog.decrypt(""), ADs.transType(String.valueOf(_adType)));
                            if (!TextUtils.isEmpty(_adUnitId)) {
                                params.put(StringFog.decrypt(""), _adUnitId);
                            }
                            if (!TextUtils.isEmpty(_adUnitName)) {
                                params.put(StringFog.decrypt(""), _adUnitName);
                            }
                            TimerHandler.getInstance(mContext).startBRTimer(params);
                        }
                    }

                    @Override
                    public void onAdClosed(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                        //10 关闭广告事件 (fire ad on close)

                        if (mContext != null) {
                            long ecThreshold = EmbedConstant.getECThreshold();
                            EmbedImpl.interruptECTimer(mContext, ecThreshold);
                        }
                        EmbedImpl.getInstance().reportADClose(mContext, String.valueOf(trackerInfo.geteCPM()), String.valueOf(trackerInfo.getNetworkId()), trackerInfo.getNetworkAdUnitId(), String.valueOf(trackerInfo.getAdType()), trackerInfo.getAdUnitId(), trackerInfo.getAdUnitName());
                    }

                    @Override
                    public void onAdFailedToLoad(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                    }

                    @Override
                    public void onVideoStarted(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                    }

                    @Override
                    public void onVideoCompleted(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                    }

                    @Override
                    public void onRewarded(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                        //获取广告视频奖励回调 (fire on ad reward)
                        EmbedImpl.getInstance().reportADReward(mContext, String.valueOf(trackerInfo.geteCPM()), String.valueOf(trackerInfo.getNetworkId()), trackerInfo.getNetworkAdUnitId(), String.valueOf(trackerInfo.getAdType()), trackerInfo.getAdUnitId(), trackerInfo.getAdUnitName());
                    }

                    @Override
                    public void onRewardFailed(TrackerInfo trackerInfo) {
                        LogUtil.d(StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtil.d(StringFog.decrypt(""), trackerInfo.toString());
                        //获取广告视频奖励回调失败回调
                    }

                };
                TaurusXAdsTracker.getInstance().registerListener(txTrackerListener);
            }

            EmbedLog.d(StringFog.decrypt(""));
        } catch (NullPointerException e) {
            EmbedLog.e(StringFog.decrypt(""), e);
        }
    }

    private void initEventIO(Context context) {
        try {
            EventIoConfig config = EventIoConfigFactory.toBuilder((Application) context.getApplicationContext()).build();
            EmbedLog.i(StringFog.decrypt("") + context.getPackageName());
            EventIoHolder.createHolder(config).fire();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置读取远程配置的时间间隔
     * set the Refresh Config Time Interval
     */
    public EmbedSDK setRefreshConfigTimeUnit(long unit) {
        EmbedConstant.REFRESH_CONFIG_TIME_UNIT = unit;
        return this;
    }

    /**
     * 设置埋点过期的时间间隔
     * set the Event Expired Time Interval
     */
    public EmbedSDK setExpiredTimeUnit(long unit) {
        EmbedConstant.EVENT_EXPIRED_TIME_UNIT = unit;
        return this;
    }


    private static void refreshConfig() {
        EmbedConstant.eventExpiredDate = (long) (EmbedSPUtil.get(StringFog.decrypt(""), 0L));
        EmbedConstant.FIRST_INSTALL_TIMESTAMP = (long) (EmbedSPUtil.get(StringFog.decrypt(""), System.currentTimeMillis()));
    }

    /**
     * 设置黑名单
     * Set a blacklist
     * <p>
     * 不推荐使用
     * No Longer Recommended
     */
    @Deprecated
    public static void setBlacklist(List<String> list) {
        TrackManager.setBlacklist(list);
    }

    /**
     * 设置白名单
     * Set a whitelist
     * <p>
     * 不推荐使用
     * No Longer Recommended
     */
    @Deprecated
    public static void setWhitelist(List<String> list) {
        TrackManager.setWhitelist(list);
    }

    /**
     * 设置黑名单
     * Set a blacklist
     * <p>
     * 不推荐使用
     * No Longer Recommended
     */
    @Deprecated
    public static void setBlacklist(String list) {
        if (!TextUtils.isEmpty(list)) {
            EmbedLog.d(StringFog.decrypt("") + list);
            String[] strings = list.split(StringFog.decrypt(""));
            TrackManager.setBlacklist(new ArrayList<String>(Arrays.asList(strings)));
        }
    }

    /**
     * 设置白名单
     * Set a whitelist
     * <p>
     * 不推荐使用
     * No Longer Recommended
     */
    @Deprecated
    public static void setWhitelist(String list) {
        if (!TextUtils.isEmpty(list)) {
            EmbedLog.d(StringFog.decrypt("") + list);
            String[] strings = list.split(StringFog.decrypt(""));
            TrackManager.setWhitelist(new ArrayList<String>(Arrays.asList(strings)));
        }
    }

    /**
     * 设置事件属性
     * Set the EventProperty
     */
    public static void setEventProperty(Context context, String key, String value) {
        EventSPUtil.put(key, value);
        EmbedLog.d(StringFog.decrypt("") + key + StringFog.decrypt("") + value);
    }

    /**
     * 移除事件属性
     * remove the event property
     */
    public static void removeEventProperty(Context context, String key) {
        EventSPUtil.remove(key);
        EmbedLog.d(StringFog.decrypt("") + key);
    }

    /**
     * 设置用户属性
     * Set the UserProperty
     */
    public static void setUserProperty(Context context, String key, String value) {
        EmbedImpl.getInstance().setFireBaseUserProperty(context, key, value);
    }

    /**
     * 设置用户 ID
     * Set the UserId
     */
    public static void setUserAppId(Context context, String userId) {
        //设置自己的 userId
        EmbedImpl.getInstance().setFireBaseUserId(context, userId);
        EmbedImpl.getInstance().setAppsFlyerCustomerUserId(userId);
        EmbedImpl.getInstance().setGoEventCustomerUserId(userId);
        //设置 EventIo userId
        EventIoHolder.getHolder().setCustomerUserId(userId);
    }


    public EmbedSDK setEventExpiredConfigUrl(String url) {
        EmbedConstant.EVENT_EXPIRED_CONFIG_URL = url;
        return sEmbedSDK;
    }

    /**
     * 注册事件 Sign Up Success
     * Sign Up Success
     */
    public static void reportSignUpSuccess(Context context, String method) {
        EmbedImpl.getInstance().reportSignUpSuccess(context, method);
    }

    /**
     * 注册事件 Sign Up Failed
     * Sign Up Failed
     */
    public static void reportSignUpFailed(Context context, String method, String msg) {
        EmbedImpl.getInstance().reportSignUpFailed(context, method, msg);
    }

    /**
     * 登录事件 Log In Success
     * LogIn Success
     */
    public static void reportLogInSuccess(Context context, String method) {
        EmbedImpl.getInstance().reportLogInSuccess(context, method);
    }

    /**
     * 登录事件 Log In Failed
     * LogIn Failed
     */
    public static void reportLogInFailed(Context context, String method, String msg) {
        EmbedImpl.getInstance().reportLogInFailed(context, method, msg);
    }

    /**
     * 退出登录事件 Log Out Success
     * Log Out Success
     */
    public static void reportLogOutSuccess(Context context) {
        EmbedImpl.getInstance().reportLogOutSuccess(context);
    }

    /**
     * 退出登录事件 Log Out Failed
     * Log Out Failed
     */
    public static void reportLogOutFailed(Context context, String msg) {
        EmbedImpl.getInstance().reportLogOutFailed(context, msg);
    }

    /**
     * 内购事件 Purchase Request
     * Purchase Request
     */
    public static void reportPurchaseRequest(Context context, String goodsId, String currency, String price) {
        EmbedImpl.getInstance().reportPurchaseRequest(context, goodsId, currency, price);
    }

    /**
     * 内购事件 Purchase Success
     * Purchase Success
     */
    public static void reportPurchaseSuccess(Context context, String goodsId, String currency, String price) {
        EmbedImpl.getInstance().reportPurchaseSuccess(context, goodsId, currency, price);
    }

    /**
     * 内购事件 Purchase Failed
     * Purchase Failed
     */
    public static void reportPurchaseFailed(Context context, String goodsId, String currency, String price, String msg) {
        EmbedImpl.getInstance().reportPurchaseFailed(context, goodsId, currency, price, msg);
    }

    /**
     * 内购事件 Purchase Cancel
     * Purchase Cancel
     */
    public static void reportPurchaseCancel(Context context, String goodsId, String currency, String price) {
        EmbedImpl.getInstance().reportPurchaseCancel(context, goodsId, currency, price);
    }

    /**
     * 订阅事件 Subscribe Request
     * Subscribe Request
     */
    public static void reportSubRequest(Context context, String goodsId, String currency, String price) {
        EmbedImpl.getInstance().reportSubRequest(context, goodsId, currency, price);
    }

    /**
     * 订阅事件 Subscribe Success
     * Subscribe Success
     */
    public static void reportSubSuccess(Context context, String goodsId, String currency, String price) {
        EmbedImpl.getInstance().reportSubSuccess(context, goodsId, currency, price);
    }

    /**
     * 订阅事件 Sub Failed
     * Sub Failed
     */
    public static void reportSubFailed(Context context, String goodsId, String currency, String price, String msg) {
        EmbedImpl.getInstance().reportSubFailed(context, goodsId, currency, price, msg);
    }

    /**
     * 订阅事件 Sub Cancel
     * Sub Cancel
     */
    public static void reportSubCancel(Context context, String goodsId, String currency, String price) {
        EmbedImpl.getInstance().reportSubCancel(context, goodsId, currency, price);
    }

    public static void reportUserADReward(Context context, String adNetworkName, String adUnitId, String currency, String price) {
        EmbedImpl.getInstance().reportUserADReward(context, adNetworkName, adUnitId, currency, price);
    }

    /**
     * 自定义事件
     * Custom Event
     */
    public static void reportCustomEvent(Context context, String name, Map<String, String> jsonMap) {
        EmbedImpl.getInstance().reportCustomEvent(context, name, jsonMap);
    }


}
