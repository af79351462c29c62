package we.studio.embed;

import android.content.Context;
import android.text.TextUtils;

import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.model.Network;
import com.taurusx.ads.mediation.helper.MobrainHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EmbedImpl implements IEmbed{
    private static EmbedImpl sEmbedImpl;


    static EmbedImpl getInstance(){
        synchronized (EmbedImpl.class){
            if (sEmbedImpl == null)
                createInstance();
        }
        return sEmbedImpl;
    }
    private static void createInstance(){
        synchronized (EmbedImpl.class){
            if (sEmbedImpl == null){
                sEmbedImpl = new EmbedImpl();
            }
        }
    }

    static void interruptECTimer(Context context, long duration){
        if (context == null)
            return;

        EmbedLog.v(StringFog.decrypt(""));
        if( !EmbedSPUtil.contains(StringFog.decrypt("")))
            return;

        EmbedLog.v(StringFog.decrypt("")+duration);

        if (duration < EmbedConstant.getECThreshold()){
            Map<String,String> properties = new HashMap<>();
            properties.put(StringFog.decrypt(""),String.valueOf(duration));
            Map<String,?> map = EmbedSPUtil.getAll();
            Set<String> keys = map.keySet();
            for (String key : keys){
                if (key.startsWith(StringFog.decrypt(""))){
                    properties.put(key.substring(StringFog.decrypt("").length()), (String) map.get(key));
                    EmbedLog.v(key.substring(StringFog.decrypt("").length())+StringFog.decrypt("")+map.get(key));
                }
            }

            EmbedLog.v(StringFog.decrypt("")+duration);

            TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
        }
        EmbedSPUtil.remove(StringFog.decrypt(""));
    }

    static void interruptBRTimer(Context context, long duration){
        if (context == null)
            return;

        EmbedLog.v(StringFog.decrypt(""));
        if( !EmbedSPUtil.contains(StringFog.decrypt("")))
            return;

        EmbedLog.v(StringFog.decrypt("")+duration);

        if (duration < EmbedConstant.getBRThreshold()){
            Map<String,String> properties = new HashMap<>();
            properties.put(StringFog.decrypt(""),String.valueOf(duration));
            Map<String,?> map = EmbedSPUtil.getAll();
            Set<String> keys = map.keySet();
            for (String key : keys){
                if (key.startsWith(StringFog.decrypt(""))){
                    properties.put(key.substring(StringFog.decrypt("").length()), (String) map.get(key));
                    EmbedLog.v(key.substring(StringFog.decrypt("").length())+StringFog.decrypt("")+map.get(key));
                }
            }

            EmbedLog.v(StringFog.decrypt("")+duration);

            TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
        }
        EmbedSPUtil.remove(StringFog.decrypt(""));
    }



    void associateAppsFlyer(Context context){
        if (sEmbedImpl==null)
            createInstance();
        sEmbedImpl.setFireBaseUserAppId(context);
    }

    void setFireBaseUserProperty(Context context,String name,String value){
        if (!EmbedConstant.ENABLE_FIREBASE)
            return;
        EmbedLog.d(StringFog.decrypt("")+name+StringFog.decrypt("")+value);
        String message = null;
        try{
            Class clazz = Class.forName(StringFog.decrypt(""));
            Method getInstanceMethod = clazz.getMethod(StringFog.decrypt(""),Context.class);
            Object object = getInstanceMethod.invoke(null,context);
            Method setUserPropertyMethod = clazz.getMethod(StringFog.decrypt(""),String.class,String.class);
            setUserPropertyMethod.invoke(object,name,value);
        }catch (Exception e){
            message = String.valueOf(e);
        }catch (Error e){
            message = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(message)){
            EmbedLog.v(StringFog.decrypt("")+message);
        }
    }

    void setFireBaseUserId(Context context,String id){
        if (!EmbedConstant.ENABLE_FIREBASE)
            return;
        EmbedLog.d(StringFog.decrypt("")+id);
        if (TextUtils.isEmpty(id)){
            EmbedLog.w(StringFog.decrypt(""));
            return;
        }
        String message = null;
        try{
            Class clazz = Class.forName(StringFog.decrypt(""));
            Method getInstanceMethod = clazz.getMethod(StringFog.decrypt(""), Context.class);
            Object object = getInstanceMethod.invoke(null,context);
            Method setUserIdMethod = clazz.getMethod(StringFog.decrypt(""),String.class);
            setUserIdMethod.invoke(object,id);
        } catch (ClassNotFoundException e){
            message = String.valueOf(e);
        } catch (NoSuchMethodException e) {
            message = String.valueOf(e);
        } catch (IllegalAccessException e) {
            message = String.valueOf(e);
        } catch (InvocationTargetException e) {
            message = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(message)){
            EmbedLog.v(StringFog.decrypt("")+message);
        }
    }

    void setGoEventCustomerUserId(String id){
        if (!EmbedConstant.ENABLE_GOEVENT)
            return;
        EmbedLog.d(StringFog.decrypt("")+id);
        String message = null;
        try{
            Class clazz = Class.forName(StringFog.decrypt(""));
            Method getInstanceMethod = clazz.getMethod(StringFog.decrypt(""));
            Object object = getInstanceMethod.invoke(null);
            Method setIdMethod = clazz.getMethod(StringFog.decrypt(""),String.class);
            setIdMethod.invoke(object,id);
        }catch (Exception e){
            message = String.valueOf(e);
        }catch (Error e){
            message = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(message)){
            EmbedLog.v(StringFog.decrypt("")+message);
        }
    }

    void setAppsFlyerCustomerUserId(String id){
        if (!EmbedConstant.ENABLE_APPSFLYER)
            return;
        EmbedLog.d(StringFog.decrypt("")+id);
        String message = null;
        try{
            Class clazz = Class.forName(StringFog.decrypt(""));
            Method getInstanceMethod = clazz.getMethod(StringFog.decrypt(""));
            Object object = getInstanceMethod.invoke(null);
            Method setCustomerEventMethod = clazz.getMethod(StringFog.decrypt(""),String.class);
            setCustomerEventMethod.invoke(object,id);
        }catch (Exception e){
            message = String.valueOf(e);
        }catch (Error e){
            message = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(message)){
            EmbedLog.v(StringFog.decrypt("")+message);
        }
    }

    void setFireBaseIp(Context context){
        String ip = EmbedHelper.getLocalIpAddress();
        if (!TextUtils.isEmpty(ip)){
            EmbedLog.d(StringFog.decrypt("")+ip);
            setFireBaseUserProperty(context,StringFog.decrypt(""),ip);
        }else{
            EmbedLog.w(StringFog.decrypt(""));
        }
    }

    private void setFireBaseUserAppId(Context context){
        if (!EmbedConstant.ENABLE_APPSFLYER)
            return;
        EmbedLog.d(StringFog.decrypt(""));
        String message = null;
        try{
            Class<?> appsFlyerClass = Class.forName(StringFog.decrypt(""));
            Method method = appsFlyerClass.getMethod(StringFog.decrypt(""));
            Object flyInstance = method.invoke(null);
            Method methodUID = appsFlyerClass.getMethod(StringFog.decrypt(""),Context.class);
            String appID = (String) methodUID.invoke(flyInstance,context);
            if (!TextUtils.isEmpty(appID)){
                EmbedLog.d(StringFog.decrypt("")+appID);
                setFireBaseUserProperty(context, StringFog.decrypt(""),appID);
            }
        }catch (Exception e){

            message = String.valueOf(e);
        }catch (Error e){

            message = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(message)){
            EmbedLog.v(StringFog.decrypt("")+message);
        }
    }

    //统计每次启动数据
    @Override
    public void reportAppStart(Context context) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        TrackManager.sendEvent(context, StringFog.decrypt(""), null);
    }

    @Override
    public void reportFirstInstall(Context context) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        TrackManager.sendEvent(context,StringFog.decrypt(""),null);
        EmbedSPUtil.put(StringFog.decrypt(""),true);
    }

    @Override
    public void reportEngagement(Context context, String engagement) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(engagement))
            properties.put(StringFog.decrypt(""),engagement);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportJudge(Context context, String judge, String result) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        properties.put(StringFog.decrypt(""),judge);
        properties.put(StringFog.decrypt(""),result);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
        if (StringFog.decrypt("").equals(judge))
            EmbedSPUtil.put(StringFog.decrypt(""),true);
    }

    @Override
    public void reportOffsetAcquire(Context context, String offset) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(offset))
            properties.put(StringFog.decrypt(""),offset);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportSignUpSuccess(Context context, String authenticationType) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        properties.put(StringFog.decrypt(""),StringFog.decrypt(""));
        properties.put(StringFog.decrypt(""),authenticationType);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportSignUpFailed(Context context, String authenticationType, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        properties.put(StringFog.decrypt(""),authenticationType);
        properties.put(StringFog.decrypt(""),StringFog.decrypt(""));
        if (!TextUtils.isEmpty(error)){
            if (error.length()>100)
                properties.put(StringFog.decrypt(""),error.substring(0,99));
            else
                properties.put(StringFog.decrypt(""),error);
        }
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportLogInSuccess(Context context, String authenticationType) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        properties.put(StringFog.decrypt(""),authenticationType);
        properties.put(StringFog.decrypt(""),StringFog.decrypt(""));
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportLogInFailed(Context context, String authenticationType, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        properties.put(StringFog.decrypt(""),authenticationType);
        properties.put(StringFog.decrypt(""),StringFog.decrypt(""));
        if (!TextUtils.isEmpty(error)){
            if (error.length() > 100)
                properties.put(StringFog.decrypt(""),error.substring(0,99));
            else
                properties.put(StringFog.decrypt(""),error);
        }
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportLogOutSuccess(Context context) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        properties.put(StringFog.decrypt(""),StringFog.decrypt(""));
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportLogOutFailed(Context context, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        properties.put(StringFog.decrypt(""),StringFog.decrypt(""));
        if (!TextUtils.isEmpty(error)){
            if (error.length() > 100)
                properties.put(StringFog.decrypt(""),error.substring(0,99));
            else
                properties.put(StringFog.decrypt(""),error);
        }
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportADTrigger(Context context, String platformTag, String result) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        properties.put(StringFog.decrypt(""),platformTag);
        properties.put(StringFog.decrypt(""),transResult(result));
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportADRequest(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(platformTag))
            properties.put(StringFog.decrypt(""),platformTag);
        if (!TextUtils.isEmpty(platformName))
            properties.put(StringFog.decrypt(""),ADs.transSdkName(platformName));
        if (!TextUtils.isEmpty(spaceTag))
            properties.put(StringFog.decrypt(""),spaceTag);
        if (!TextUtils.isEmpty(result))
            properties.put(StringFog.decrypt(""),result);
        if (!TextUtils.isEmpty(adType))
            properties.put(StringFog.decrypt(""),ADs.transType(adType));
        if (!TextUtils.isEmpty(error))
            properties.put(StringFog.decrypt(""),error);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportADFill(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(platformTag))
            properties.put(StringFog.decrypt(""),platformTag);
        if (!TextUtils.isEmpty(platformName))
            properties.put(StringFog.decrypt(""),ADs.transSdkName(platformName));
        if (!TextUtils.isEmpty(spaceTag))
            properties.put(StringFog.decrypt(""),spaceTag);
        if (!TextUtils.isEmpty(result))
            properties.put(StringFog.decrypt(""),result);
        if (!TextUtils.isEmpty(adType))
            properties.put(StringFog.decrypt(""),ADs.transType(adType));
        if (!TextUtils.isEmpty(error))
            properties.put(StringFog.decrypt(""),error);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportADShow(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(platformTag))
            properties.put(StringFog.decrypt(""),platformTag);
        if (!TextUtils.isEmpty(platformName))
            properties.put(StringFog.decrypt(""),ADs.transSdkName(platformName));
        if (!TextUtils.isEmpty(spaceTag))
            properties.put(StringFog.decrypt(""),spaceTag);
        if (!TextUtils.isEmpty(result))
            properties.put(StringFog.decrypt(""),result);
        if (!TextUtils.isEmpty(adType))
            properties.put(StringFog.decrypt(""),ADs.transType(adType));
        if (!TextUtils.isEmpty(error))
            properties.put(StringFog.decrypt(""),error);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportADShow(Context context, String platformTag, String platformName, String spaceTag, String adType, String result,
                             String error, String content, String advertiser, String pkgName, String isApp, String contentType, String clickUrl) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(result)){
            properties.put(StringFog.decrypt(""),result);
        }
        if (!TextUtils.isEmpty(platformName)){
            properties.put(StringFog.decrypt(""),ADs.transSdkName(platformName));
        }
        if (!TextUtils.isEmpty(spaceTag)){
            properties.put(StringFog.decrypt(""),spaceTag);
        }
        if (!TextUtils.isEmpty(adType)){
            properties.put(StringFog.decrypt(""),ADs.transType(adType));
        }
        if (!TextUtils.isEmpty(platformTag)){
            properties.put(StringFog.decrypt(""),platformTag);
        }
        if (!TextUtils.isEmpty(error)){
            properties.put(StringFog.decrypt(""),error);
        }
        if (!TextUtils.isEmpty(content)){
            properties.put(StringFog.decrypt(""),content);
        }
        if (!TextUtils.isEmpty(advertiser)){
            properties.put(StringFog.decrypt(""),advertiser);
        }
        if (!TextUtils.isEmpty(pkgName)){
            properties.put(StringFog.decrypt(""),pkgName);
        }
        if (!TextUtils.isEmpty(isApp)){
            properties.put(StringFog.decrypt(""),isApp);
        }
        if (!TextUtils.isEmpty(contentType)){
            properties.put(StringFog.decrypt(""),contentType);
        }
        if (!TextUtils.isEmpty(clickUrl)){
            properties.put(StringFog.decrypt(""),clickUrl);
        }
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportADImp(Context context,ILineItem item, String platformTag, String platformName, String spaceTag, String adType, String result, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(result))
            properties.put(StringFog.decrypt(""),result);
        if (!TextUtils.isEmpty(platformName))
            properties.put(StringFog.decrypt(""),ADs.transSdkName(platformName));
        if (!TextUtils.isEmpty(spaceTag))
            properties.put(StringFog.decrypt(""),spaceTag);
        if (!TextUtils.isEmpty(adType))
            properties.put(StringFog.decrypt(""),ADs.transType(adType));
        if (!TextUtils.isEmpty(platformTag))
            properties.put(StringFog.decrypt(""),platformTag);
        if (!TextUtils.isEmpty(error))
            properties.put(StringFog.decrypt(""),error);
        try {
            if (item.getNetwork() == Network.MOBRAIN){
                properties.put(StringFog.decrypt(""), String.valueOf(MobrainHelper.getAdNetworkPlatform(item.getServerExtras()).getNetworkId()));
                properties.put(StringFog.decrypt(""), MobrainHelper.getAdNetworkRitId(item.getServerExtras()));
                properties.put(StringFog.decrypt(""), String.valueOf(MobrainHelper.getPreEcpm(item.getServerExtras())));
            }
        }catch (Exception | Error e){
            e.printStackTrace();
        }
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }


    @Override
    public void reportADReward(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(platformTag))
            properties.put(StringFog.decrypt(""),platformTag);
        if (!TextUtils.isEmpty(platformName))
            properties.put(StringFog.decrypt(""),ADs.transSdkName(platformName));
        if (!TextUtils.isEmpty(spaceTag))
            properties.put(StringFog.decrypt(""),spaceTag);
        if (!TextUtils.isEmpty(result))
            properties.put(StringFog.decrypt(""),result);
        if (!TextUtils.isEmpty(adType))
            properties.put(StringFog.decrypt(""),ADs.transType(adType));
        if (!TextUtils.isEmpty(error))
            properties.put(StringFog.decrypt(""),error);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportADClose(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(platformTag))
            properties.put(StringFog.decrypt(""),platformTag);
        if (!TextUtils.isEmpty(platformName))
            properties.put(StringFog.decrypt(""),ADs.transSdkName(platformName));
        if (!TextUtils.isEmpty(spaceTag))
            properties.put(StringFog.decrypt(""),spaceTag);
        if (!TextUtils.isEmpty(result))
            properties.put(StringFog.decrypt(""),result);
        if (!TextUtils.isEmpty(adType))
            properties.put(StringFog.decrypt(""),ADs.transType(adType));
        if (!TextUtils.isEmpty(error))
            properties.put(StringFog.decrypt(""),error);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportADClick(Context context, String platformTag, String platformName, String spaceTag, String adType, String result, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(platformTag))
            properties.put(StringFog.decrypt(""),platformTag);
        if (!TextUtils.isEmpty(platformName))
            properties.put(StringFog.decrypt(""),ADs.transSdkName(platformName));
        if (!TextUtils.isEmpty(spaceTag))
            properties.put(StringFog.decrypt(""),spaceTag);
        if (!TextUtils.isEmpty(result))
            properties.put(StringFog.decrypt(""),result);
        if (!TextUtils.isEmpty(adType))
            properties.put(StringFog.decrypt(""),ADs.transType(adType));
        if (!TextUtils.isEmpty(error))
            properties.put(StringFog.decrypt(""),error);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportPurchaseRequest(Context context, String sku, String price, String priceType) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        HashMap<String,String> properties = new HashMap<>();
        packPurOrSubArguments(properties, sku, price, priceType);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportPurchaseSuccess(Context context, String sku, String price, String priceType) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        HashMap<String,String> properties = new HashMap<>();
        packPurOrSubArguments(properties, sku, price, priceType);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportPurchaseFailed(Context context, String sku, String price, String priceType, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        packPurOrSubArguments(properties, sku, price, priceType);
        if (!TextUtils.isEmpty(error)){
            if (error.length()>100)
                properties.put(StringFog.decrypt(""),error.substring(0,99));
            else
                properties.put(StringFog.decrypt(""),error);
        }
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportPurchaseCancel(Context context, String sku, String price, String priceType) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        HashMap<String,String> properties = new HashMap<>();
        packPurOrSubArguments(properties, sku, price, priceType);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportSubRequest(Context context, String sku, String price, String priceType) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        HashMap<String,String> properties = new HashMap<>();
        packPurOrSubArguments(properties, sku, price, priceType);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportSubSuccess(Context context, String sku, String price, String priceType) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        HashMap<String,String> properties = new HashMap<>();
        packPurOrSubArguments(properties, sku, price, priceType);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportSubFailed(Context context, String sku, String price, String priceType, String error) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        packPurOrSubArguments(properties, sku, price, priceType);
        if (!TextUtils.isEmpty(error)){
            if (error.length()>100)
                properties.put(StringFog.decrypt(""),error.substring(0,99));
            else
                properties.put(StringFog.decrypt(""),error);
        }
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportSubCancel(Context context, String sku, String price, String priceType) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        HashMap<String,String> properties = new HashMap<>();
        packPurOrSubArguments(properties, sku, price, priceType);
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportUserADReward(Context context, String adNetworkName, String adUnitId, String currency, String price) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        Map<String,String> properties = new HashMap<>();
        if (!TextUtils.isEmpty(adNetworkName))
            properties.put(StringFog.decrypt(""),adNetworkName);
        if (!TextUtils.isEmpty(adUnitId))
            properties.put(StringFog.decrypt(""),adUnitId);
        if (!TextUtils.isEmpty(currency)){
            if (currency.length()>100)
                properties.put(StringFog.decrypt(""),currency.substring(0,99));
            else
                properties.put(StringFog.decrypt(""),currency);
        }
        if (!TextUtils.isEmpty(price)){
            if (price.length()>100)
                properties.put(StringFog.decrypt(""),price.substring(0,99));
            else
                properties.put(StringFog.decrypt(""),price);
        }
        TrackManager.sendEvent(context,StringFog.decrypt(""),properties);
    }

    @Override
    public void reportCustomEvent(Context context, String name, Map<String, String> properties) {
        if (EmbedConstant.ENABLE_DEBUG_MODE){
            EmbedLog.d(StringFog.decrypt(""));
            return;
        }
        if (TextUtils.isEmpty(name))
            return;
        TrackManager.sendEvent(context,name,properties);
    }

    private void packPurOrSubArguments(Map<String,String> properties,String sku,String price,String priceType){
        if (!TextUtils.isEmpty(sku))
            properties.put(StringFog.decrypt(""),sku);
        if (!TextUtils.isEmpty(price))
            properties.put(StringFog.decrypt(""),price);
        if (!TextUtils.isEmpty(priceType))
            properties.put(StringFog.decrypt(""),priceType);
    }

    private String transResult(String s){
        if (s.equals(StringFog.decrypt(""))){
            s = StringFog.decrypt("");
        } else if (s.equals(StringFog.decrypt(""))){
            s = StringFog.decrypt("");
        } else if (s.equals(StringFog.decrypt(""))){
            s = StringFog.decrypt("");
        }

        return s;
    }
}
