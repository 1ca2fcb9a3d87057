/*
 * Loads an image URL into an ImageView with Glide, with the request tied to the view's lifecycle.
 */
package com.quadator.jiakanghui.launchstater.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 加载网络图片
 */
public class GlideUtil {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
