/*
 * Room DAO for the contacts table. deleteAll removes every row in one statement, with no filter.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Query
import ru.selnetra.vo.Contact

@Dao
abstract class ContactDao: BaseDao<Contact> {

    @Query("""
        SELECT * FROM contacts
    """)
    abstract override fun getAll(): List<Contact>

    @Query("""
        DELETE FROM contacts
    """)
    abstract override fun deleteAll()
}
