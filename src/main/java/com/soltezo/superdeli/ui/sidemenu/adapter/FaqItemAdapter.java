/*
 * Shows FAQ questions as collapsible rows, with the expansion state stored on each Question
 * object. onBindViewHolder reads that state to choose the background, text colours, answer and
 * separator visibility, and the plus or minus icon. A row click flips the state and calls
 * notifyDataSetChanged, which rebinds every visible row. Opening a row first collapses all the
 * others, so after any opening click only that row is expanded. The RecyclerView captured on
 * attach is the root for the animated transition.
 */
package com.soltezo.superdeli.ui.sidemenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Question;

import java.util.List;

public class FaqItemAdapter extends RecyclerView.Adapter<FaqItemAdapter.ViewHolder>
{
    private Context context;
    private List<Question> items;
    /**
     * Set when the adapter is attached and used as the scene root for the expand animation.
     */
    private RecyclerView recyclerView;

    public FaqItemAdapter(Context context, List<Question> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        if(items == null)
        {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // Final so the click listener below can capture it; the listener acts on this Question
        // object, not on a position, so it stays tied to the item bound here.
        final Question item = items.get(position);

        holder.titleTextView.setText((position + 1) + ". " + item.getQuestion());
        holder.textTextView.setText(item.getAnswer());

        // Both branches set every styled property, because a recycled holder keeps whatever the
        // previous item left; a holder reused from an expanded row would otherwise keep its white
        // background and visible answer.
        if(item.isExpanded())
        {
            holder.itemLayout.setBackground(context.getDrawable(R.drawable.background_round_corners_white));
            holder.titleTextView.setTextColor(context.getColor(R.color.colorPrimaryDark));
            holder.textTextView.setTextColor(context.getColor(R.color.colorPrimaryDark));
            holder.textTextView.setVisibility(View.VISIBLE);
            holder.textSeparatorView.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(R.drawable.faq_minus);
        }
        else
        {
            holder.itemLayout.setBackground(context.getDrawable(R.drawable.background_round_corners_color_primary_dark));
            holder.titleTextView.setTextColor(context.getColor(R.color.whiteColor));
            holder.textTextView.setTextColor(context.getColor(R.color.whiteColor));
            holder.textTextView.setVisibility(View.GONE);
            holder.textSeparatorView.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.faq_plus);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Collapsing needs no loop, since only this item changes.
                if(item.isExpanded())
                {
                    item.setExpanded(false);
                    notifyDataSetChanged();
                }
                else
                {
                    // Clearing every question before expanding this one leaves a single row open;
                    // with question 2 open, tapping question 4 leaves only question 4 expanded
                    // after the rebind.
                    for(Question question : items)
                    {
                        question.setExpanded(false);
                    }

                    item.setExpanded(true);

                    // Must run before notifyDataSetChanged so the transition records the current
                    // layout before the rows change size.
                    TransitionManager.beginDelayedTransition(recyclerView);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.itemLayout_faqAdapter)
        RelativeLayout itemLayout;

        @BindView(R.id.titleTextView_faqAdapter)
        TextView titleTextView;

        @BindView(R.id.textTextView_faqAdapter)
        TextView textTextView;

        @BindView(R.id.textSeparatorView_faqAdapter)
        View textSeparatorView;

        @BindView(R.id.imageView_faqAdapter)
        ImageView imageView;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
