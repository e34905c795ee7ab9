/*
 * Room DAO for the contracts table. getAll returns rows in no set order, because its query has no
 * ORDER BY.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Query
import ru.selnetra.vo.Contract

@Dao
abstract class ContractDao : BaseDao<Contract> {

    @Query("""
        SELECT * FROM contracts
    """)
    abstract override fun getAll(): List<Contract>

    @Query("""
        DELETE FROM contracts
    """)
    abstract override fun deleteAll()
}
