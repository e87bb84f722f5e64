/*
 * Shows categories as rows with a name and an image, and marks the selected one by text colour.
 * Selection lives in each Category's own selected flag. A tap, setSelection and clearSelection all
 * reset every flag in the list, set at most one, then call notifyDataSetChanged so every visible
 * row redraws its colour from the flags. A tap also passes the chosen category to the
 * CategoryActionListener given at construction. The list is kept by reference, so the caller and
 * the adapter share the same Category objects and their flags.
 */
package com.soltezo.superdeli.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.ui.interfaces.CategoryActionListener;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_categoriesAdapter)
        ImageView imageView;

        @BindView(R.id.nameTextView_categoriesAdapter)
        TextView nameTextView;

        @BindView(R.id.itemLayout_categoryAdapter)
        LinearLayout itemLayout;


        public ViewHolder(View vItem) {
            super(vItem);
            ButterKnife.bind(this, vItem);
        }

    }

    private Context context;
    private List<Category> items;
    private CategoryActionListener mListener;


    public CategoryAdapter(Context context, List<Category> items, CategoryActionListener listener) {
        this.context = context;
        this.items = items;
        mListener = listener;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but the selection methods and onBindViewHolder iterate
        // or index items directly and need a non-null list.
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup vGroup, int i) {
        View vItem = LayoutInflater.from(vGroup.getContext())
                .inflate(R.layout.list_item_category, vGroup, false);

        return new ViewHolder(vItem);
    }

    public void clearSelection(){
        for (Category k : items) {
            k.setSelected(false);
        }

        notifyDataSetChanged();
    }

    public void setSelection(Category item){
        for (Category k : items) {
            k.setSelected(false);
        }

        // indexOf matches by equals, so item need not be the same instance as the list entry. If
        // nothing matches, pos is -1 and get(-1) throws IndexOutOfBoundsException, so item must be
        // present in the list.
        int pos = items.indexOf(item);

        items.get(pos).setSelected(true);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder vHolder, int position) {
        final Category item = items.get(position);

        vHolder.nameTextView.setText(item.getTitle()+"");

        // A non-empty URL is loaded with the placeholder shown meanwhile. Otherwise any earlier
        // Glide request on this recycled ImageView is cleared first, so a late result from another
        // category cannot overwrite the placeholder.
        if(item.getImageUrl() != null && item.getImageUrl().length() >= 1){
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(vHolder.imageView);
        }else{
            Glide.with(context).clear(vHolder.imageView);
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        }
        // Both branches set a colour because holders are reused: a row last bound as selected
        // would otherwise keep the accent colour.
        if(item.isSelected()){
            vHolder.nameTextView.setTextColor(context.getColor(R.color.colorAccent));
        }
        else{
            vHolder.nameTextView.setTextColor(context.getColor(R.color.whiteColor));
        }
        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click marks the captured item itself rather than calling setSelection, so no
                // indexOf lookup is needed. It redraws all rows before notifying the listener.
                for (Category k : items) {
                    k.setSelected(false);
                }
                item.setSelected(true);

                notifyDataSetChanged();

                mListener.onCategorySelected(item);
            }
        });

    }
}
