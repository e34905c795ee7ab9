/*
 * Room DAO for the offer_buttons table. After deleteAll clears the table, getAll returns an empty
 * list.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Query
import ru.selnetra.vo.OfferButton

@Dao
abstract class OfferButtonDao : BaseDao<OfferButton> {

    @Query("""
        SELECT * FROM offer_buttons
    """)
    abstract override fun getAll(): List<OfferButton>

    @Query("""
        DELETE FROM offer_buttons
    """)
    abstract override fun deleteAll()
}
