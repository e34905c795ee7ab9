/*
 * Room DAO for the my_certificates table, with a batch insert alongside the single-row insert
 * inherited from the base.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.selnetra.vo.MyCertificate

@Dao
abstract class MyCertificateDao : BaseDao<MyCertificate> {

    @Query("""
        SELECT * FROM my_certificates
    """)
    abstract override fun getAll(): List<MyCertificate>

    @Query("""
        DELETE FROM my_certificates
    """)
    abstract override fun deleteAll()

    /**
     * Any item whose primary key already exists replaces the stored row. An empty list writes
     * nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<MyCertificate>)
}
