/*
 * Lets the user pick English or Arabic. Each button stores the language code in MySettings, sets
 * the LocaleUtils locale, refreshes the application configuration, clears the first-start flag,
 * opens MainActivity and closes itself. The two click handlers differ only in the language code.
 * finish is overridden so every close, including the one inside the handlers, also applies the
 * exit animations.
 */
package com.soltezo.superdeli.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.utils.LocaleUtils;
import com.soltezo.superdeli.utils.MySettings;
import com.soltezo.superdeli.utils.Utils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public class LanguageSelectionActivity extends AppCompatActivity {
    @BindView(R.id.englishButton_languageSelectionActivity)
    TextView englishButton;
    @BindView(R.id.arabicButton_languageSelectionActivity)
    TextView arabicButton;

    /**
     * Calls LocaleUtils.updateConfig on the instance at construction, which runs before
     * attachBaseContext and onCreate.
     */
    public LanguageSelectionActivity() {
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping with ViewPumpContextWrapper lets ViewPump intercept view inflation for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        // Binding must follow setContentView, because the bound TextViews are looked up in the
        // inflated layout and the listeners below would otherwise hit null fields.
        ButterKnife.bind(this);
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MySettings.setActiveLanguage("en");
                LocaleUtils.setLocale(new Locale("en"));
                LocaleUtils.updateConfig(getApplication(), getBaseContext().getResources().getConfiguration());
                // With this flag cleared, SplashActivity.proceed routes to MainActivity instead of
                // back here on later launches.
                MySettings.setAppFirstStart(false);

                Intent intent = new Intent(LanguageSelectionActivity.this, MainActivity.class);
                startActivity(intent);
                LanguageSelectionActivity.this.finish();
                // Runs after finish, which has already applied the exit animations, so the enter
                // animations are set last.
                Utils.setActivityEnterAnimations(LanguageSelectionActivity.this);
            }
        });
        arabicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MySettings.setActiveLanguage("ar");
                LocaleUtils.setLocale(new Locale("ar"));
                LocaleUtils.updateConfig(getApplication(), getBaseContext().getResources().getConfiguration());
                MySettings.setAppFirstStart(false);

                Intent intent = new Intent(LanguageSelectionActivity.this, MainActivity.class);
                startActivity(intent);
                LanguageSelectionActivity.this.finish();
                Utils.setActivityEnterAnimations(LanguageSelectionActivity.this);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        Utils.setActivityExitAnimations(this);
    }
}
