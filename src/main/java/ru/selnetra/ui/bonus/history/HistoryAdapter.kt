/*
 * Binds each transaction in a replaceable list to a data-bound row; whoever swaps the items list
 * must notify the adapter, because assigning it here triggers nothing.
 */
package ru.selnetra.ui.bonus.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.selnetra.databinding.ItemTransactionBinding

@Suppress("DEPRECATION")
class HistoryAdapter(val context: Context, var items: List<BonusTransaction>) : RecyclerView.Adapter<HistoryViewHolder>() {

    /**
     * Inflated without a parent, so the row gets no layout params from the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(ItemTransactionBinding.inflate(LayoutInflater.from(context)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.binding.transaction = items[position]
    }
}
