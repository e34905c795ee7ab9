/*
 * Keeps a row's generated binding so the adapter can assign its transaction.
 */
package ru.selnetra.ui.bonus.history

import androidx.recyclerview.widget.RecyclerView
import ru.selnetra.databinding.ItemTransactionBinding

class HistoryViewHolder(val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root)
