/*
 * Shows similar recipes as rows with a title and an image and passes a tapped recipe to the
 * supplied listener. It matches RecipeAdapter except for inflating list_item_similar_recipe, whose
 * rows reuse the same view ids. RecyclerView creates rows in onCreateViewHolder and fills them per
 * position in onBindViewHolder, loading images through Glide with the stored context.
 */
package com.soltezo.superdeli.ui.recipes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Recipe;
import com.soltezo.superdeli.ui.interfaces.RecipeActionListener;

import java.util.List;

public class SimilarRecipeAdapter extends RecyclerView.Adapter<SimilarRecipeAdapter.ViewHolder> {

    private Context context;
    private List<Recipe> items;

    private RecipeActionListener recipeActionListener;

    public SimilarRecipeAdapter(Context context, List<Recipe> items, RecipeActionListener recipeActionListener) {
        this.context = context;
        this.items = items;

        this.recipeActionListener = recipeActionListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public SimilarRecipeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here; RecyclerView adds the row itself after this returns.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_similar_recipe, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimilarRecipeAdapter.ViewHolder vHolder, int position) {
        final Recipe item = items.get(position);

        vHolder.titleTextView.setText(item.getTitle());

        // For a null or empty URL, clearing first cancels any Glide load left from the row this
        // holder showed before, so it cannot overwrite the placeholder.
        if (item.getImageUrl() == null || item.getImageUrl().length() < 1) {
            Glide.with(context).clear(vHolder.imageView);
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        } else {
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(vHolder.imageView);
        }

        // Set again on every bind, so the closure holds the recipe now at this position.
        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recipeActionListener.onRecipeSelected(item);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemLayout_recipeAdapter)
        RelativeLayout itemLayout;
        @BindView(R.id.recipeImageView_recipeAdapter)
        ImageView imageView;
        @BindView(R.id.titleTextView_recipeAdapter)
        TextView titleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
