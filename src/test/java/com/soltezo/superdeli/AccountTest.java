/*
 * Robolectric UI tests that drive MainActivity through the sign-in dialogs and account pages,
 * checking the screens, the stored access token in MySettings and the mails the server helper
 * records. Some accounts are created directly through UserRepository, with done() polling the
 * LiveData it fills. Others go through the register and verify sheets, reading the four-digit code
 * from the last mail sent. Dialogs are found by fragment tag, and error dialogs are searched
 * recursively through child fragment managers. When an action restarts the activity, next() or
 * recreated() picks up the new MainActivity, so tests must keep using the returned one.
 */
package com.soltezo.superdeli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.navigation.NavigationView;
import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.model.User;
import com.soltezo.superdeli.data.repository.UserRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.data.state.StateLiveData;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.customviews.ErrorDialog;
import com.soltezo.superdeli.utils.MySettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Login, registration with an address, the mailed code, forgotten, reset and
 * changed passwords, logout; the account, profile, points and language screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AccountTest {
    /**
     * The same phone is used for every registration; only the email has to be unique on the
     * server.
     */
    private static final String PHONE = "+201001234567";

    @Before
    public void setUp() throws Exception {
        ShopTestSupport.server();
        ShopTestSupport.resetSettings();
    }

    /** The next test's application reads the language that MySettings still holds. */
    @After
    public void tearDown() {
        // Without this, a test that switches to Arabic would leave the next test's app starting in
        // Arabic.
        MySettings.setActiveLanguage("en");
    }

    // region helpers

    private static String freshEmail() {
        // nanoTime makes each registration use an email the server has not seen, so tests can
        // register again on the same server.
        return "user" + System.nanoTime() + "@example.com";
    }

    /** The code of the last mail that the server sent to the address. */
    private static String mailedCode(String email) {
        // Takes four digits at the very end of the mail, ignoring trailing whitespace. A mail
        // ending "code: 1234\n" yields "1234". A mail that does not end in four digits fails the
        // assertion.
        Matcher matcher = Pattern.compile("(\\d{4})\\s*$").matcher(ShopTestSupport.server().lastMail(email));
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    /**
     * True once the LiveData holds any state other than LOADING, so both a success and an error
     * end the wait; callers check the outcome themselves.
     */
    private static boolean done(androidx.lifecycle.LiveData<? extends StateData<?>> result) {
        return result.getValue() != null && result.getValue().getStatus() != StateData.DataStatus.LOADING;
    }

    /** An account registered and verified through the app's repository; it is left signed in. */
    private static void verifiedAccount(String email, String password) throws InterruptedException {
        // The registration goes through the app's own repository and skips every screen. The test
        // waits until the registration is no longer loading.
        SingleStateLiveData<String> registered = new SingleStateLiveData<>();
        UserRepository.getInstance().register(PHONE, email, "Nour", "Adel", password, null, null, registered);
        assertTrue(ShopTestSupport.waitUntil(() -> done(registered), 10000));
        SingleStateLiveData<User> verified = new SingleStateLiveData<>();
        UserRepository.getInstance().verify(email, mailedCode(email), verified);
        // Waits both for the verify call to finish and for a token to be stored, because
        // verification is what signs the account in.
        assertTrue(ShopTestSupport.waitUntil(() -> done(verified) && MySettings.getAccessToken().length() > 0, 10000));
    }

    private static void drawerItem(MainActivity activity, int itemId) throws InterruptedException {
        NavigationView drawer = activity.findViewById(R.id.nav_drawer_view);
        assertTrue(drawer.getMenu().performIdentifierAction(itemId, 0));
        ShopTestSupport.waitUntil(() -> false, 300);
    }

    /** The view of the fragment shown under the tag, once it is resumed. */
    private static View shown(FragmentManager manager, String tag) throws InterruptedException {
        // The first argument names the tag in the failure message. Waiting for isResumed, and not
        // just for the fragment to exist, makes sure its view is built and on screen.
        assertTrue(tag, ShopTestSupport.waitUntil(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).isResumed(), 5000));
        return manager.findFragmentByTag(tag).getView();
    }

    private static View shown(MainActivity activity, String tag) throws InterruptedException {
        return shown(activity.getSupportFragmentManager(), tag);
    }

    /** Types the mailed code into the verify sheet, after the moment a user takes to read it. */
    private static void typeCode(MainActivity main, String code) throws InterruptedException {
        View verify = shown(main, "verifyDialog");
        ShopTestSupport.waitUntil(() -> false, 1200);
        type(verify, R.id.codeEditText_verifyDialog, code);
    }

    /**
     * Uses the view with the id when it is itself an EditText; otherwise it types into the first
     * EditText nested inside it.
     */
    private static void type(View root, int id, String text) {
        View field = root.findViewById(id);
        (field instanceof EditText ? (EditText) field : firstEditText(field)).setText(text);
    }

    /**
     * Depth-first, in child order: the first EditText met wins, and null comes back when the
     * subtree has none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message of an ErrorDialog shown anywhere in the activity, or null. */
    private static String errorMessage(FragmentManager manager) {
        // An ErrorDialog is only read once it has a view. Otherwise the search goes on into that
        // fragment's child fragment manager, which is where sheets opened by a page show their
        // dialogs.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ErrorDialog && fragment.getView() != null) {
                return ((TextView) fragment.getView().findViewById(R.id.tvErrorMessage)).getText().toString();
            }
            String inner = errorMessage(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Closes the ErrorDialog shown anywhere in the activity with its button. */
    private static boolean clickOk(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ErrorDialog && fragment.getView() != null) {
                // Returns what performClick returns, meaning whether the button had a click
                // listener; the search stops at the first dialog that has a view.
                return fragment.getView().findViewById(R.id.tvPositiveAction).performClick();
            }
            if (clickOk(fragment.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }

    private static String awaitErrorMessage(MainActivity activity) throws InterruptedException {
        // The result of waitUntil is ignored. If no dialog appears within 10 s, this returns null
        // and the caller's assertEquals fails with that null.
        ShopTestSupport.waitUntil(() -> errorMessage(activity.getSupportFragmentManager()) != null, 10000);
        return errorMessage(activity.getSupportFragmentManager());
    }

    /** The activity that the app starts next from the given one. */
    private static MainActivity next(Activity from) throws InterruptedException {
        Activity[] next = new Activity[1];
        // The one-element array carries the found activity out of the lambda, which can only
        // capture effectively final locals. The extra second lets the new activity's start-up work
        // run before it is used.
        assertTrue(ShopTestSupport.waitUntil(() -> (next[0] = ShopTestSupport.follow(from)) != null, 10000));
        ShopTestSupport.waitUntil(() -> false, 1000);
        // The cast fails if the app starts any activity other than MainActivity.
        return (MainActivity) next[0];
    }

    /** Logs in through the drawer's login dialog. */
    private static void login(MainActivity main, String email, String password) throws InterruptedException {
        drawerItem(main, R.id.menu_login);
        View login = shown(main, "loginDialog");
        type(login, R.id.emailEditText_loginDialog, email);
        type(login, R.id.passwordEditText_loginDialog, password);
        login.findViewById(R.id.loginButton_loginDialog).performClick();
    }

    /** The field of the shown screen, once it shows the text. */
    private static EditText field(MainActivity main, int id, String text) throws InterruptedException {
        // Waits up to 10 s for the field to exist and to hold exactly the text, which is how the
        // test knows server data has filled the form.
        assertTrue(text, ShopTestSupport.waitUntil(() -> main.findViewById(id) != null
                && text.contentEquals(((EditText) main.findViewById(id)).getText()), 10000));
        return main.findViewById(id);
    }

    // endregion

    @Test
    public void newUserRegistersVerifiesLogsInEditsTheProfileAndLogsOut() throws Exception {
        String email = freshEmail();
        MainActivity main = ShopTestSupport.startMain();
        drawerItem(main, R.id.menu_login);
        // The register sheet is reached from the login dialog's link and not from the drawer.
        shown(main, "loginDialog").findViewById(R.id.registerTextView_loginDialog).performClick();

        View register = shown(main, "registerDialog");
        type(register, R.id.phoneEditText_registerDialog, PHONE);
        type(register, R.id.emailEditText_registerDialog, email);
        type(register, R.id.firstNameEditText_registerDialog, "Nour");
        type(register, R.id.lastNameEditText_registerDialog, "Adel");
        type(register, R.id.passwordEditText_registerDialog, "secret456");
        register.findViewById(R.id.nextButton_registerDialog).performClick();

        // A rotation rebuilds the open sheet, which must still send the account's fields.
        shown(main, "registerAddressDialog");
        // recreate() replaces the activity, so main is reassigned to the new instance; views of
        // the old one are no longer used.
        main.recreate();
        main = recreated(main);
        View address = shown(main, "registerAddressDialog");
        Spinner cities = address.findViewById(R.id.citiesSpinner_registerAddressDialog);
        Spinner districts = address.findViewById(R.id.disctrictsSpinner_registerAddressDialog);
        // Index 1 is only selected after both spinners hold more than one entry, that is, after
        // cities and districts have loaded.
        assertTrue(ShopTestSupport.waitUntil(() -> cities.getCount() > 1 && districts.getCount() > 1, 10000));
        cities.setSelection(1);
        districts.setSelection(1);
        type(address, R.id.addressNameEditText_registerAddressDialog, "Home");
        type(address, R.id.streetEditText_registerAddressDialog, "Nile Street");
        type(address, R.id.buildingEditText_registerAddressDialog, "4");
        type(address, R.id.apartmentEditText_registerAddressDialog, "2");
        ShopTestSupport.waitUntil(() -> false, 300);
        address.findViewById(R.id.registerButton_registerAddressDialog).performClick();

        // Registered, not yet signed in: the server mailed the code.
        main = next(main);
        // Registering starts a new MainActivity but stores no token; the account is not signed in
        // until the code is entered.
        assertEquals("", MySettings.getAccessToken());
        String code = mailedCode(email);

        // The first login asks for that code.
        login(main, email, "secret456");
        // Logging in to an unverified account must open the verify sheet. The activity is
        // recreated again before typing to check that the sheet survives.
        shown(main, "verifyDialog");
        main.recreate();
        main = recreated(main);
        typeCode(main, code);
        // Typing the code, with no button click, is enough to verify and restart the main screen
        // with a token stored.
        main = next(main);
        assertTrue(MySettings.getAccessToken().length() > 0);

        StateLiveData<List<Address>> addresses = new StateLiveData<>();
        UserRepository.getInstance().getAddresses(addresses);
        assertTrue(ShopTestSupport.waitUntil(() -> done(addresses), 10000));
        // The address typed in the registration sheet must be the first address the server returns
        // for the new account.
        assertEquals("Nile Street", addresses.getValue().getData().get(0).getStreet());

        // The profile from the server, edited and saved.
        drawerItem(main, R.id.menu_account);
        main.findViewById(R.id.editProfileTextView_accountFragment).performClick();
        EditText firstName = field(main, R.id.firstNameEditText_editProfileFragment, "Nour");
        assertEquals(email, ((EditText) main.findViewById(R.id.emailEditText_editProfileFragment)).getText().toString());
        firstName.setText("Nadia");
        main.findViewById(R.id.saveButton_editProfileFragment).performClick();
        // main is reassigned elsewhere in the test, so the lambda needs this effectively final
        // copy.
        MainActivity shown = main;
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.destination(shown) == R.id.nav_accountFragment, 10000));
        main.findViewById(R.id.editProfileTextView_accountFragment).performClick();
        // Reopening the profile must load the saved first name back from the server.
        field(main, R.id.firstNameEditText_editProfileFragment, "Nadia");

        drawerItem(main, R.id.menu_logout);
        assertEquals("", MySettings.getAccessToken());
        // Logout clears the token at once and starts another activity.
        assertNotNull(ShopTestSupport.follow(main));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        MainActivity main = ShopTestSupport.startMain();
        // The demo account is expected to exist on the server; only the password is wrong.
        login(main, "demo@example.com", "not-the-password");
        assertEquals("Wrong email or password", awaitErrorMessage(main));
        assertEquals("", MySettings.getAccessToken());
    }

    @Test
    public void emptyFieldStopsAtValidationAndSendsNothing() throws Exception {
        MainActivity main = ShopTestSupport.startMain();
        // The server would answer an empty password with an error dialog.
        login(main, "demo@example.com", "");
        // A fixed pause long enough for a server reply to have arrived. No error dialog and a
        // login dialog still resumed show that nothing was sent.
        ShopTestSupport.waitUntil(() -> false, 1500);
        assertNull(errorMessage(main.getSupportFragmentManager()));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("loginDialog").isResumed());
        assertEquals("", MySettings.getAccessToken());
    }

    @Test
    public void aTakenEmailStopsRegistrationWithTheServersMessage() throws Exception {
        MainActivity main = ShopTestSupport.startMain();
        drawerItem(main, R.id.menu_login);
        shown(main, "loginDialog").findViewById(R.id.registerTextView_loginDialog).performClick();
        View register = shown(main, "registerDialog");
        type(register, R.id.phoneEditText_registerDialog, PHONE);
        type(register, R.id.emailEditText_registerDialog, "demo@example.com");
        type(register, R.id.firstNameEditText_registerDialog, "Demo");
        type(register, R.id.lastNameEditText_registerDialog, "Again");
        type(register, R.id.passwordEditText_registerDialog, "secret456");
        register.findViewById(R.id.nextButton_registerDialog).performClick();
        // The server's message arrives after Next, before any address is entered, and the address
        // sheet is never opened.
        assertEquals("This email is already registered", awaitErrorMessage(main));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("registerAddressDialog"));
    }

    @Test
    public void aWrongCodeIsRefusedAndAResentCodeSignsIn() throws Exception {
        String email = freshEmail();
        SingleStateLiveData<String> registered = new SingleStateLiveData<>();
        UserRepository.getInstance().register(PHONE, email, "Omar", "Samy", "secret456", null, null, registered);
        assertTrue(ShopTestSupport.waitUntil(() -> done(registered), 10000));
        // Picks a code that is sure to differ from the mailed one: "1111" if the mail says "0000",
        // otherwise "0000".
        String wrong = mailedCode(email).equals("0000") ? "1111" : "0000";

        MainActivity main = ShopTestSupport.startMain();
        login(main, email, "secret456");
        typeCode(main, wrong);
        assertEquals("The code is not correct", awaitErrorMessage(main));
        assertEquals("", MySettings.getAccessToken());
        // The error dialog is closed, leaving the verify sheet open for the resend steps.
        clickOk(main.getSupportFragmentManager());

        // Resending is open once the minute's countdown has run out.
        String first = mailedCode(email);
        View verify = shown(main, "verifyDialog");
        verify.findViewById(R.id.resendCodeTextView_verifyDialog).performClick();
        ShopTestSupport.waitUntil(() -> false, 500);
        // A resend inside the countdown sends no new mail, so the last code is unchanged.
        assertEquals(first, mailedCode(email));
        // Advances the main looper by 61 s, which runs out the countdown without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        verify.findViewById(R.id.resendCodeTextView_verifyDialog).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> main.getString(R.string.new_code_has_been_sent).equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Typing the newly mailed code into the same sheet verifies and restarts the main screen.
        type(verify, R.id.codeEditText_verifyDialog, mailedCode(email));
        next(main);
        assertTrue(MySettings.getAccessToken().length() > 0);
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() throws Exception {
        String email = freshEmail();
        verifiedAccount(email, "secret456");
        MySettings.setAccessToken("");

        MainActivity main = ShopTestSupport.startMain();
        drawerItem(main, R.id.menu_login);
        shown(main, "loginDialog").findViewById(R.id.forgotPasswordTextView_loginDialog).performClick();
        View forgot = shown(main, "forgotPasswordDialog");
        type(forgot, R.id.emailEditText_forgotPasswordDialog, email);
        forgot.findViewById(R.id.resetPasswordButton_forgotPasswordDialog).performClick();

        shown(main, "verifyDialog");
        // The verify sheet opened here is for a reset, and the last mail must start with "Reset".
        assertTrue(ShopTestSupport.server().lastMail(email).startsWith("Reset"));
        typeCode(main, mailedCode(email));
        View reset = shown(main, "resetPasswordDialog");
        type(reset, R.id.passwordEditText_resetPasswordDialog, "renewed789");
        type(reset, R.id.passwordConfirmationEditText_resetPasswordDialog, "renewed789");
        reset.findViewById(R.id.resetPasswordButton_resetPasswordDialog).performClick();
        next(main);
        assertTrue(MySettings.getAccessToken().length() > 0);

        MySettings.setAccessToken("");
        // Clearing the token and signing in again through ShopTestSupport checks that the server
        // accepts the new password.
        ShopTestSupport.signIn(email, "renewed789");
    }

    /** Opens the change-password sheet from the account page and fills it in. */
    private static View changePassword(MainActivity main, String old, String password, String confirmation) throws InterruptedException {
        drawerItem(main, R.id.menu_account);
        main.findViewById(R.id.changePasswordTextView_accountFragment).performClick();
        // The change-password sheet is shown from the account page's child fragment manager, so it
        // is looked up there and not in the activity's manager.
        View sheet = shown(ShopTestSupport.shownFragment(main).getChildFragmentManager(), "changePasswordDialog");
        type(sheet, R.id.oldPasswordEditText_changePasswordDialog, old);
        type(sheet, R.id.passwordEditText_changePasswordDialog, password);
        type(sheet, R.id.passwordConfirmationEditText_changePasswordDialog, confirmation);
        sheet.findViewById(R.id.changePasswordButton_changePasswordDialog).performClick();
        return sheet;
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        String email = freshEmail();
        verifiedAccount(email, "secret456");
        MainActivity main = ShopTestSupport.startMain();
        changePassword(main, "secret456", "changed789", "changed789");
        // Success is reported through the same ErrorDialog as failures, carrying the server's
        // message.
        assertEquals("Your password was changed", awaitErrorMessage(main));
        clickOk(main.getSupportFragmentManager());

        // Logout restarts the main screen, so the test continues with the activity next() returns.
        drawerItem(main, R.id.menu_logout);
        main = next(main);
        login(main, email, "secret456");
        assertEquals("Wrong email or password", awaitErrorMessage(main));
        clickOk(main.getSupportFragmentManager());
        // The new password is typed into the same login dialog that is still open after the
        // refusal.
        type(shown(main, "loginDialog"), R.id.passwordEditText_loginDialog, "changed789");
        main.getSupportFragmentManager().findFragmentByTag("loginDialog").getView().findViewById(R.id.loginButton_loginDialog).performClick();
        next(main);
        assertTrue(MySettings.getAccessToken().length() > 0);
    }

    @Test
    public void mismatchedConfirmationIsNotSent() throws Exception {
        String email = freshEmail();
        verifiedAccount(email, "secret456");
        MainActivity main = ShopTestSupport.startMain();
        changePassword(main, "secret456", "changed789", "changed780");
        // The toast is checked right after the click, so the mismatch is caught on the device
        // before any request.
        assertEquals(main.getString(R.string.passwords_dont_match), ShadowToast.getTextOfLatestToast());
        ShopTestSupport.waitUntil(() -> false, 1000);
        assertNull(errorMessage(main.getSupportFragmentManager()));
        MySettings.setAccessToken("");
        // Signing in with the old password must still work, which shows the password was not
        // changed.
        ShopTestSupport.signIn(email, "secret456");
    }

    @Test
    public void pointsShowTheServersRewardPoints() throws Exception {
        ShopTestSupport.signInDemo();
        MainActivity main = ShopTestSupport.startMain();
        drawerItem(main, R.id.menu_points);
        TextView points = main.findViewById(R.id.pointsTextView_pointsFragment);
        // The demo account's points as the server holds them now (other tests' orders add to them).
        int serverPoints = ShopTestSupport.api("Profie/get_profile", null).getAsJsonObject("data").get("reward_points").getAsInt();
        // Only the start of the text is compared, so it must begin with the server's number
        // followed by " points".
        assertTrue(ShopTestSupport.waitUntil(() -> points.getText().toString().startsWith(serverPoints + " points"), 10000));
    }

    /** Saves the language checked on the Language page and returns the main screen it restarts. */
    private static MainActivity switchLanguage(MainActivity main, int radioButtonId) throws InterruptedException {
        // Selecting the radio button and saving restarts the screens; callers must use the
        // activity this returns.
        drawerItem(main, R.id.menu_language);
        ((RadioButton) main.findViewById(radioButtonId)).setChecked(true);
        main.findViewById(R.id.saveButton_languageFragment).performClick();
        return recreated(main);
    }

    /** The main screen that replaces the given one once it is recreated. */
    private static MainActivity recreated(MainActivity main) throws InterruptedException {
        // Waits a second for the restart, then takes a resumed MainActivity other than the old
        // one. If several are resumed, the last one found wins.
        ShopTestSupport.waitUntil(() -> false, 1000);
        MainActivity restarted = null;
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof MainActivity && activity != main) {
                restarted = (MainActivity) activity;
            }
        }
        assertNotNull(restarted);
        return restarted;
    }

    private static String drawerTitle(MainActivity activity, int itemId) {
        return ((NavigationView) activity.findViewById(R.id.nav_drawer_view)).getMenu().findItem(itemId).getTitle().toString();
    }

    @Test
    public void switchingLanguageRestartsTheScreensInArabicAndBack() throws Exception {
        // After switching to Arabic, the stored language must be "ar", the page must show the
        // Arabic texts and not the English heading, and the drawer titles must be in Arabic too.
        MainActivity arabic = switchLanguage(ShopTestSupport.startMain(), R.id.arabicRadioButton_languageFragment);
        assertEquals("ar", MySettings.getActiveLanguage());
        List<String> texts = ShopTestSupport.texts(arabic.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("اختر لغتك", "حفظ")));
        assertFalse(texts.contains("Select your language"));
        assertEquals("حسابي", drawerTitle(arabic, R.id.menu_account));
        assertEquals("طلباتي", drawerTitle(arabic, R.id.menu_orders));

        // Switching back restarts the screens again, starting from the Arabic activity, and the
        // English texts and drawer title must return.
        MainActivity english = switchLanguage(arabic, R.id.englishRadioButton_languageFragment);
        assertEquals("en", MySettings.getActiveLanguage());
        texts = ShopTestSupport.texts(english.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Select your language", "Save")));
        assertEquals("My account", drawerTitle(english, R.id.menu_account));
    }
}
