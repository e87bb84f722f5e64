// Stand-in for OtpTextView of the OTP view library (in.aabhasjindal.otptextview), which no registry
// here serves. Own code written from its callers (CustomOtpEditText, which extends it, and
// VerifyDialog): only the members they use, doing the real work.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of digit boxes for a one-time code. The digits go into one EditText laid invisibly over
 * the boxes, which show them one a box. The number of boxes is the layout's android:maxLength, 4
 * when absent. Every change is reported to the OTPListener, and a full code as well.
 */
public class OtpTextView extends FrameLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * The digit boxes, left to right. Subclasses may restyle them.
     */
    protected final TextView[] itemViews;
    private final EditText otpEditText;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int length = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        itemViews = new TextView[length];
        for (int i = 0; i < length; i++) {
            TextView itemView = new TextView(context);
            itemView.setGravity(Gravity.CENTER);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            itemView.setTextColor(Color.BLACK);
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            box.setCornerRadius(6 * density);
            box.setStroke((int) density, Color.GRAY);
            itemView.setBackground(box);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (44 * density), (int) (50 * density));
            params.setMargins((int) (6 * density), 0, (int) (6 * density), 0);
            row.addView(itemView, params);
            itemViews[i] = itemView;
        }
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        otpEditText = new EditText(context);
        otpEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        otpEditText.setBackground(null);
        otpEditText.setTextColor(Color.TRANSPARENT);
        otpEditText.setCursorVisible(false);
        otpEditText.setLongClickable(false);
        otpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String otp = s.toString();
                for (int i = 0; i < itemViews.length; i++) {
                    itemViews[i].setText(i < otp.length() ? String.valueOf(otp.charAt(i)) : "");
                }
                if (otpListener != null) {
                    otpListener.onInteractionListener();
                    if (otp.length() == itemViews.length) {
                        otpListener.onOTPComplete(otp);
                    }
                }
            }
        });
        addView(otpEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /**
     * The digits entered so far.
     */
    public String getOTP() {
        return otpEditText.getText().toString();
    }
}
