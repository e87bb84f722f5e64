/*
 * Binds a ConstraintLayout holding a FloatingActionMenu and two FloatingActionButtons from the
 * com.github.clans.fab library. inflate builds the tree from R.layout.layout_expandable_fabs and
 * passes its root to bind. bind looks up the menu and then each button, and returns the binding
 * only when all three are found. Otherwise it throws a NullPointerException that names the first
 * id not found.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.soltezo.superdeli.R;

/**
 * Only references are held; no click listeners or menu state are set here.
 */
public final class LayoutExpandableFabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabMessenger;

  @NonNull
  public final FloatingActionButton fabWhatsApp;

  private LayoutExpandableFabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionMenu fabMenu, @NonNull FloatingActionButton fabMessenger,
      @NonNull FloatingActionButton fabWhatsApp) {
    this.rootView = rootView;
    this.fabMenu = fabMenu;
    this.fabMessenger = fabMessenger;
    this.fabWhatsApp = fabWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandableFabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandableFabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expandable_fabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandableFabsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.fabMenu;
      // The menu is looked up before the buttons, so when the menu is absent its id is reported
      // even if the buttons are missing too.
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fabMessenger;
      // Each button is searched for anywhere beneath the root, so it is found whether it sits
      // inside the menu or directly under the ConstraintLayout.
      FloatingActionButton fabMessenger = ViewBindings.findChildViewById(rootView, id);
      if (fabMessenger == null) {
        break missingId;
      }

      id = R.id.fabWhatsApp;
      FloatingActionButton fabWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (fabWhatsApp == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; another root class throws ClassCastException here
      // once all three lookups have passed.
      return new LayoutExpandableFabsBinding((ConstraintLayout) rootView, fabMenu, fabMessenger,
          fabWhatsApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
