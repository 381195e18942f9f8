// Stand-in: the outside framework's image loader: hands on to Glide.
package com.u1city.androidframe.Component.imageLoader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoaderHelper {
    private static final ImageLoaderHelper INSTANCE = new ImageLoaderHelper();

    public static ImageLoaderHelper getInstance() { return INSTANCE; }

    public void loadImage(String url, ImageView imageView) { loadImageWithPlaceholder(url, -1, imageView); }

    /** Glide shows no placeholder for a resource id below 1, such as -1. */
    public void loadImageWithPlaceholder(String url, int resId, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).placeholder(resId).error(resId).into(imageView);
    }
}
