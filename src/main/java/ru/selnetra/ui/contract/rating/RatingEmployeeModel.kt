/*
 * One employee row in the rating list; only rating is mutable, written back by the adapter's
 * listener.
 */
package ru.selnetra.ui.contract.rating

import java.io.Serializable

data class RatingEmployeeModel(
        val id: String?,
        val displayedName: String?,
        val jobTitle: String?,
        val imageUrl: String?,
        var rating: Int = 0
        ): Serializable {

}
