/*
 * Lists orders, showing each order's ID, formatted total, date and a readable status. Tapping
 * either the details text or the whole row opens the order details screen through the Navigation
 * component, passing the order in a Bundle. The adapter only reads the list it was given; it keeps
 * no copy and offers no way to swap it.
 */
package com.soltezo.superdeli.ui.profile.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.OrderObject;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    private List<OrderObject> items;
    private Context context;

    /**
     * The list is kept by reference, so changes the caller makes appear once the adapter is
     * notified.
     */
    public OrdersAdapter(Context context, List<OrderObject> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty so the adapter can be set before orders load.
        if(items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public OrdersAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewInt) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_order, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrdersAdapter.ViewHolder vHolder, int position) {
        final OrderObject item = items.get(position);

        // The ID is prefixed with a hash sign, so an order whose getId() returns 42 shows as #42.
        vHolder.orderIdTextView.setText("#"+item.getId());
        vHolder.totalPriceTextView.setText(Utils.getFormattedPrice(item.getTotalPrice()));
        // The date is shown exactly as getDate returns it, with no local formatting.
        vHolder.orderDateTextView.setText(item.getDate());
        // getStatus() must not be null. Statuses are matched ignoring case: "Acknowledged" is
        // shown as pending, "Dispatched" as shipping, and "Canceled" uses the cancelled string.
        // Any other status is shown as the server sends it.
        if(item.getStatus().equalsIgnoreCase("Acknowledged")) {
            vHolder.statusTextView.setText(context.getResources().getString(R.string.order_status_pending));
        } else if(item.getStatus().equalsIgnoreCase("Preparing")) {
            vHolder.statusTextView.setText(context.getResources().getString(R.string.order_status_preparing));
        } else if(item.getStatus().equalsIgnoreCase("Dispatched")) {
            vHolder.statusTextView.setText(context.getResources().getString(R.string.order_status_shipping));
        } else if(item.getStatus().equalsIgnoreCase("Delivered")) {
            vHolder.statusTextView.setText(context.getResources().getString(R.string.order_status_delivered));
        } else if(item.getStatus().equalsIgnoreCase("Canceled")) {
            vHolder.statusTextView.setText(context.getResources().getString(R.string.order_status_cancelled));
        } else {
            vHolder.statusTextView.setText(item.getStatus());
        }
        // Both listeners build the same Bundle under the key "order", which the destination must
        // read back with that key, and OrderObject has to be Serializable for putSerializable.
        // findNavController needs the view to sit inside a NavHost, and navigate throws if the
        // action is not valid from the current destination.
        vHolder.orderDetailsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", item);
                Navigation.findNavController(view).navigate(R.id.action_nav_ordersFragment_to_orderDetailsFragment, bundle);
            }
        });
        // The whole row repeats the details-text action, so a tap anywhere on it opens the same
        // order.
        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", item);
                Navigation.findNavController(view).navigate(R.id.action_nav_ordersFragment_to_orderDetailsFragment, bundle);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemLayout_orderAdapter)
        LinearLayout itemLayout;
        @BindView(R.id.orderIdTextView_orderAdapter)
        TextView orderIdTextView;
        @BindView(R.id.totalPriceTextView_orderAdapter)
        TextView totalPriceTextView;
        @BindView(R.id.orderDateTextView_orderAdapter)
        TextView orderDateTextView;
        @BindView(R.id.statusTextView_orderAdapter)
        TextView statusTextView;
        @BindView(R.id.orderDetailsTextView_orderAdapter)
        TextView orderDetailsTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
