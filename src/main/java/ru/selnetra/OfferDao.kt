/*
 * Room DAO for the offers table, adding a whole-table read and clear to the inherited insert and
 * delete.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Query
import ru.selnetra.vo.Offer

@Dao
abstract class OfferDao : BaseDao<Offer> {

    @Query("""
        SELECT * FROM offers
    """)
    abstract override fun getAll(): List<Offer>

    @Query("""
        DELETE FROM offers
    """)
    abstract override fun deleteAll()
}
