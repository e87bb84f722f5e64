package com.soltezo.superdeli.ui.checkout.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.utils.Utils;

/**
 * Stand-in for the online-payment SDK, a billing service that is not served here. CheckoutFragment
 * opens this screen with the order's payment key (argument "paymentKey") when the order waits for
 * online payment. No payment is made: the stand-in always answers unpaid, and the screen then
 * follows the app's action for an unpaid order, on to the cart. A paid answer would go on to the
 * orders list.
 */
public class PaymentFragment extends Fragment {

    private NavController mNavController;
    private String paymentKey;

    public static PaymentFragment newInstance() {
        return new PaymentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_payment is the empty container the payment screen was shown in.
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.fragment_payment, container, false);

        if (getArguments() != null && getArguments().containsKey("paymentKey")) {
            paymentKey = getArguments().getString("paymentKey");
        }

        int padding = Utils.dp2px(getResources(), 24);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView noticeTextView = new TextView(getContext());
        noticeTextView.setText(R.string.online_payment_unavailable);
        noticeTextView.setGravity(Gravity.CENTER);
        layout.addView(noticeTextView);

        MaterialButton okButton = new MaterialButton(requireContext());
        okButton.setText(R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPaymentResult(pay(paymentKey));
            }
        });
        layout.addView(okButton);

        view.addView(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }

    /**
     * The stand-in's answer for the payment of the given key: always unpaid.
     */
    boolean pay(String paymentKey) {
        return false;
    }

    /**
     * A paid order goes on to the orders list; an unpaid one back to the cart.
     */
    void onPaymentResult(boolean paid) {
        if (paid) {
            Utils.showMessage(requireContext(), getResources().getString(R.string.thank_you_for_ordering));
            mNavController.navigate(R.id.action_nav_paymentFragment_to_ordersFragment);
        } else {
            mNavController.navigate(R.id.action_nav_paymentFragment_to_cartFragment);
        }
    }
}
