/*
 * ButterKnife binder that looks up the two language TextViews by id, in the activity's decor view
 * by default, and assigns them to the activity's fields, throwing if a required view is missing or
 * has the wrong type. unbind nulls those fields and works once; a second call throws
 * IllegalStateException.
 */
package com.soltezo.superdeli.ui.intro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class LanguageSelectionActivity_ViewBinding implements Unbinder {
    private LanguageSelectionActivity target;

    public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target, View source) {
        this.target = target;

        target.englishButton = Utils.findRequiredViewAsType(source, R.id.englishButton_languageSelectionActivity, "field 'englishButton'", TextView.class);
        target.arabicButton = Utils.findRequiredViewAsType(source, R.id.arabicButton_languageSelectionActivity, "field 'arabicButton'", TextView.class);
    }

    @Override
    public void unbind() {
        LanguageSelectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.englishButton = null;
        target.arabicButton = null;
    }
}
