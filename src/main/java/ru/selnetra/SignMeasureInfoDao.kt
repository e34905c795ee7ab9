/*
 * Room DAO for the sign_measure_info table, which getSignMeasureInfo reads as one record.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.selnetra.vo.SignMeasureInfo

@Dao
abstract class SignMeasureInfoDao: BaseDao<SignMeasureInfo> {

    @Query("""
        SELECT * FROM sign_measure_info WHERE sign_measure_info.entity_id = 0
    """)
    /**
     * Looks up the row with entity_id 0 and returns null if there is none, for example before
     * anything has been inserted.
     */
    abstract fun getSignMeasureInfo(): SignMeasureInfo?

    @Query("""
        SELECT * FROM sign_measure_info
    """)
    abstract override fun getAll(): List<SignMeasureInfo>

    @Query("""
        DELETE FROM sign_measure_info
    """)
    abstract override fun deleteAll()

    /**
     * A row with the same primary key is replaced instead of causing a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(item: SignMeasureInfo)
}
