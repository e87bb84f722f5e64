/*
 * Shows time slots as rows with a title and a radio button, and checking one row leaves only that
 * slot selected. The selected flag lives on each TimeSlot in the items list passed in by the
 * caller, so the caller sees the changes. Checking a row clears every flag, sets its own, reports
 * the slot to the listener and redraws all rows. clearSelection clears every flag and redraws all
 * rows without telling the listener.
 */
package com.soltezo.superdeli.ui.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.TimeSlot;
import com.soltezo.superdeli.ui.interfaces.TimeSlotActionListener;

import java.util.List;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.ViewHolder>{
    private Context context;
    private List<TimeSlot> items;
    private TimeSlotActionListener timeSlotActionListener;

    public TimeSlotAdapter(Context context, List<TimeSlot> timeSlots, TimeSlotActionListener timeSlotActionListener) {
        this.context = context;
        this.items = timeSlots;
        this.timeSlotActionListener = timeSlotActionListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public TimeSlotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_time_slot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSlotAdapter.ViewHolder holder, int position) {
        final TimeSlot item = items.get(position);

        holder.nameTextView.setText(item.getTitle());

        //First clear checked listener, then set checked actual state, then add checked listener
        holder.radioButton.setOnCheckedChangeListener(null);
        // Without clearing first, setChecked on a recycled row would fire the listener from the
        // row's previous item and select the wrong slot.
        holder.radioButton.setChecked(item.isSelected());
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking is ignored; a slot loses its selection only when another is checked
                // or clearSelection runs. notifyDataSetChanged rebinds every row, so the formerly
                // checked button is drawn unchecked from its now-false flag.
                if (isChecked) {
                    for (TimeSlot i : items) {
                        i.setSelected(false);
                    }
                    item.setSelected(true);
                    timeSlotActionListener.onTimeSlotSelected(item);

                    notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Unlike a check in a row, this does not call the listener; items must be non-null here, since
     * the loop has no null guard.
     */
    public void clearSelection() {
        for (TimeSlot i : items) {
            i.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTextView_timeSlotAdapter) TextView nameTextView;
        @BindView(R.id.radioButton_timeSlotAdapter) RadioButton radioButton;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
