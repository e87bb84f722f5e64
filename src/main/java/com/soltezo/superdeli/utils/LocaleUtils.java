package com.soltezo.superdeli.utils;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import java.util.Locale;

/**
 * Holds the app's chosen locale and applies it to the application's resources and to each
 * activity, before the activity reads any resource.
 */
public class LocaleUtils {

    private static Locale sLocale;

    private LocaleUtils() {
    }

    public static void setLocale(Locale locale) {
        sLocale = locale;
        if (sLocale != null) {
            Locale.setDefault(sLocale);
        }
    }

    /**
     * Called from an activity's constructor, while an override configuration may still be set.
     */
    public static void updateConfig(ContextThemeWrapper wrapper) {
        if (sLocale != null) {
            Configuration configuration = new Configuration();
            configuration.setLocale(sLocale);
            wrapper.applyOverrideConfiguration(configuration);
        }
    }

    public static void updateConfig(Application app, Configuration configuration) {
        if (sLocale != null) {
            Configuration config = new Configuration(configuration);
            config.setLocale(sLocale);
            Resources resources = app.getBaseContext().getResources();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
