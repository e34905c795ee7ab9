package ru.selnetra.ui.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of BaseRecyclerViewAdapter rows; the adapter binds through view.
 */
class BaseRecyclerViewHolder(val view: View) : RecyclerView.ViewHolder(view)
