package com.soltezo.superdeli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.customviews.ErrorDialog;
import com.soltezo.superdeli.utils.MySettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

/** The drawer's info pages and forms, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class InfoPagesAndFormsTest {

    @Before
    public void setUp() throws Exception {
        ShopTestSupport.server();
        ShopTestSupport.resetSettings();
    }

    /** Opens a drawer item and returns the screen it shows. */
    private static View open(MainActivity activity, int itemId) throws InterruptedException {
        NavigationView drawer = activity.findViewById(R.id.nav_drawer_view);
        // performIdentifierAction returns false when the menu has no item with that id, and the
        // assertion then fails.
        assertTrue(drawer.getMenu().performIdentifierAction(itemId, 0));
        ShopTestSupport.waitUntil(() -> false, 300);
        // Opening another item replaces the current page, so each call returns the newest screen.
        return ShopTestSupport.shownFragment(activity).getView();
    }

    private static boolean shows(View screen, String text) throws InterruptedException {
        return ShopTestSupport.waitUntil(() -> ShopTestSupport.texts(screen).contains(text), 10000);
    }

    /** The message of the dialog a form shows after the server answered. */
    private static String dialogMessage(MainActivity activity) throws InterruptedException {
        Fragment form = ShopTestSupport.shownFragment(activity);
        // A one-element array lets the lambda store the dialog it finds. When both fragment
        // managers hold one, the activity's dialog is checked last and wins. If none appears
        // within 10 s, the method returns null, so the caller's assertEquals fails rather than
        // throwing.
        ErrorDialog[] dialog = new ErrorDialog[1];
        ShopTestSupport.waitUntil(() -> {
            for (Fragment f : form.getChildFragmentManager().getFragments()) {
                if (f instanceof ErrorDialog) dialog[0] = (ErrorDialog) f;
            }
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ErrorDialog) dialog[0] = (ErrorDialog) f;
            }
            return dialog[0] != null;
        }, 10000);
        return dialog[0] == null ? null : ((TextView) dialog[0].getView().findViewById(R.id.tvErrorMessage)).getText().toString();
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The number box inside a CustomPhoneEditText. */
    private static void typePhone(View screen, int id, String number) {
        // The phone field is a compound view. Every EditText among its touchable descendants
        // receives the number.
        View phone = screen.findViewById(id);
        for (View v : phone.getTouchables()) {
            if (v instanceof EditText) ((EditText) v).setText(number);
        }
    }

    @Test
    public void drawerPagesShowTheirTexts() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        // Each open() starts from the page the previous call left on screen.
        assertTrue(shows(open(activity, R.id.menu_privacy_policy), "Privacy policy (placeholder). We keep your account data only to run your orders."));
        assertTrue(shows(open(activity, R.id.menu_terms_and_conditions), "Terms and conditions (placeholder). Orders are delivered in the chosen time slot."));
        assertTrue(shows(open(activity, R.id.menu_delivery_policy), "2. Delivery fees"));

        View faq = open(activity, R.id.menu_faq);
        assertTrue(shows(faq, "1. How do I place an order?"));
        // An answer shows only once its question is tapped.
        assertFalse(ShopTestSupport.texts(faq).contains("Add items to your cart and check out."));
        // The FAQ screen uses the list id that carries the delivery policy fragment's name.
        RecyclerView questions = faq.findViewById(R.id.dataRecyclerView_deliveryPolicyFragment);
        questions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(shows(faq, "Add items to your cart and check out."));

        View aboutUs = open(activity, R.id.menu_about_us);
        // The texts are joined with toString() so that a substring can be searched for, since no
        // single text on the about page is matched whole.
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.texts(aboutUs).toString().contains("QUALITY"), 5000));
    }

    @Test
    public void arabicPagesComeInArabic() throws Exception {
        // Sets the language before the activity starts, so the pages load in Arabic.
        MySettings.setActiveLanguage("ar");
        MainActivity activity = ShopTestSupport.startMain();
        assertTrue(shows(open(activity, R.id.menu_privacy_policy), "سياسة الخصوصية (نص مؤقت). نحتفظ ببيانات حسابك لتنفيذ طلباتك فقط."));
        View aboutUs = open(activity, R.id.menu_about_us);
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.texts(aboutUs).toString().contains("فريق عمل"), 5000));
    }

    @Test
    public void contactMessageReachesTheServer() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        View form = open(activity, R.id.menu_help);
        // Counting first makes the later check independent of contact messages recorded by earlier
        // tests.
        int before = ShopTestSupport.server().received("contact").size();
        type(form, R.id.nameEditText_contactUsFragment, "Mona Adel");
        type(form, R.id.emailEditText_contactUsFragment, "mona@example.com");
        typePhone(form, R.id.phoneEditText_contactUsFragment, "+201001234567");
        type(form, R.id.messageEditText_contactUsFragment, "Where is my order?");
        form.findViewById(R.id.contactUsButton_contactUsFragment).performClick();

        assertEquals("Thank you, we will get back to you soon", dialogMessage(activity));
        List<Map<String, String>> messages = ShopTestSupport.server().received("contact");
        assertEquals(before + 1, messages.size());
        Map<String, String> message = messages.get(messages.size() - 1);
        assertEquals("Mona Adel", message.get("name"));
        // The phone number reaches the server exactly as typed, with its country prefix.
        assertEquals("+201001234567", message.get("phone"));
        assertEquals("Where is my order?", message.get("message"));
    }

    @Test
    public void contactWithoutAnEmailSendsNothing() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        View form = open(activity, R.id.menu_help);
        int before = ShopTestSupport.server().received("contact").size();
        type(form, R.id.nameEditText_contactUsFragment, "Mona Adel");
        typePhone(form, R.id.phoneEditText_contactUsFragment, "+201001234567");
        type(form, R.id.messageEditText_contactUsFragment, "Hello");
        form.findViewById(R.id.contactUsButton_contactUsFragment).performClick();

        // The server would refuse it too, with an error dialog: none shows, as nothing was sent.
        ShopTestSupport.waitUntil(() -> false, 1000);
        // No dialog appears, no request is recorded, and the screen stays on the contact form.
        assertFalse(ShopTestSupport.errorShown(activity));
        assertEquals(before, ShopTestSupport.server().received("contact").size());
        assertEquals(R.id.nav_contactUsFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void secondSubscriptionOfAnEmailGetsTheServersMessage() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        View form = open(activity, R.id.menu_newsletter);
        // The nanoTime suffix keeps the address new on each run, so the first subscription
        // succeeds even if the server kept older ones.
        String email = "reader" + System.nanoTime() + "@example.com";
        type(form, R.id.emailEditText_newsletterFragment, email);
        form.findViewById(R.id.subscribeButton_newsletterFragment).performClick();
        assertEquals("You are subscribed to our newsletter", dialogMessage(activity));
        List<Map<String, String>> subscriptions = ShopTestSupport.server().received("subscribe");
        assertEquals(email, subscriptions.get(subscriptions.size() - 1).get("email"));

        // A fresh start with cleared settings still gets the refusal, which shows that the
        // "already subscribed" check comes from the server and not from the app's own settings.
        ShopTestSupport.resetSettings();
        activity = ShopTestSupport.startMain();
        form = open(activity, R.id.menu_newsletter);
        type(form, R.id.emailEditText_newsletterFragment, email);
        form.findViewById(R.id.subscribeButton_newsletterFragment).performClick();
        assertEquals("This email is already subscribed", dialogMessage(activity));
    }

    @Test
    public void applicationWithItsCvReachesTheServer() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        View form = open(activity, R.id.menu_join_us);
        type(form, R.id.firstNameEditText_joinUsFragment, "Omar");
        type(form, R.id.lastNameEditText_joinUsFragment, "Fathy");
        type(form, R.id.emailEditText_joinUsFragment, "omar@example.com");
        typePhone(form, R.id.phoneEditText_joinUsFragment, "+201001234567");
        type(form, R.id.positionNameEditText_joinUsFragment, "Driver");

        // The user picks a file in the system's document picker, which answers with the
        // content:// Uri of a document provider.
        byte[] cv = "%PDF-1.4 a short CV".getBytes(StandardCharsets.UTF_8);
        // The CV is written into the cache directory, where CacheDocuments looks up files by name.
        Files.write(new File(activity.getCacheDir(), "omar-cv.pdf").toPath(), cv);
        // The authority matches the one in the Uri picked below, so the app's resolver reaches
        // this provider.
        Robolectric.setupContentProvider(CacheDocuments.class, "com.soltezo.superdeli.test.documents");
        form.findViewById(R.id.uploadCvImageView_joinUsFragment).performClick();
        // Clicking upload starts a chooser for a result. receiveResult then answers that same
        // intent with the picked Uri.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picked = Uri.parse("content://com.soltezo.superdeli.test.documents/omar-cv.pdf");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The field shows the DISPLAY_NAME that CacheDocuments.query returns.
        assertEquals("omar-cv.pdf", ((EditText) form.findViewById(R.id.uploadCvEditText_joinUsFragment)).getText().toString());

        int before = ShopTestSupport.server().received("career").size();
        form.findViewById(R.id.sendButton_joinUsFragment).performClick();
        assertEquals("Thank you, we received your application", dialogMessage(activity));
        List<Map<String, String>> applications = ShopTestSupport.server().received("career");
        assertEquals(before + 1, applications.size());
        Map<String, String> application = applications.get(applications.size() - 1);
        assertEquals("Omar", application.get("f_name"));
        assertEquals("Driver", application.get("position"));
        // The server records where it saved the upload under "file"; the saved bytes must equal
        // the CV that was written.
        assertArrayEquals(cv, Files.readAllBytes(Paths.get(application.get("file"))));
    }

    /**
     * Serves the cache directory's files as a document provider does: content://authority/NAME
     * reads the file NAME and queries to its display name and size.
     */
    public static class CacheDocuments extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Projection, selection and sort order are ignored, and the cursor always has exactly
            // one row. For a missing file, File.length() gives 0, so the row still appears with
            // size 0.
            File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // A missing file makes ParcelFileDescriptor.open throw FileNotFoundException.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports the same PDF type, whatever file it names.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only reading is supported, so insert, delete and update all throw.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void applicationWithoutACvAsksForOne() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        View form = open(activity, R.id.menu_join_us);
        type(form, R.id.firstNameEditText_joinUsFragment, "Omar");
        type(form, R.id.lastNameEditText_joinUsFragment, "Fathy");
        type(form, R.id.emailEditText_joinUsFragment, "omar@example.com");
        typePhone(form, R.id.phoneEditText_joinUsFragment, "+201001234567");
        type(form, R.id.positionNameEditText_joinUsFragment, "Driver");
        int before = ShopTestSupport.server().received("career").size();
        form.findViewById(R.id.sendButton_joinUsFragment).performClick();

        // A missing CV is reported by a toast before anything is sent; the unchanged count below
        // confirms that no request went out.
        assertEquals(activity.getString(R.string.join_us_missing_cv), ShadowToast.getTextOfLatestToast());
        ShopTestSupport.waitUntil(() -> false, 1000);
        assertEquals(before, ShopTestSupport.server().received("career").size());
    }
}
