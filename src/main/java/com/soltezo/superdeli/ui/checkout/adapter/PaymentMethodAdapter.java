/*
 * Lists payment methods as radio rows and keeps the selection in the PaymentMethod objects rather
 * than in the adapter. Binding shows each method's title from its string resource and sets the
 * radio from its selected flag. Checking a radio clears the flag on every method in the list and
 * sets it on the checked one. It then reports that method to the PaymentMethodActionListener and
 * refreshes all rows so only that radio stays on.
 */
package com.soltezo.superdeli.ui.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.PaymentMethod;
import com.soltezo.superdeli.ui.interfaces.PaymentMethodActionListener;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {

    private Context context;
    private List<PaymentMethod> items ;
    private PaymentMethodActionListener paymentMethodActionListener;


    public PaymentMethodAdapter(Context context, List<PaymentMethod> items, PaymentMethodActionListener paymentMethodActionListener) {
        this.context = context;
        this.items = items;
        this.paymentMethodActionListener = paymentMethodActionListener;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }


    @Override
    public PaymentMethodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_payment_method, parent, false);
        PaymentMethodAdapter.ViewHolder vh = new PaymentMethodAdapter.ViewHolder(v);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(PaymentMethodAdapter.ViewHolder vHolder, int position) {

        final PaymentMethod item = items.get(position);

        // The title is stored as a string resource id and is looked up in the context's resources
        // on each bind.
        vHolder.nameTextView.setText(context.getResources().getString(item.getTitleResourceId()));

        // The previous listener is detached before setChecked, because a recycled holder still
        // holds the listener of the row it showed before. Without this, setting the state would
        // fire that listener and select another method.
        vHolder.radioButton.setOnCheckedChangeListener(null);
        vHolder.radioButton.setChecked(item.isSelected());
        vHolder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For example, with the first of two methods selected and the second checked, both
                // flags go false and the second goes true. The listener receives the second, and
                // notifyDataSetChanged rebinds so the first radio shows off.
                if(isChecked)
                {
                    for(PaymentMethod paymentMethod: items)
                    {
                        paymentMethod.setSelected(false);
                    }
                    item.setSelected(true);
                    paymentMethodActionListener.onPaymentMethodSelected(item);
                    notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Holds one payment row's views. ButterKnife.bind fills both fields in the constructor, before
     * the first onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTextView_paymentMethodAdapter)
        TextView nameTextView;

        @BindView(R.id.radioButton_paymentMethodAdapter)
        RadioButton radioButton;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }
}
