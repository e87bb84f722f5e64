// Stand-in for the listener of the OTP view library (in.aabhasjindal.otptextview), which no registry
// here serves. Written from its caller, VerifyDialog.
package in.aabhasjindal.otptextview;

/**
 * Told about the digits typed into an OtpTextView.
 */
public interface OTPListener {
    /**
     * Called after every change of the entered digits, typed or deleted.
     */
    void onInteractionListener();

    /**
     * Called, after onInteractionListener, when as many digits as the view has boxes are entered.
     */
    void onOTPComplete(String otp);
}
