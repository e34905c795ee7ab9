/*
 * Holds a section header row; the adapter sets its title text directly.
 */
package ru.selnetra.ui.bonus.mycertificates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(view: View): RecyclerView.ViewHolder(view) {
}
