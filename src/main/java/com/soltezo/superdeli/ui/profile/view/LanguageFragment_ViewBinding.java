/*
 * Binds the three views of a language-choice layout into the fragment's fields, and unbind sets
 * those same fields back to null so the fragment keeps no views afterwards.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the layout or its view is not of the
    // given class.
    target.englishRadioButton = Utils.findRequiredViewAsType(source, R.id.englishRadioButton_languageFragment, "field 'englishRadioButton'", RadioButton.class);
    target.arabicRadioButton = Utils.findRequiredViewAsType(source, R.id.arabicRadioButton_languageFragment, "field 'arabicRadioButton'", RadioButton.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton_languageFragment, "field 'saveButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.englishRadioButton = null;
    target.arabicRadioButton = null;
    target.saveButton = null;
  }
}
