package ru.selnetra.ui.contract.rating

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import ru.selnetra.R
import ru.selnetra.databinding.ItemEmployeeRatingBinding

class RatingEmployeeAdapter( // RecyclerView параметры
        val context: Context,
        val items: List<RatingEmployeeModel>): RecyclerView.Adapter<RatingViewHolder>() {

    /* Создаем шаблоны элементов и возвращаем их */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemEmployeeRatingBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.item_employee_rating, parent, false))
        return RatingViewHolder(binding)
    }

    /* Размер списка данных */
    override fun getItemCount(): Int {
        return items.size
    }

    /* Меняем при прокрутке значения на ImageView и TextView у ViewHolder своими данными в
       соответствии с номером позиции
     */
    override fun onBindViewHolder(holder:  RatingViewHolder, position: Int) {
        // The binding reads the same model object that the listener below mutates, so the caller's
        // list holds the user's ratings.
        holder.binding.model = items[position]

        /* Установка оценки из модели элемента; the listener of the row this view showed before
           is dropped first, so the rating is not written into that row's model */
        holder.binding.bar.setOnRatingBarChangeListener(null)
        holder.binding.bar.setRating(items[position].rating.toFloat())

        /* Отлавливаем изменение оценки для каждого из элементов списка */
        holder.binding.bar.setOnRatingBarChangeListener(object : SimpleRatingBar.OnRatingBarChangeListener{
            // The rating is stored as Int, so fractional stars are truncated, e.g. 3.5 becomes 3.
            override fun onRatingChanged(ratingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean) {
                // Записываем результат кастинга в класс данных из внешнего класса
                items[position].rating = rating.toInt()
            }
        })
    }
}
