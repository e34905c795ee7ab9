/*
 * Loads bonus transactions into Data.bonusHistoryList. The progress dialog appears only while that
 * cache is empty, so later refreshes run without it.
 */
package ru.selnetra.net

import android.app.Activity
import ru.selnetra.db.Data

open class BonusHistoryRequest(activity: Activity?)
    : BaseRequest<BonusHistoryResponse>("bonus_trans", BonusHistoryResponse::class.java) {

    init {
        activity(activity)
    }

    override fun needShowProgress(): Boolean {
        return Data.bonusHistoryList.isEmpty()
    }

    override fun onSuccess(data: BonusHistoryResponse) {
        // A missing transaction list is stored as an empty list.
        Data.bonusHistoryList = data.transactions.orEmpty()
        super.onSuccess(data)
    }

}
