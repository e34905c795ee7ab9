/*
 * Builds the employee_ratings request, sending the contract id, the comment and one staff entry
 * per rated employee of the FeedbackModel.
 */
package ru.selnetra.net

open class RatingEmployeeRequest(feedbackModel: FeedbackModel)
    : BaseRequest<RatingEmployeeResponseData>("employee_ratings", RatingEmployeeResponseData::class.java) {
    init {
        val staffList = mutableListOf<StaffItem>()
        // Entries keep list order, and an empty list sends an empty staff array; a null id or job
        // title is sent as an empty string.
        feedbackModel.ratedEmployees.forEach {
            val item = StaffItem()
            item["staff_id"] = it.id ?: ""
            item["employee"] = it.jobTitle ?: ""
            item["rate"] = it.rating
            staffList.add(item)
        }

        params["id"] = feedbackModel.contractId
        params["comment"] = feedbackModel.comment
        params["staff"] = staffList
    }
}
