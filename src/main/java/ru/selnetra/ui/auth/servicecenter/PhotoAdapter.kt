/*
 * Shows the photo byte arrays as thumbnails, plus one trailing cell after them. A photo cell
 * decodes its bytes and shows a remove button that calls onRemove, which subclasses override. The
 * trailing cell shows an add-photo icon while fewer than three photos exist and is blank
 * otherwise. getItemCount and getItem together make room for this extra cell.
 */
package ru.selnetra.ui.auth.servicecenter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

import ru.selnetra.R
import ru.selnetra.ui.base.BaseRecyclerViewAdapter
import ru.selnetra.util.visible

open class PhotoAdapter(items: List<ByteArray>, context: Context) : BaseRecyclerViewAdapter<ByteArray>(items, context) {

    private val maxPhotoCount = 3

    /**
     * Example: with 2 photos there are 3 cells, and cell 2 is below 3, so it gets the add icon.
     * With 3 photos cell 3 is at or above 3, so it is blank with no remove button.
     */
    override fun onBindView(view: View, item: ByteArray, position: Int, type: Int) {

        if (position < items.size) {
            val bitmap = BitmapFactory.decodeByteArray(item, 0, item.size)
            view.findViewById<ImageView>(R.id.imgPhotoListItem_Photo).setImageBitmap(bitmap)

            view.findViewById<ImageView>(R.id.btnPhotoListItem_Remove).visible(true)
            view.findViewById<ImageView>(R.id.btnPhotoListItem_Remove).setOnClickListener {
                onRemove(item)
            }
        } else {
            view.findViewById<ImageView>(R.id.btnPhotoListItem_Remove).visible(false)

            if (position < maxPhotoCount) {
                // The base binding runs only for the add cell, not for photo cells.
                super.onBindView(view, item, position, type)
                view.findViewById<ImageView>(R.id.imgPhotoListItem_Photo).setImageResource(R.drawable.ic_add_photo)
            } else {
                view.findViewById<ImageView>(R.id.imgPhotoListItem_Photo).setImageBitmap(null)
            }
        }
    }

    /**
     * The trailing cell gets an empty array, so the base adapter never indexes past the list.
     */
    override fun getItem(position: Int): ByteArray = if (position < items.size) items[position] else ByteArray(0)

    override fun getItemCount(): Int {
        // The extra cell is the add-photo or blank slot after the photos.
        return super.getItemCount() + 1
    }

    override fun getItemLayoutResId(viewType: Int): Int = R.layout.list_item_photo

    // Does nothing here; subclasses handle removal.
    open fun onRemove(item: ByteArray) {

    }
}
