/*
 * Robolectric tests that start PTPlayer through an ActivityController and check it mostly by
 * reading the lines its helpers write with Log.v, which ShadowLog collects. A test that needs a
 * different environment sets a system property or a static field just before start() and resets it
 * just after. The setup therefore has to be read while start() runs. The other checks cover the
 * content view, window flags, immersive system UI, activity-result routing and how it shows up as
 * toasts, and moving saves at start.
 */
package com.veldanix.blueedge;

import static android.view.View.*;
import static org.junit.Assert.*;

import android.view.*;

import com.secrethq.utils.PTServicesBridge;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PTPlayerTest {

    /**
     * setup() runs create through visible, so the posted onNativeInit has also run by the time it
     * returns.
     */
    private static ActivityController<PTPlayer> start() {
        return Robolectric.buildActivity(PTPlayer.class).setup();
    }

    private static String log() {
        String log = "";
        // Joins every entry as "tag: msg\n" so that regexes can check the order of calls. Entries
        // from a second start() in the same test are appended after the first.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) log += item.tag + ": " + item.msg + "\n";
        return log;
    }

    @Test
    public void startsTheGame() {
        PTPlayer player = start().get();
        assertTrue(((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertNotEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // (?s) lets .* cross newlines. The pattern fixes the start-up order: banner, promotion,
        // services bridge, Heyzap bundle id and start, store bridge, then more services output.
        assertTrue(log().matches("(?s).*lenovo\n.*loadAndShow\nPTServicesBridge: initBridge 000000000000\n"
                + "HeyzapAds: setBundleId com.veldanix.blueedge\n.*start\n.*PTStoreBridge: initBridge\nPTServicesBridge.*"));
    }

    @Test
    public void nativeInitStartsTheBridgesOfTheActiveNetworksOnly() {
        // Only Facebook and Heyzap are active. The AdMob bridge is still expected first, so it
        // starts whatever this property says.
        System.setProperty("pt.adNetworks", "kFacebook,kHeyzap");
        start();
        System.clearProperty("pt.adNetworks");
        assertTrue(log().contains("AdMobBridge: initBridge\nPTAdFacebookBridge: initBridge\nPTAdHeyzap"));
        assertFalse(log().matches("(?s).*(Chartboost|RevMob|AppLovin|LeadBolt).*"));
    }

    @Test
    public void removedAdsLoadNoPromotion() {
        // adsRemoved is private, hence reflection. It is reset at once so that later tests see ads
        // enabled.
        ReflectionHelpers.setStaticField(PTServicesBridge.class, "adsRemoved", true);
        start();
        ReflectionHelpers.setStaticField(PTServicesBridge.class, "adsRemoved", false);
        assertFalse(log().contains("Promotion"));
    }

    @Test
    public void immersiveModeReturnsOnResumeAndFocus() {
        int immersive = SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_STABLE;
        ActivityController<PTPlayer> controller = start();
        View decor = controller.get().getWindow().getDecorView();
        // Clearing the flags first proves that resume sets them again rather than leaving them
        // over from start-up.
        decor.setSystemUiVisibility(0);
        controller.pause().resume();
        assertEquals(immersive, decor.getSystemUiVisibility());
        decor.setSystemUiVisibility(0);
        // Losing focus leaves the flags alone; only regaining focus restores them.
        controller.get().onWindowFocusChanged(false);
        assertEquals(0, decor.getSystemUiVisibility());
        controller.get().onWindowFocusChanged(true);
        assertEquals(immersive, decor.getSystemUiVisibility());
    }

    @Test
    public void activityResultsGoToTheStoreFirstThenTheServices() {
        PTPlayer player = start().get();
        // The store helper consumes only 10001, which is logged as handled there. 9001 goes on to
        // PTServicesBridge.
        player.onActivityResult(10001, PTPlayer.RESULT_OK, null);
        player.onActivityResult(9001, PTPlayer.RESULT_OK, null);
        assertTrue(log().matches("(?s).*handled by IABHelper\n.*PTServicesBridge: onActivityResult 9001.*"));
        player.onActivityResult(9001, 10002, null);
        player.onActivityResult(9001, 10004, null);
        player.onActivityResult(9001, PTPlayer.RESULT_CANCELED, null);
        assertTrue(ShadowToast.showedToast("Google Play Services: Sign in error"));
        assertTrue(ShadowToast.showedToast("Google Play Services: App misconfigured"));
        // Exactly two toasts appear from the three results, so one of them shows none.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void savesReplaceTheOlderCopiesAtStart() throws Exception {
        PTPlayer player = start().get();
        // The save sits in external saves/, with an older copy of the same name in the files
        // folder.
        File save = new File(player.getExternalFilesDir("saves"), "slot1");
        File restored = player.getFileStreamPath("slot1");
        Files.writeString(save.toPath(), "new");
        Files.writeString(restored.toPath(), "old");
        // The second start() must overwrite the older copy and move the save out of saves/.
        start();
        assertEquals("new", Files.readString(restored.toPath()));
        assertFalse(save.exists());
    }
}
