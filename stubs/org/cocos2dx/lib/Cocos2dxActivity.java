// Stand-in for the engine's activity: no engine behind it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
        // native init, after onCreate has returned
        new Handler(getMainLooper()).post(this::onNativeInit);
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    public abstract void onNativeInit();
}
