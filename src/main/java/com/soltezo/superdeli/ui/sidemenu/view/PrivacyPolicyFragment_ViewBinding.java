/*
 * Binds the privacy policy fragment's text view by id from a root view and nulls it on unbind. A
 * second unbind throws IllegalStateException, because target has already been cleared.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class PrivacyPolicyFragment_ViewBinding implements Unbinder {
    private PrivacyPolicyFragment target;

    public PrivacyPolicyFragment_ViewBinding(PrivacyPolicyFragment target, View source) {
        this.target = target;

        // Fails if the id is missing or the view is not a TextView; the quoted field name appears
        // in the failure message.
        target.dataTextView = Utils.findRequiredViewAsType(source, R.id.dataTextView_privacyPolicyFragment, "field 'dataTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        PrivacyPolicyFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind hits the null check above.
        this.target = null;

        target.dataTextView = null;
    }
}
