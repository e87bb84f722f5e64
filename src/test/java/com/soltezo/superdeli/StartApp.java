package com.soltezo.superdeli;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.soltezo.superdeli.ui.intro.LanguageSelectionActivity;
import com.soltezo.superdeli.ui.intro.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start (README): the replacement server, then SplashActivity in Robolectric, following
 * the app's own intents until it stops starting screens; writes a PNG of the last screen
 * (-Dstart.png, default target/start.png) and prints the texts it shows. It does the host's part
 * only, and on a first start picks the language as a user would; every step is the app's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's width, tall enough that the PNG shows the home screen's rows.
@Config(qualifiers = "w400dp-h1400dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Replacement server: " + ShopTestSupport.server().getBaseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        while (true) {
            if (activity instanceof LanguageSelectionActivity) {
                // The user's part: the language given by -Dstart.language (en or ar; en unless told).
                boolean arabic = "ar".equals(System.getProperty("start.language", "en"));
                activity.findViewById(arabic ? R.id.arabicButton_languageSelectionActivity
                        : R.id.englishButton_languageSelectionActivity).performClick();
            }
            final Activity from = activity;
            final Activity[] next = new Activity[1];
            ShopTestSupport.waitUntil(() -> (next[0] = ShopTestSupport.follow(from)) != null, 5000);
            if (next[0] == null) {
                break;
            }
            activity = next[0];
            System.out.println("Screen: " + activity.getClass().getSimpleName());
        }
        ShopTestSupport.waitUntil(() -> false, 3000);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("start.png", "target/start.png");
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG of the screen: " + path);
        System.out.println("Texts shown:");
        for (String text : ShopTestSupport.texts(root)) {
            System.out.println("  " + text);
        }
    }
}
