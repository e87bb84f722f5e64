/*
 * Lets the user pick English or Arabic and applies the choice across the app. initViews checks the
 * radio button that matches the language code stored in MySettings. The save button stores the
 * checked code, sets it as the locale through LocaleUtils, updates the application configuration
 * and recreates the activity so its views are built again in the new language.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.utils.LocaleUtils;
import com.soltezo.superdeli.utils.MySettings;

import java.util.Locale;

public class LanguageFragment extends Fragment {

    @BindView(R.id.arabicRadioButton_languageFragment)
    RadioButton arabicRadioButton;
    @BindView(R.id.englishRadioButton_languageFragment)
    RadioButton englishRadioButton;
    @BindView(R.id.saveButton_languageFragment)
    MaterialButton saveButton;

    private NavController mNavController;

    public static LanguageFragment newInstance() {
        return new LanguageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        ButterKnife.bind(this, view);
        initClickListeners();
        initViews();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }

    private void initViews() {
        // Only "en" and "ar" are matched; any other stored value leaves both buttons as the layout
        // sets them.
        if (MySettings.getActiveLanguage().equals("en")) {
            englishRadioButton.setChecked(true);
            arabicRadioButton.setChecked(false);
        } else if (MySettings.getActiveLanguage().equals("ar")) {
            englishRadioButton.setChecked(false);
            arabicRadioButton.setChecked(true);
        }
    }

    private void initClickListeners() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If neither button is checked, tapping save does nothing.
                if (englishRadioButton.isChecked()) {
                    MySettings.setActiveLanguage("en");
                    LocaleUtils.setLocale(new Locale("en"));
                    // The configuration is updated before recreate, so it is already in place when
                    // the activity is rebuilt.
                    LocaleUtils.updateConfig(getActivity().getApplication(), getActivity().getBaseContext().getResources().getConfiguration());
                    getActivity().recreate();
                }else if (arabicRadioButton.isChecked()) {
                    MySettings.setActiveLanguage("ar");
                    LocaleUtils.setLocale(new Locale("ar"));
                    // Same steps as the English branch, with "ar" as both the stored code and the
                    // locale.
                    LocaleUtils.updateConfig(getActivity().getApplication(), getActivity().getBaseContext().getResources().getConfiguration());
                    getActivity().recreate();
                }

            }
        });
    }
}
