/*
 * Shows recipe images, one ImageView per row, and reports the tapped image to the supplied
 * listener. Rows are inflated in onCreateViewHolder and filled per position in onBindViewHolder,
 * with images loaded through Glide using the stored context.
 */
package com.soltezo.superdeli.ui.recipes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Image;
import com.soltezo.superdeli.ui.interfaces.ImageActionListener;

import java.util.List;

public class RecipeImageAdapter extends RecyclerView.Adapter<RecipeImageAdapter.ViewHolder> {

    private Context context;
    private List<Image> items;

    private ImageActionListener imageActionListener;

    public RecipeImageAdapter(Context context, List<Image> items, ImageActionListener imageActionListener) {
        this.context = context;
        this.items = items;

        this.imageActionListener = imageActionListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecipeImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recipe_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecipeImageAdapter.ViewHolder vHolder, int position) {
        final Image item = items.get(position);

        // A null or empty URL cancels any pending Glide load on this reused view before setting
        // the placeholder, so a previous row's image cannot appear later.
        if (item.getImageUrl() == null || item.getImageUrl().length() < 1) {
            Glide.with(context).clear(vHolder.imageView);
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        } else {
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(vHolder.imageView);
        }

        // The click target is the image itself, not a wrapping layout; the listener holds the item
        // bound now and is replaced on each rebind.
        vHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageActionListener.onImageSelected(item);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_recipeImageAdapter)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
