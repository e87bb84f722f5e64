/*
 * Binds the account screen layout to typed fields, so callers reach its views without doing their
 * own id lookups. The layout's root is a ScrollView holding three TextViews. Either inflate
 * overload builds the view tree and passes it to bind, which finds every required child and hands
 * them to the private constructor. Callers that already hold an inflated tree can call bind
 * directly. A binding is created only after all three views are found, so its public fields are
 * never null.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressesTextViewAccountFragment;

  @NonNull
  public final TextView changePasswordTextViewAccountFragment;

  @NonNull
  public final TextView editProfileTextViewAccountFragment;

  private FragmentAccountBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressesTextViewAccountFragment,
      @NonNull TextView changePasswordTextViewAccountFragment,
      @NonNull TextView editProfileTextViewAccountFragment) {
    this.rootView = rootView;
    this.addressesTextViewAccountFragment = addressesTextViewAccountFragment;
    this.changePasswordTextViewAccountFragment = changePasswordTextViewAccountFragment;
    this.editProfileTextViewAccountFragment = editProfileTextViewAccountFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view, which happens separately just below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view that was
    // missing. For example, if only the change-password view is absent, id keeps that view's id
    // and the error names it. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.addressesTextView_accountFragment;
      TextView addressesTextViewAccountFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressesTextViewAccountFragment == null) {
        break missingId;
      }

      id = R.id.changePasswordTextView_accountFragment;
      TextView changePasswordTextViewAccountFragment = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextViewAccountFragment == null) {
        break missingId;
      }

      id = R.id.editProfileTextView_accountFragment;
      TextView editProfileTextViewAccountFragment = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTextViewAccountFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentAccountBinding((ScrollView) rootView, addressesTextViewAccountFragment,
          changePasswordTextViewAccountFragment, editProfileTextViewAccountFragment);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
