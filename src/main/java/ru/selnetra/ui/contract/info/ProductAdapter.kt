/*
 * Binds Product items to expandable rows whose expanded state comes from
 * BaseExpandableViewAdapter's isExpanded(position). Each bind loads the product image, sets the
 * title with dimensions, and sets the arrow icon and the expanded section from that state. It also
 * fills a nested RecyclerView with the product's accessories through an AccessoryAdapter, which is
 * kept with the row across recycling.
 */
package ru.selnetra.ui.contract.info

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.selnetra.R
import ru.selnetra.ui.base.BaseExpandableViewAdapter
import ru.selnetra.util.RecyclerViewUtils
import ru.selnetra.util.visible
import ru.selnetra.vo.Product

open class ProductAdapter(items: List<Product>, context: Context) : BaseExpandableViewAdapter<Product>(items, context) {
  
  override fun getItemLayoutResId(viewType: Int): Int = R.layout.list_item_product

  override fun onBindView(view: View, item: Product, position: Int, type: Int) {
    super.onBindView(view, item, position, type)

    with(view) {
      // Glide is tied to the row view, so a recycled row's ImageView is loaded again with the new
      // item's image on every bind.
      Glide.with(this).load(item.imageUrl).into(
          findViewById<ImageView>(R.id.imgProductListItem_Image)
      )

      // For example, productName "Door", width 80 and height 200 give "Door 80x200".
      findViewById<TextView>(R.id.tfProductListItem_Title).setText(
          "${item.productName} ${item.width}x${item.height}"
      )

      // The arrow points up while the row is expanded and down while it is collapsed.
      findViewById<ImageView>(R.id.imgProductListItem_ProductArrow).setImageResource(
          if (isExpanded(position))
            R.drawable.ic_arrow_up_gray_2
          else
            R.drawable.ic_arrow_down_gray_2
      )

      findViewById<LinearLayout>(R.id.layoutProductListItem_Expanded)
          .visible(isExpanded(position))

      // Rows are recycled. The first bind creates the nested accessory adapter, and later binds
      // reuse it with new items. When accessories is null, the nested list is emptied.
      if (item.accessories != null) {
        val adapter = findViewById<RecyclerView>(R.id.accessoryList_RecyclerView).adapter

        if (adapter == null) {
          RecyclerViewUtils.setupSingle(
              findViewById(R.id.accessoryList_RecyclerView),
              AccessoryAdapter(item.accessories!!, this@ProductAdapter.context)
          )
        } else {
          (adapter as AccessoryAdapter).items = item.accessories!!
          adapter.notifyDataSetChanged()
        }
      } else {
        (findViewById<RecyclerView>(R.id.accessoryList_RecyclerView).adapter as AccessoryAdapter?)?.apply {
          items = listOf()
          notifyDataSetChanged()
        }
      }
    }
  }
}
