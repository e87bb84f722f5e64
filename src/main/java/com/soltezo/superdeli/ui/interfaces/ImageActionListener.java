/*
 * Callback reporting a selected image, either as an Image object or as a path string.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.Image;

public interface ImageActionListener {
    void onImageSelected(Image image);

    void onImageSelected(String imagePath);
}
