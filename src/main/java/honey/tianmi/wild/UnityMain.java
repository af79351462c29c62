/*
 * Starts UnityPlayerActivity unless UnityApplication.mUnityActivity is already set, then finishes
 * either way.
 */
package honey.tianmi.wild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UnityMain extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null mUnityActivity skips the launch, so no second player activity starts.
        if (UnityApplication.mUnityActivity!=null){
            finish();
        }else {
            startActivity(new Intent(UnityMain.this, UnityPlayerActivity.class));
            finish();
        }
    }

}
