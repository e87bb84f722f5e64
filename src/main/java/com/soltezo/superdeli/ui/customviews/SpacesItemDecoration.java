/*
 * Supplies per-item spacing to a RecyclerView by filling the offset rectangle in getItemOffsets
 * according to one of three modes fixed at construction. Vertical mode gives each item side gaps
 * and a bottom gap, and adds a top gap only for the item at layout position 0. Horizontal mode
 * gives top and bottom gaps, a trailing gap on each item and a leading gap only on the first, with
 * left and right swapped when the active language is "ar". Grid mode gives each item all four gaps
 * when the language is "en" or "ar".
 */
package com.soltezo.superdeli.ui.customviews;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltezo.superdeli.utils.MySettings;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public static int ORIENTATION_GRID = 2, ORIENTATION_HORIZONTAL = 1, ORIENTATION_VERTICAL = 0;
    /**
     * Gap sizes are written straight into outRect, so they are in pixels; orientation is matched
     * against the three mode constants above.
     */
    private int verticalSpacing, orientation, horizontalSpacing;

    public SpacesItemDecoration(int verticalSpacing,int horizontalSpacing, int orientation) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(orientation == ORIENTATION_VERTICAL){
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
            outRect.bottom = verticalSpacing;

            // Only the first item gets a top gap, so with a vertical spacing of 8 the list starts
            // 8 from the top and consecutive items sit 8 apart rather than 16.
            if(parent.getChildLayoutPosition(view) == 0)
                outRect.top = verticalSpacing;
            else
                outRect.top = 0;
        }else if(orientation == ORIENTATION_HORIZONTAL){
            outRect.bottom = verticalSpacing;
            outRect.top = verticalSpacing;

            // The language is read on every call, so items laid out after a language change take
            // the new side.
            if(MySettings.getActiveLanguage().equals("en")){
                outRect.right = horizontalSpacing;

                if(parent.getChildLayoutPosition(view) == 0)
                    outRect.left = horizontalSpacing;
                else
                    outRect.left = 0;
            }else if(MySettings.getActiveLanguage().equals("ar")){
                // Mirror of the "en" branch: the trailing gap goes on the left and the first
                // item's leading gap on the right.
                outRect.left = horizontalSpacing;

                if(parent.getChildLayoutPosition(view) == 0)
                    outRect.right = horizontalSpacing;
                else
                    outRect.right = 0;
            }
        }else if(orientation == ORIENTATION_GRID){
            outRect.bottom = verticalSpacing;

            if(parent.getChildLayoutPosition(view) == 0)
                outRect.top = verticalSpacing;
            else
                outRect.top = verticalSpacing;

            if(MySettings.getActiveLanguage().equals("en")){
                outRect.right = horizontalSpacing;


                if(parent.getChildLayoutPosition(view) == 0)
                    outRect.left = horizontalSpacing;
                else
                    outRect.left = horizontalSpacing;
            }else if(MySettings.getActiveLanguage().equals("ar")){
                outRect.left = horizontalSpacing;

                if(parent.getChildLayoutPosition(view) == 0)
                    outRect.right = horizontalSpacing;
                else
                    outRect.right = horizontalSpacing;
            }
        }

    }
}
