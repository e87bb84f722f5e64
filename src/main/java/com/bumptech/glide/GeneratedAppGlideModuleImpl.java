/*
 * Passes each Glide setup callback to the one MyGlideAppModule created in the constructor, so
 * builder options, registry components and the manifest-parsing flag all come from that module.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.soltezo.superdeli.utils.MyGlideAppModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes for the app's {@code @GlideModule}: Glide loads this
 * class by name at start and hands its options and components to MyGlideAppModule.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once in the constructor and reused by every callback below.
     */
    private final MyGlideAppModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyGlideAppModule();
        // DEBUG is below the default log level, so this line appears only after the level of the
        // Glide tag is raised.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.soltezo.superdeli.utils.MyGlideAppModule");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no module class, and the delegate module is not asked for its own
        // list.
        return Collections.emptySet();
    }
}
