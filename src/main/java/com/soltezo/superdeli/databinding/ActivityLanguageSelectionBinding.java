/*
 * Binds the language selection layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the view tree and passes it to bind, which looks up the two text views and the image view
 * by id and fails fast if any is absent. The fields are set once in the private constructor, so a
 * binding always holds all three views.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arabicButtonLanguageSelectionActivity;

  @NonNull
  public final TextView englishButtonLanguageSelectionActivity;

  @NonNull
  public final ImageView logoImageViewLangaugeSelectionActivity;

  private ActivityLanguageSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arabicButtonLanguageSelectionActivity,
      @NonNull TextView englishButtonLanguageSelectionActivity,
      @NonNull ImageView logoImageViewLangaugeSelectionActivity) {
    this.rootView = rootView;
    this.arabicButtonLanguageSelectionActivity = arabicButtonLanguageSelectionActivity;
    this.englishButtonLanguageSelectionActivity = englishButtonLanguageSelectionActivity;
    this.logoImageViewLangaugeSelectionActivity = logoImageViewLangaugeSelectionActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the returned binding's root is the inflated
    // view itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent the error names the first one,
      // the Arabic button.
      id = R.id.arabicButton_languageSelectionActivity;
      TextView arabicButtonLanguageSelectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (arabicButtonLanguageSelectionActivity == null) {
        break missingId;
      }

      id = R.id.englishButton_languageSelectionActivity;
      TextView englishButtonLanguageSelectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (englishButtonLanguageSelectionActivity == null) {
        break missingId;
      }

      id = R.id.logoImageView_langaugeSelectionActivity;
      ImageView logoImageViewLangaugeSelectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (logoImageViewLangaugeSelectionActivity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityLanguageSelectionBinding((RelativeLayout) rootView,
          arabicButtonLanguageSelectionActivity, englishButtonLanguageSelectionActivity,
          logoImageViewLangaugeSelectionActivity);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
