package com.soltezo.superdeli;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.model.User;

import com.soltezo.superdeli.data.repository.UserRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.customviews.ErrorDialog;
import com.soltezo.superdeli.ui.intro.SplashActivity;
import com.soltezo.superdeli.utils.MySettings;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shopserver.ShopServer;

/**
 * Test helper: one replacement server a JVM on a loopback port, the app pointed at it, and the
 * main looper driven while Volley's threads talk to it.
 */
public final class ShopTestSupport {
    private static ShopServer server;

    private ShopTestSupport() {
    }

    /** Starts the server once and points Constants.SUPERDELI_URL at it (before Constants loads). */
    public static synchronized ShopServer server() {
        if (server == null) {
            try {
                server = ShopServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("superdeli.url", server.getBaseUrl());
        }
        return server;
    }

    /** Starts the server again on its port, after a test stopped it. */
    public static synchronized void restartServer() {
        try {
            server = ShopServer.start(java.net.URI.create(server.getBaseUrl()).getPort());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * MySettings keeps static copies of the preferences, and ErrorDialog a static "shown" flag;
     * a new test starts from none.
     */
    public static void resetSettings() throws IllegalAccessException {
        // As on a test device, animations off: a screen that a navigation fades in stays below
        // RESUMED for the fade, and its observers drop what the loopback server answers by then.
        ValueAnimator.setDurationScale(0f);
        List<Field> fields = new ArrayList<>(Arrays.asList(MySettings.class.getDeclaredFields()));
        fields.addAll(Arrays.asList(ErrorDialog.class.getDeclaredFields()));
        for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                Object none = null;
                if (field.getType() == boolean.class) {
                    none = false;
                } else if (field.getType() == int.class) {
                    none = 0;
                } else if (field.getType() == double.class) {
                    none = 0d;
                }
                field.set(null, none);
            }
        }
    }

    /** Runs the main looper (its clock moving on) until the condition holds or the time is out. */
    public static boolean waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The next activity that the app started from a given activity, created and resumed. */
    public static Activity follow(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in through the app's UserRepository; the jwt lands in MySettings as after LoginDialog. */
    public static void signIn(String email, String password) throws InterruptedException {
        SingleStateLiveData<com.soltezo.superdeli.data.model.User> result = new SingleStateLiveData<>();
        UserRepository.getInstance().login(email, password, null, result);
        if (!waitUntil(() -> result.getValue() != null && result.getValue().getStatus() == StateData.DataStatus.SUCCESS, 10000)) {
            throw new AssertionError("sign-in failed: " + email);
        }
    }

    /**
     * A new account of its own (the server's state is shared by every test), registered through
     * the app's UserRepository (with an address, or none), verified with the mailed code, signed in.
     */
    public static void signInNewMember(Address address) throws InterruptedException {
        String email = "member" + System.nanoTime() + "@example.com";
        SingleStateLiveData<String> registered = new SingleStateLiveData<>();
        UserRepository.getInstance().register("+201000000077", email, "Mona", "Said", "secret123", null, address, registered);
        waitUntil(() -> registered.getValue() != null && registered.getValue().getStatus() != StateData.DataStatus.LOADING, 10000);
        Matcher code = Pattern.compile("\\b\\d{4}\\b").matcher(String.valueOf(server().lastMail(email)));
        if (code.find()) {
            UserRepository.getInstance().verify(email, code.group(), new SingleStateLiveData<User>());
        }
        if (!waitUntil(() -> !MySettings.getAccessToken().isEmpty(), 10000)) {
            throw new AssertionError("no sign-in for " + email);
        }
    }

    /** The server's JSON answer to a request (a GET without a form), sent with the signed-in jwt. */
    public static JsonObject api(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server().getBaseUrl() + "api/V2/" + path).openConnection();
        c.setRequestProperty("jwt", MySettings.getAccessToken() == null ? "" : MySettings.getAccessToken());
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The id of the navigation destination MainActivity shows. */
    public static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The seeded account of stubs/shop-data.json, signed in. */
    public static void signInDemo() throws InterruptedException {
        signIn("demo@example.com", "secret123");
    }

    /**
     * A later start (language chosen): the splash loads the static info, then MainActivity opens
     * and loads its home from the server.
     */
    public static MainActivity startMain() throws InterruptedException {
        MySettings.setAppFirstStart(false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity[] main = new Activity[1];
        if (!waitUntil(() -> (main[0] = follow(splash)) != null, 10000)) {
            throw new AssertionError("the splash did not go on");
        }
        waitUntil(() -> false, 1500);
        return (MainActivity) main[0];
    }

    /** The fragment the navigation host shows now. */
    public static Fragment shownFragment(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Whether an ErrorDialog is on screen in the activity. */
    public static boolean errorShown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ErrorDialog) {
                return true;
            }
        }
        return false;
    }

    /** The texts of the shown TextViews (buttons included) under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
