/*
 * Shows a list of addresses in a RecyclerView, one list_item_address row per item, and reports
 * taps to an AddressActionListener. onCreateViewHolder inflates a row and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills the row with the address name and street
 * and sets two click handlers, one that opens the address and one that deletes it.
 */
package com.soltezo.superdeli.ui.addresses.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.ui.interfaces.AddressActionListener;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    /**
     * Kept as the caller's list reference; a null list counts as empty in getItemCount.
     */
    private List<Address> items;
    private Context context;
    private AddressActionListener addressActionListener;

    public AddressAdapter(Context context, List<Address> items, AddressActionListener addressActionListener) {
        this.context = context;
        this.items = items;
        this.addressActionListener = addressActionListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed with attach false so the row gets RecyclerView layout params
        // without being added; RecyclerView adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_address, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Throws if the list is null but getItemCount reported items, so the list must stay
        // non-null while rows exist.
        final Address item = items.get(i);

        // Initializing
        viewHolder.nameTextView.setText(item.getAddress());
        viewHolder.addressTextView.setText(item.getStreet());

        // Listeners are set again on every bind so each captures this position's item; a recycled
        // holder would otherwise report the address it showed before.
        viewHolder.deleteItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressActionListener.onAddressDeleted(item);
            }
        });

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.deleteItemLayout_addressAdapter)
        RelativeLayout deleteItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
