/*
 * Room DAO for the certificates table, supplying the read-all and delete-all queries that the base
 * interface leaves open.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Query
import ru.selnetra.vo.Certificate

@Dao
abstract class CertificateDao : BaseDao<Certificate> {

    @Query("""
        SELECT * FROM certificates
    """)
    abstract override fun getAll(): List<Certificate>

    @Query("""
        DELETE FROM certificates
    """)
    abstract override fun deleteAll()
}
