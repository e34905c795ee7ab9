/*
 * Adapter base where a row click toggles that row as the single expanded one; subclasses read
 * isExpanded when binding.
 */
package ru.selnetra.ui.base

import android.content.Context

abstract class BaseExpandableViewAdapter<T>(items: List<T>, context: Context) : BaseRecyclerViewAdapter<T>(items, context) {

    private var expandedViewPosition = -1

    init {
        onItemClickListener = { _, position, _ ->
            expand(position)
        }
    }

    fun expand(position: Int) {
        // Example: with row 2 expanded, clicking 2 gives -1 (none) and clicking 5 gives 5.
        expandedViewPosition = if (expandedViewPosition==position) -1 else position
        notifyDataSetChanged()
    }

    fun isExpanded(position: Int): Boolean {
        return position == expandedViewPosition
    }
}
