/*
 * Robolectric tests of the app's start screens against the local shop server that ShopTestSupport
 * provides. Before each test, setUp gets that server and resets the stored settings, so every test
 * begins as a first start. The splash tests build SplashActivity and wait for the activity it
 * starts next. The language test clicks a button and checks the stored language, the first-start
 * flag and the next screen. The last test stops the shared server and restarts it when done.
 */
package com.soltezo.superdeli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.intro.LanguageSelectionActivity;
import com.soltezo.superdeli.ui.intro.SplashActivity;
import com.soltezo.superdeli.utils.MyApp;
import com.soltezo.superdeli.utils.MySettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The splash loads the static info from the server, then language selection or main. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        ShopTestSupport.server();
        ShopTestSupport.resetSettings();
    }

    private static String nextScreen(SplashActivity splash) throws InterruptedException {
        // The splash starts its next screen only after its server call returns, so this waits for
        // it, with a limit of 10000. Peeking leaves the intent queued, so the get below still
        // returns it. A timeout yields null, which fails the assertEquals rather than throwing.
        ShopTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartLoadsInfoThenAsksTheLanguage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LanguageSelectionActivity.class.getName(), nextScreen(splash));
        // The server's static info is kept for the other screens.
        assertTrue(MySettings.getStaticInfo().getWhatsAppNumber().length() > 0);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartGoesToTheMainScreen() throws Exception {
        // This must come after the reset in setUp and before the activity is built, because
        // setup() runs the splash's creation.
        MySettings.setAppFirstStart(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void choosingALanguageStoresItAndLeavesFirstStart() {
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        activity.findViewById(R.id.arabicButton_languageSelectionActivity).performClick();
        // The choice is checked directly under the preference key "pref_active_language".
        assertEquals("ar", MyApp.getShardPrefs().getString("pref_active_language", null));
        assertFalse(MySettings.getAppFirstStart());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServerShowsTheErrorInsteadOfGoingOn() throws Exception {
        ShopServer server = ShopTestSupport.server();
        // The server is stopped before the splash is built, so its first request already fails.
        server.stop();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.errorShown(splash), 10000));
            // The test waits only for the error. Once the error shows, no screen may have been
            // started.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            // Later tests share this server through ShopTestSupport, so it is restarted even when
            // an assertion fails.
            ShopTestSupport.restartServer();
        }
    }
}
