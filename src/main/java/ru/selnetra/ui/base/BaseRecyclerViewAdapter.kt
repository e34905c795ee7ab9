/*
 * Adapter base that inflates rows from getItemLayoutResId and binds each through onBindView, which
 * installs the click handling. Subclasses that override onBindView need to call super to keep
 * clicks working.
 */
package ru.selnetra.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T>(items: List<T>, val context: Context) : RecyclerView.Adapter<BaseRecyclerViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter; callers have to do that.
     */
    var items: List<T>

    init {
        this.items = items
    }

    var onItemClickListener: (T, Int, Int) -> Unit = { _, _, _ -> }

    var selectedPosition = -1

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    abstract fun getItemLayoutResId(viewType: Int) : Int

    open fun getItem(position: Int) : T {
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(LayoutInflater.from(context).inflate(getItemLayoutResId(viewType), parent, false))
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        onBindView(holder.view, getItem(position), position, getItemViewType(position))
    }

    open fun onBindView(view: View, item: T, position: Int, type: Int) {
        view.setOnClickListener {
            // The position is captured at bind time; after the listener runs, every row is rebound
            // so selection and expansion changes show.
            selectedPosition = position
            onItemClickListener(item, position, type)
            notifyDataSetChanged()
        }
    }
}
