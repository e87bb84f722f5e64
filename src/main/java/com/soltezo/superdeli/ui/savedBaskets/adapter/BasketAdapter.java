/*
 * Shows saved baskets in a RecyclerView, one row per Basket with its id, name and date. A tap on
 * the row goes to the selection listener, and a tap on the delete area goes to the delete
 * listener, each with the Basket bound to that row. The list passed in is kept by reference and
 * not copied, so the caller that changes it must also notify the adapter.
 */
package com.soltezo.superdeli.ui.savedBaskets.adapter;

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
import com.soltezo.superdeli.data.model.Basket;
import com.soltezo.superdeli.ui.interfaces.BasketActionListener;
import com.soltezo.superdeli.ui.interfaces.BasketDeleteActionListener;

import java.util.List;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.ViewHolder> {
    private Context context;
    private List<Basket> items;
    private BasketActionListener basketActionListener;
    private BasketDeleteActionListener basketDeleteActionListener;


    /**
     * Both listeners are called on clicks without a null check, so both must be non-null. The
     * stored context is not used for inflation, because rows inflate from the parent's context.
     */
    public BasketAdapter(Context context, List<Basket> items, BasketActionListener checkoutBasketActionListener, BasketDeleteActionListener basketDeleteActionListener) {
        this.context = context;
        this.items = items;
        this.basketActionListener = checkoutBasketActionListener;
        this.basketDeleteActionListener = basketDeleteActionListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives. getItem
        // and binding still need a real list.
        if (items == null) return 0;
        return items.size();
    }

    public Basket getItem(int position) {
        return items.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemLayout_basketAdapter)
        RelativeLayout itemLayout;

        @BindView(R.id.idTextView_basketAdapter)
        TextView idTextView;

        @BindView(R.id.nameTextView_basketAdapter)
        TextView nameTextView;

        @BindView(R.id.dateTextView_basketAdapter)
        TextView dateTextView;

        @BindView(R.id.deleteItemLayout_basketAdapter)
        RelativeLayout deleteItemLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    @Override
    public BasketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_basket, parent, false);
        BasketAdapter.ViewHolder vh = new BasketAdapter.ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final BasketAdapter.ViewHolder vHolder, int position) {

        final Basket item = items.get(position);
        // String concatenation turns the id into text for setText.
        vHolder.idTextView.setText("" + item.getId());
        vHolder.nameTextView.setText(item.getName());
        vHolder.dateTextView.setText(item.getDate());

        // Listeners are set again on every bind because rows are reused. Each click handler
        // captures the Basket for this bind rather than the position.
        vHolder.deleteItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                basketDeleteActionListener.onBasketDeleted(item);
            }
        });
        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                basketActionListener.onBasketSelected(item);
            }
        });
    }


}
