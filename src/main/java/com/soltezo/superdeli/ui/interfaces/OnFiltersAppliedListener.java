/*
 * Single-method callback delivering a FilterData object once filters are applied.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.FilterData;

public interface OnFiltersAppliedListener {
    void onFiltersApplied(FilterData filterData);
}
