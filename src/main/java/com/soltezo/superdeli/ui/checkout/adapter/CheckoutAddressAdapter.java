/*
 * Lists the user's addresses, each with a radio button, and keeps the selection in the Address
 * objects themselves. Each bind shows the row's Address, sets the radio from its selected flag and
 * installs listeners. Checking a radio rewrites the selected flag on every Address in the shared
 * list, reports the choice to the AddressActionListener and redraws all rows so the other radios
 * turn off. Tapping the row body reports a click separately from selection.
 */
package com.soltezo.superdeli.ui.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.ui.interfaces.AddressActionListener;

import java.util.List;

public class CheckoutAddressAdapter extends RecyclerView.Adapter<CheckoutAddressAdapter.ViewHolder> {

    private Context context;
    private List<Address> items ;
    private AddressActionListener addressActionListener;


    public CheckoutAddressAdapter(Context context, List<Address> items, AddressActionListener addressActionListener) {
        this.context = context;
        this.items = items;
        this.addressActionListener = addressActionListener;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }


    @Override
    public CheckoutAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkout_address, parent, false);
        CheckoutAddressAdapter.ViewHolder vh = new CheckoutAddressAdapter.ViewHolder(v);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(CheckoutAddressAdapter.ViewHolder vHolder, int position) {

        final Address item = items.get(position);

        vHolder.nameTextView.setText(item.getAddress());
        vHolder.addressTextView.setText(item.getStreet());

        // The old listener is removed before setChecked, because a recycled holder still carries
        // the previous row's listener. Without this, setChecked would fire that listener and
        // select the wrong address.
        vHolder.radioButton.setOnCheckedChangeListener(null);
        vHolder.radioButton.setChecked(item.isSelected());
        vHolder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check acts here. For example, with three addresses and the second
                // checked, all three flags go false and the second goes true. The listener then
                // receives the second address, and the rebind shows only its radio on.
                if(isChecked)
                {
                    for(Address address: items)
                    {
                        address.setSelected(false);
                    }
                    item.setSelected(true);
                    addressActionListener.onAddressSelected(item);
                    notifyDataSetChanged();
                }
            }
        });

        // Row taps go to onAddressClicked and leave the selection unchanged.
        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressActionListener.onAddressClicked(item);
            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemLayout_addressAdapter)
        RelativeLayout itemLayout;

        @BindView(R.id.titleTextView_addressAdapter)
        TextView nameTextView;

        @BindView(R.id.addressTextView_addressAdapter)
        TextView addressTextView;

        @BindView(R.id.radioButton_addressAdapter)
        RadioButton radioButton;


        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }
}
