/*
 * Slider slide that loads its image with Glide instead of the library's default loader. Clicks on
 * the slide view go to the slider's click listener, the description area is hidden, and the image
 * at getUrl is center-cropped into the target view.
 */
package com.soltezo.superdeli.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.soltezo.superdeli.R;

public class GlideSliderView extends DefaultSliderView {
    public GlideSliderView(Context context) {
        super(context);
    }

    @Override
    protected void bindEventAndShow(final View v, ImageView targetImageView) {
        // Inside the anonymous listener, this refers to the listener, so the slide is captured
        // here to be passed to onSliderClick.
        final GlideSliderView me = this;

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnSliderClickListener != null){
                    mOnSliderClickListener.onSliderClick(me);
                }
            }
        });

        View description = v.findViewById(R.id.description_layout);
        if (description != null){
            description.setVisibility(View.GONE);
        }

        Glide.with(getContext())
                .load(getUrl())
                .centerCrop()
                .into(targetImageView);
    }
}
