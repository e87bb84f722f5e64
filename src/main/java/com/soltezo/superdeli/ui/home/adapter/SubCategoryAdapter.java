/*
 * Shows a category's subcategories as selectable chips in a RecyclerView and keeps at most one of
 * them selected after a tap. The list comes from the Category given at construction, and the
 * selected flag lives on each Subcategory. onBindViewHolder reads that flag to choose a filled or
 * a bordered style. A tap clears every flag, sets the tapped one, redraws the list and reports the
 * category and subcategory to the listener. clearSelection lets callers reset all flags from
 * outside.
 */
package com.soltezo.superdeli.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.Subcategory;
import com.soltezo.superdeli.ui.interfaces.CategoryActionListener;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    private Context context;
    private List<Subcategory> items;
    private Category category;

    private CategoryActionListener mListener;

    public SubCategoryAdapter(Context context, Category category, CategoryActionListener listener) {
        this.context = context;
        this.category = category;
        // The list may be null; getItemCount and clearSelection both treat that as empty.
        this.items = category.getSubCategories();
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position in it.
        return items == null ? 0 : items.size();
    }

    public void clearSelection() {
        if (items == null) {
            return;
        }
        for (Subcategory subcategory : items) {
            subcategory.setSelected(false);
        }

        // The whole list is rebound, because any row may have been the selected one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_subcategory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder vHolder, int position) {
        final Subcategory item = items.get(position);

        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null to setText.
        vHolder.nameTextView.setText(item.getTitle() + "");

        // Selected rows get the filled background and white text, and all others get the bordered
        // background and category-colored text. Both branches set both values, so a recycled
        // holder never keeps the previous row's style.
        if (item.isSelected()) {

            vHolder.itemLayout.setBackground(context.getDrawable(R.drawable.background_round_corners_color_categories));
            vHolder.nameTextView.setTextColor(context.getColor(R.color.whiteColor));

        } else {

            vHolder.itemLayout.setBackground(context.getDrawable(R.drawable.background_border_color_categories));
            vHolder.nameTextView.setTextColor(context.getColor(R.color.categoriesColor));

        }

        // The listener is set again on every bind and captures this position's item, so a recycled
        // holder always acts on its current subcategory.
        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting the tapped one keeps a single selection. The
                // full refresh then removes the filled style from the previously selected row.
                for (Subcategory subcategory : items) {
                    subcategory.setSelected(false);
                }
                item.setSelected(true);

                notifyDataSetChanged();
                mListener.onSubcategorySelected(category, item);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemLayout_subCategoryAdapter)
        LinearLayout itemLayout;

        @BindView(R.id.nameTextView_subCategoriesAdapter)
        TextView nameTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
