/*
 * Binds the newsletter fragment's email field and subscribe button by view id from a root view,
 * and clears both fields on unbind. Unbinding works once: a second call finds target already null
 * and throws IllegalStateException.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class NewsletterFragment_ViewBinding implements Unbinder {
    private NewsletterFragment target;

    public NewsletterFragment_ViewBinding(NewsletterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText_newsletterFragment, "field 'emailEditText'", EditText.class);
        target.subscribeButton = Utils.findRequiredViewAsType(source, R.id.subscribeButton_newsletterFragment, "field 'subscribeButton'", Button.class);
    }

    @Override
    public void unbind() {
        NewsletterFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind is detected as a repeat.
        this.target = null;

        target.emailEditText = null;
        target.subscribeButton = null;
    }
}
