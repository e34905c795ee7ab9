/*
 * Room DAO for the certificate_deliveries table. When the table has no rows, getAll returns an
 * empty list rather than null.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Query
import ru.selnetra.vo.CertificateDelivery

@Dao
abstract class CertificateDeliveryDao: BaseDao<CertificateDelivery> {

    @Query("""
        SELECT * FROM certificate_deliveries
    """)
    abstract override fun getAll(): List<CertificateDelivery>

    @Query("""
        DELETE FROM certificate_deliveries
    """)
    abstract override fun deleteAll()
}
