/*
 * Single-method callback that passes a chosen Banner to its implementer.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.Banner;

public interface BannerActionListener {
    void onBannerSelected(Banner banner);
}
