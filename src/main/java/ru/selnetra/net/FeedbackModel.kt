/*
 * Holds the employee ratings for one contract plus an optional comment, which is empty by default.
 */
package ru.selnetra.net

import ru.selnetra.ui.contract.rating.RatingEmployeeModel

data class FeedbackModel(
    val ratedEmployees: List<RatingEmployeeModel>,
    var contractId: String,
    var comment: String = ""
)
