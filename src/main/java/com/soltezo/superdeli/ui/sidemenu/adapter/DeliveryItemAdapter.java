/*
 * Shows a list of DeliveryItem objects in a RecyclerView, one list_item_delivery row per item,
 * with the title numbered from one and the text beneath it. The list reference passed in is kept
 * as is, so later changes to that list appear only after the adapter is notified.
 */
package com.soltezo.superdeli.ui.sidemenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.DeliveryItem;

import java.util.List;

public class DeliveryItemAdapter extends RecyclerView.Adapter<DeliveryItemAdapter.ViewHolder>
{
    private Context context;
    private List<DeliveryItem> items;

    public DeliveryItemAdapter(Context context, List<DeliveryItem> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the adapter can be built before data arrives.
        if(items == null)
        {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_delivery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        DeliveryItem item = items.get(position);

        // Position is zero-based, so the first item reads "1. " followed by its title.
        holder.titleTextView.setText((position + 1) + ". " + item.getTitle());
        holder.textTextView.setText(item.getText());
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.titleTextView_deliveryAdapter)
        TextView titleTextView;

        @BindView(R.id.textTextView_deliveryAdapter)
        TextView textTextView;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
