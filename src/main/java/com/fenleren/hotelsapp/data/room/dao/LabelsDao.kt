/*
 * Room access to labels, one row per key. Screens observe one key while bulk loads upsert a list.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenleren.hotelsapp.domain.Labels

@Dao
interface LabelsDao {

    /**
     * Emits null while no row has this key, then the row once it is inserted.
     */
    @Query("select * from labels where key =:key ")
    fun getKey(key: String): LiveData<Labels?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(labels: Labels)

    @Query("select * from labels")
    suspend fun getAll(): List<Labels>

    @Query("DELETE FROM labels")
    suspend fun clear()

    /**
     * Upserts rows one by one. A later duplicate key in the list overwrites an earlier one.
     */
    open suspend fun insert(labels: List<Labels>) {
        labels.forEach { item ->
            insert(item)
        }
    }
}
