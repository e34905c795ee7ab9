/*
 * Pages through a list of image URLs, making a new ImageFragment for each position. The page count
 * is the list size, so every position requested stays inside imageUrls.
 */
package ru.selnetra.ui.bonus

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ImagesAdapter(fm: FragmentManager, val context: Context, private val imageUrls: List<String>) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = ImageFragment.instance(imageUrls[position])

    override fun getCount(): Int = imageUrls.size
}
