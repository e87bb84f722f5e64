/*
 * Lists a recipe's ingredients with quantity and name, plus a switch that marks an ingredient
 * selected. Toggling writes the choice straight into the shared RecipeIngredient objects and then
 * calls the listener with no arguments, so the listener must read selections back from the same
 * list. Rows are inflated in onCreateViewHolder and filled per position in onBindViewHolder.
 */
package com.soltezo.superdeli.ui.recipes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.RecipeIngredient;
import com.soltezo.superdeli.ui.interfaces.IngredientActionListener;

import java.util.List;

public class RecipeProductAdapter extends RecyclerView.Adapter<RecipeProductAdapter.ViewHolder> {

    private Context context;
    private List<RecipeIngredient> items;

    private IngredientActionListener ingredientActionListener;

    public RecipeProductAdapter(Context context, List<RecipeIngredient> items, IngredientActionListener ingredientActionListener) {
        this.context = context;
        this.items = items;
        this.ingredientActionListener = ingredientActionListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecipeProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ingredient, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecipeProductAdapter.ViewHolder vHolder, int position) {
        final RecipeIngredient item = items.get(position);

        // Concatenating with an empty string turns the value into text, so setText gets a
        // CharSequence; a null title shows as the word null.
        vHolder.quantityTextView.setText(""+item.getQuantity());
        vHolder.ingredientNameTextView.setText(item.getTitle()+"");

        // The old listener must be removed first, or setChecked on a recycled row would fire the
        // previous item's listener and flip that item's selection.
        vHolder.ingredientSwitch.setOnCheckedChangeListener(null);
        vHolder.ingredientSwitch.setChecked(item.isSelected());

        // A product id of -1 hides the switch, leaving only quantity and name; any other id, such
        // as 0 or 42, shows it.
        if(item.getProductId() != -1) {
            vHolder.ingredientSwitch.setVisibility(View.VISIBLE);
        } else {
            vHolder.ingredientSwitch.setVisibility(View.GONE);
        }

        vHolder.ingredientSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state lives on the item, not the view, so it survives recycling and is
                // restored by setChecked on the next bind.
                item.setSelected(isChecked);
                ingredientActionListener.onIngredientsUpdated();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.quantityTextView_ingredientAdapter)
        TextView quantityTextView;
        @BindView(R.id.ingredientNameTextView_ingredientAdapter)
        TextView ingredientNameTextView;
        @BindView(R.id.ingredientSwitch_ingredientAdapter)
        Switch ingredientSwitch;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
