/*
 * Defines the insert, delete, read-all and clear-all contract shared by every DAO. Insert replaces
 * a row with the same primary key, and each DAO supplies its own query for the last two.
 */
package ru.selnetra

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface BaseDao <T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: T)

    @Delete
    fun delete(item: T)

    fun getAll(): List<T>

    fun deleteAll()
}
