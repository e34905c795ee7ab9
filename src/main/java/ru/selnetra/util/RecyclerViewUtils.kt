/*
 * Attaches a BaseRecyclerViewAdapter to a RecyclerView with a linear layout manager built from the
 * adapter's context, vertical or horizontal.
 */
package ru.selnetra.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.selnetra.ui.base.BaseRecyclerViewAdapter

/**
 * Утилиты для RecyclerView.
 */
class RecyclerViewUtils {
    companion object {
        /**
         * Типовая настройка RecyclerView.
         */
        fun setupSingle(recyclerView: RecyclerView, adapter: BaseRecyclerViewAdapter<out Any>) {
            recyclerView.adapter = adapter
            // LinearLayoutManager with only a context lays items out vertically.
            recyclerView.layoutManager = LinearLayoutManager(adapter.context)
        }

        /**
         * Типовая настройка RecyclerView для горизонтального списка.
         */
        fun setupSingleHorizontal(recyclerView: RecyclerView, adapter: BaseRecyclerViewAdapter<out Any>) {
            // Reuses the vertical setup, then replaces its manager with a horizontal, non-reversed
            // one.
            setupSingle(recyclerView, adapter)
            recyclerView.layoutManager =
                LinearLayoutManager(adapter.context, RecyclerView.HORIZONTAL, false)
        }
    }
}
