/*
 * Keeps the row's generated binding so the adapter can set its model and rating bar.
 */
package ru.selnetra.ui.contract.rating

import androidx.recyclerview.widget.RecyclerView
import ru.selnetra.databinding.ItemEmployeeRatingBinding

class RatingViewHolder(val binding: ItemEmployeeRatingBinding): RecyclerView.ViewHolder(binding.root) {

}
