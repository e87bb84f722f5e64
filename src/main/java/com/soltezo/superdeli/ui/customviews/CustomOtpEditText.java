package com.soltezo.superdeli.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.soltezo.superdeli.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The verification code field. Besides what OtpTextView does, it can mark how many of its digit
 * boxes are filled: marked boxes get an accent border, the others a plain one.
 */
public class CustomOtpEditText extends OtpTextView {

    public CustomOtpEditText(Context context) {
        super(context);
        showSuccess(0);
    }

    public CustomOtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        showSuccess(0);
    }

    public CustomOtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showSuccess(0);
    }

    /**
     * Marks the first numbersCount boxes and clears the mark from the rest.
     */
    public void showSuccess(int numbersCount) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < itemViews.length; i++) {
            boolean marked = i < numbersCount;
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            box.setCornerRadius(6 * density);
            box.setStroke((int) ((marked ? 2 : 1) * density),
                    ContextCompat.getColor(getContext(), marked ? R.color.colorAccent : R.color.textColor));
            itemViews[i].setBackground(box);
        }
    }
}
