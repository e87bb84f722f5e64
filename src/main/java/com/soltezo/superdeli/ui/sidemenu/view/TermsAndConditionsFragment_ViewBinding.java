/*
 * Binds the terms and conditions fragment's text view by id from a root view and releases it on
 * unbind. Only one unbind is allowed; a second one finds target null and throws
 * IllegalStateException.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class TermsAndConditionsFragment_ViewBinding implements Unbinder {
    private TermsAndConditionsFragment target;

    public TermsAndConditionsFragment_ViewBinding(TermsAndConditionsFragment target, View source) {
        this.target = target;

        // Fails when the id is absent or the view is not a TextView; the quoted text names the
        // field in that failure.
        target.dataTextView = Utils.findRequiredViewAsType(source, R.id.dataTextView_termsAndConditionsFragment, "field 'dataTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TermsAndConditionsFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field is what lets a repeated unbind be caught.
        this.target = null;

        target.dataTextView = null;
    }
}
