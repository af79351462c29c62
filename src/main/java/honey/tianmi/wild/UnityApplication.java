package honey.tianmi.wild;

import android.app.Activity;
import android.app.Application;

import we.studio.embed.EmbedSDK;

public class UnityApplication extends Application {

    /**
     * 正在运行的 Unity 界面，没有时为 null
     * The running Unity player activity, null when there is none
     */
    public static Activity mUnityActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        EmbedSDK.getInstance().init(this);
    }

}
