/*
 * Shows a list of banners in a RecyclerView, one row each. Each row shows the banner's image
 * through Glide, or the placeholder when the banner has no image URL. Tapping the row or its
 * shop-now button hands that banner to the listener given at construction. The list, context and
 * listener are kept as passed in, and Glide loads against that context.
 */
package com.soltezo.superdeli.ui.products.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Banner;
import com.soltezo.superdeli.ui.interfaces.BannerActionListener;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
    private Context context;
    private List<Banner> items;
    private BannerActionListener bannerActionListener;

    public BannerAdapter(Context context, List<Banner> items, BannerActionListener bannerActionListener) {
        this.context = context;
        this.items = items;
        this.bannerActionListener = bannerActionListener;
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is ever bound.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public BannerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_banner, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerAdapter.ViewHolder vHolder, int position) {
        // The banner is final so both click listeners capture this position's banner; binding a
        // recycled holder replaces both listeners.
        final Banner item = items.get(position);
        // An empty URL is handled like null and shows the placeholder.
        if(item.getImageUrl() != null && item.getImageUrl().length() >= 1) {
            Glide.with(context).load(item.getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .fitCenter().into(vHolder.imageView);
        } else {

            //load default image
            Glide.with(context).clear(vHolder.imageView);
            // The clear above cancels any load still pending for a recycled holder, so an earlier
            // banner's image cannot replace this placeholder.
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        }

        vHolder.shopNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerActionListener.onBannerSelected(item);
            }
        });

        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerActionListener.onBannerSelected(item);
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemLayout_bannerAdapter)
        RelativeLayout itemLayout;
        @BindView(R.id.imageView_bannerAdapter)
        ImageView imageView;
        @BindView(R.id.shopNowButton_bannerAdapter)
        Button shopNowButton;

        public ViewHolder(View view) {
            super(view);
            // Fills the three annotated fields from the row's views.
            ButterKnife.bind(this, view);
        }
    }
}
