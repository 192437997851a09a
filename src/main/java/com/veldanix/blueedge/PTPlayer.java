/*
 * Hosts a cocos2d-x game in an Android activity backed by the native library "player". onCreate
 * runs two startup helpers before the base activity setup. It then hides the system bars, shows a
 * promotion unless ads are removed, keeps the screen on and starts Heyzap. When native code
 * reports readiness through onNativeInit, the store, game-services and ad bridges are set up, each
 * ad bridge only if native config marks its network active. onActivityResult offers returns to
 * in-app billing first and then to game services, while immersive mode is reapplied on resume and
 * on regaining focus.
 */
package com.veldanix.blueedge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.heyzap.sdk.ads.HeyzapAds;
import com.veldanix.promotion.Promotion;
import com.savegame.SavesRestoringPortable;
import com.secrethq.ads.PTAdAdMobBridge;
import com.secrethq.ads.PTAdAppLovinBridge;
import com.secrethq.ads.PTAdChartboostBridge;
import com.secrethq.ads.PTAdFacebookBridge;
import com.secrethq.ads.PTAdHeyzapBridge;
import com.secrethq.ads.PTAdLeadBoltBridge;
import com.secrethq.ads.PTAdRevMobBridge;
import com.secrethq.store.PTStoreBridge;
import com.secrethq.utils.PTJniHelper;
import com.secrethq.utils.PTServicesBridge;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxReflectionHelper;

import ru.lenovo.banner_2;

public class PTPlayer extends Cocos2dxActivity {

    static {
        // Loaded in the static initializer so native methods such as loadModelController can
        // resolve before any instance exists.
        System.loadLibrary("player");
    }

    // Load all the bridges
    private void initBridges() {
        // IAP
        PTStoreBridge.initBridge(this);
        // Game Services
        PTServicesBridge.initBridge(this,getString(R.string.app_id));
        // Ads
        if (PTJniHelper.isAdNetworkActive("kChartboost"))
            PTAdChartboostBridge.initBridge(this);
        if (PTJniHelper.isAdNetworkActive("kRevMob"))
            PTAdRevMobBridge.initBridge(this);
        // AdMob's bridge starts when either AdMob or Facebook is active, so a Facebook-only setup
        // initializes both this bridge and the Facebook bridge below.
        if (PTJniHelper.isAdNetworkActive("kAdMob")||PTJniHelper.isAdNetworkActive("kFacebook"))
            PTAdAdMobBridge.initBridge(this);
        if (PTJniHelper.isAdNetworkActive("kAppLovin"))
            PTAdAppLovinBridge.initBridge(this);
        if (PTJniHelper.isAdNetworkActive("kLeadBolt"))
            PTAdLeadBoltBridge.initBridge(this);
        if (PTJniHelper.isAdNetworkActive("kFacebook"))
            PTAdFacebookBridge.initBridge(this);
        if (PTJniHelper.isAdNetworkActive("kHeyzap"))
            PTAdHeyzapBridge.initBridge(this);
    }

    private static native void loadModelController();

    protected void hideVirtualButton()
    {
        // The immersive flags are applied only on KitKat and later; older devices keep their
        // default bars.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT){
            // use reflection to remove dependence of API level

            Class viewClass = View.class;
            // Each flag is read by name through reflection and unboxed, so the cast relies on the
            // helper returning an Integer.
            final int SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION =  (Integer)  Cocos2dxReflectionHelper.getConstantValue(viewClass, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
            final int SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN =  (Integer)  Cocos2dxReflectionHelper.getConstantValue(viewClass, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
            final int SYSTEM_UI_FLAG_HIDE_NAVIGATION =  (Integer)  Cocos2dxReflectionHelper.getConstantValue(viewClass, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
            final int SYSTEM_UI_FLAG_FULLSCREEN =  (Integer)  Cocos2dxReflectionHelper.getConstantValue(viewClass, "SYSTEM_UI_FLAG_FULLSCREEN");
            final int SYSTEM_UI_FLAG_IMMERSIVE_STICKY =  (Integer)  Cocos2dxReflectionHelper.getConstantValue(viewClass, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
            final int SYSTEM_UI_FLAG_LAYOUT_STABLE =  (Integer)  Cocos2dxReflectionHelper.getConstantValue(viewClass, "SYSTEM_UI_FLAG_LAYOUT_STABLE");

            final int flag =
                    SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | SYSTEM_UI_FLAG_FULLSCREEN
                            | SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Calls setSystemUiVisibility on the decor view with the combined mask;
            // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
            Cocos2dxReflectionHelper.invokeInstanceMethod(getWindow().getDecorView(), "setSystemUiVisibility", new Class[]{Integer.TYPE}, new Object[]{flag});
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception raised while routing the result is logged and swallowed so the activity
        // keeps running.
        try {
            Log.v("----------", "onActivityResult: request: " + requestCode + " result: " + resultCode);
            // Billing gets first refusal, and only results it does not consume reach the
            // request-code check below.
            if (PTStoreBridge.iabHelper().handleActivityResult(requestCode, resultCode, data)) {
                Log.v("-----------", "handled by IABHelper");
            }
            else if (requestCode == 9001) {
                // For request code 9001, a success result goes to the services bridge, the two
                // listed failure codes only show a toast, and any other result code is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    PTServicesBridge.instance().onActivityResult(requestCode, resultCode, data);
                } else if (resultCode == 10002) {
                    Toast.makeText(this, "Google Play Services: Sign in error", Toast.LENGTH_SHORT).show();
                } else if (resultCode == 10004) {
                    Toast.makeText(this, "Google Play Services: App misconfigured", Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e){Log.v("-----------", "onActivityResult FAIL on iabHelper : " + e.toString());}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        banner_2.lenovo(this);

        SavesRestoringPortable.DoSmth(this);


        // The two helper calls above run before base setup, and hideVirtualButton runs after it.
        super.onCreate(savedInstanceState);
        hideVirtualButton();

        // The promotion loads and shows only when ads have not been removed.
        if (! PTServicesBridge.removeAds()) {
            Log.v("-----------", "Ads is NOT disabled");
            Promotion.loadAndShow(this);
        } else {
            Log.v("-----------", "Ads is disabled");
        }
        PTServicesBridge.initBridge(this, getString(R.string.app_id));
        // Keeps the display awake for as long as this window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        HeyzapAds.setBundleId("com.veldanix.blueedge");  
        HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", this);  

    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests 8 bits each for red, green and blue, with no alpha, depth or stencil bits.
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 0, 0, 0);

        return glSurfaceView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNativeInit() {
        // Bridge setup waits for this callback because initBridges asks native code through
        // PTJniHelper which ad networks are active.
        this.initBridges();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on resume because returning to the activity can bring the system bars back.
        hideVirtualButton();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus does nothing here; regaining it restores immersive mode.
        if (hasFocus) {
            hideVirtualButton();
        }
    }
}
