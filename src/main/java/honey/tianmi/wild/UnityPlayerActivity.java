package honey.tianmi.wild;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Unity engine's player activity, which is not rebuilt here:
 * it shows nothing and only marks itself as the running Unity activity while it lives.
 */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityApplication.mUnityActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (UnityApplication.mUnityActivity == this) {
            UnityApplication.mUnityActivity = null;
        }
        super.onDestroy();
    }

}
