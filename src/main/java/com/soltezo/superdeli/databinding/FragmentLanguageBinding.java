/*
 * Wraps an inflated tree whose root is a NestedScrollView, holding two RadioButtons, a RadioGroup,
 * a MaterialButton and a TextView. inflate inflates R.layout.fragment_language and passes the root
 * to bind, which resolves the five child views in field order and constructs the binding only when
 * all are found. Every public field is therefore non-null and final for the life of the instance,
 * and a missing view stops binding with a NullPointerException naming its id.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

@SuppressWarnings("NullableProblems")
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioButton arabicRadioButtonLanguageFragment;

  @NonNull
  public final RadioButton englishRadioButtonLanguageFragment;

  /**
   * Held as its own field, apart from the two RadioButtons; bind finds each of the three by its
   * own id, so the buttons need not be direct children of this group.
   */
  @NonNull
  public final RadioGroup languageSelectionLayoutLanguageFragment;

  @NonNull
  public final MaterialButton saveButtonLanguageFragment;

  @NonNull
  public final TextView selectLanguageTextViewLanguageFragment;

  /**
   * Private and reached only from bind, which has already checked each argument for null.
   */
  private FragmentLanguageBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton arabicRadioButtonLanguageFragment,
      @NonNull RadioButton englishRadioButtonLanguageFragment,
      @NonNull RadioGroup languageSelectionLayoutLanguageFragment,
      @NonNull MaterialButton saveButtonLanguageFragment,
      @NonNull TextView selectLanguageTextViewLanguageFragment) {
    this.rootView = rootView;
    this.arabicRadioButtonLanguageFragment = arabicRadioButtonLanguageFragment;
    this.englishRadioButtonLanguageFragment = englishRadioButtonLanguageFragment;
    this.languageSelectionLayoutLanguageFragment = languageSelectionLayoutLanguageFragment;
    this.saveButtonLanguageFragment = saveButtonLanguageFragment;
    this.selectLanguageTextViewLanguageFragment = selectLanguageTextViewLanguageFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent passed for layout parameters; if attachToParent is true, the
    // root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all five ids are found; otherwise the first missing one in lookup order is
   * reported and the views found so far are dropped.
   */
  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the last looked-up id is reported.
    int id;
    missingId: {
      // Example: if this first lookup returns null, the block exits at once with id equal to
      // R.id.arabicRadioButton_languageFragment, and the remaining four ids are never looked up.
      id = R.id.arabicRadioButton_languageFragment;
      RadioButton arabicRadioButtonLanguageFragment = ViewBindings.findChildViewById(rootView, id);
      if (arabicRadioButtonLanguageFragment == null) {
        break missingId;
      }

      id = R.id.englishRadioButton_languageFragment;
      RadioButton englishRadioButtonLanguageFragment = ViewBindings.findChildViewById(rootView, id);
      if (englishRadioButtonLanguageFragment == null) {
        break missingId;
      }

      id = R.id.languageSelectionLayout_languageFragment;
      RadioGroup languageSelectionLayoutLanguageFragment = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionLayoutLanguageFragment == null) {
        break missingId;
      }

      id = R.id.saveButton_languageFragment;
      MaterialButton saveButtonLanguageFragment = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonLanguageFragment == null) {
        break missingId;
      }

      id = R.id.selectLanguageTextView_languageFragment;
      TextView selectLanguageTextViewLanguageFragment = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageTextViewLanguageFragment == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must itself be a NestedScrollView
      // for the cast to pass.
      return new FragmentLanguageBinding((NestedScrollView) rootView,
          arabicRadioButtonLanguageFragment, englishRadioButtonLanguageFragment,
          languageSelectionLayoutLanguageFragment, saveButtonLanguageFragment,
          selectLanguageTextViewLanguageFragment);
    }
    // Maps the integer id left by the failed lookup to its package:type/entry resource name, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
