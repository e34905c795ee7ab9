/*
 * Binding adapter: a String bound to android:src in a layout is loaded by Glide as a
 * circle-cropped image.
 */
package ru.selnetra.ui.contract.rating

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

@BindingAdapter("android:src")
fun setSrc(imageView: ImageView, url: String) {
    Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
}
