/*
 * Shows one image as a pager page. The URL travels in the fragment arguments, onCreateView
 * inflates item_image, and Glide loads the URL into image_view each time the fragment starts.
 */
package ru.selnetra.ui.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_image.*

import ru.selnetra.R

class ImageFragment : Fragment() {
    /**
     * Throws if the fragment was made without instance(), because both the argument bundle and its
     * url entry are asserted non-null.
     */
    val url: String get() = arguments!!.getString("url")!!

    companion object {
        /**
         * The URL is kept in the arguments, so a fragment that the pager restores has it too.
         */
        fun instance(url: String): ImageFragment {
            val instance = ImageFragment()
            instance.arguments = Bundle().apply { putString("url", url) }
            return instance
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.item_image, container, false)
    }

    override fun onStart() {
        super.onStart()
        Glide.with(image_view).load(url).into(image_view)
    }
}
