/*
 * Room DAO for the cities table, adding a full read and a full clear to the inherited insert and
 * delete.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Query
import ru.selnetra.vo.City

@Dao
abstract class CityDao : BaseDao<City> {

    @Query("""
        SELECT * FROM cities
    """)
    abstract override fun getAll(): List<City>

    @Query("""
        DELETE FROM cities
    """)
    abstract override fun deleteAll()
}
