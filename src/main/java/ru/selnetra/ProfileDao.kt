/*
 * Room DAO for the profile table, which getProfile reads as the single row whose entity_id is 0.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.selnetra.vo.Profile

@Dao
abstract class ProfileDao : BaseDao<Profile>{

    @Query("""
        SELECT * FROM profile WHERE profile.entity_id = 0
    """)
    /**
     * Returns null when no row has entity_id 0. A Profile inserted under any other ID can only be
     * read through getAll.
     */
    abstract fun getProfile(): Profile?

    @Query("""
        SELECT * FROM profile
    """)
    abstract override fun getAll(): List<Profile>

    @Query("""
        DELETE FROM profile
    """)
    abstract override fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(item: Profile)

}
