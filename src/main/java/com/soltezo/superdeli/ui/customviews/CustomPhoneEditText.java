package com.soltezo.superdeli.ui.customviews;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltezo.superdeli.R;

import java.util.Locale;

/**
 * Phone number field: the country (shown as its ISO code) before a number box. A number typed
 * without "+" is read as a number of the default country. The number counts as valid only when it
 * is a valid number of its country, and it is handed on in international form, e.g. +201001234567.
 */
public class CustomPhoneEditText extends FrameLayout {
    private TextView countryTextView;
    private EditText numberEditText;
    private String defaultCountry;

    public CustomPhoneEditText(Context context) {
        super(context);
        this.init(context);
    }

    public CustomPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public CustomPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        // The layout is an empty container; the country label and the number box go into it.
        RelativeLayout container = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.custom_phone_edittext, this, false);
        addView(container);

        countryTextView = new TextView(context);
        countryTextView.setId(View.generateViewId());
        RelativeLayout.LayoutParams countryParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        countryParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        countryParams.addRule(RelativeLayout.CENTER_VERTICAL);
        container.addView(countryTextView, countryParams);

        numberEditText = new EditText(context);
        numberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        numberEditText.setHint(R.string.phone_number);
        numberEditText.setSingleLine(true);
        numberEditText.setHint(R.string.phone_number);
        RelativeLayout.LayoutParams numberParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        numberParams.addRule(RelativeLayout.END_OF, countryTextView.getId());
        numberParams.addRule(RelativeLayout.CENTER_VERTICAL);
        container.addView(numberEditText, numberParams);
    }

    /**
     * @param countryCode the ISO 3166 code of the country, e.g. "eg", in either case
     */
    public void setDefaultCountry(String countryCode) {
        defaultCountry = countryCode == null ? null : countryCode.toUpperCase(Locale.ROOT);
        countryTextView.setText(defaultCountry);
    }

    public boolean isValid() {
        return getInternationalNumber() != null;
    }

    /**
     * The number in international form, or as typed when it is not valid.
     */
    public String getPhoneNumber() {
        String internationalNumber = getInternationalNumber();
        return internationalNumber != null ? internationalNumber : numberEditText.getText().toString().trim();
    }

    /**
     * The platform parses the number against the default country and gives null for one that is
     * not valid there.
     */
    private String getInternationalNumber() {
        String number = numberEditText.getText().toString().trim();
        if (number.isEmpty()) {
            return null;
        }
        return PhoneNumberUtils.formatNumberToE164(number, defaultCountry);
    }
}
