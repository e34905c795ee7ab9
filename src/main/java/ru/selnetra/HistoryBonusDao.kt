/*
 * Room DAO for BonusHistory rows, which are stored in the bonuses_history table. It reads or
 * clears the whole table at once.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Query
import ru.selnetra.vo.BonusHistory

@Dao
abstract class HistoryBonusDao : BaseDao<BonusHistory>{

    @Query("""
        SELECT * FROM bonuses_history
    """)
    abstract override fun getAll(): List<BonusHistory>

    @Query("""
        DELETE FROM bonuses_history
    """)
    abstract override fun deleteAll()

}
