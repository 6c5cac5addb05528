/*
 * Room access to the cast queue table: adding one item and reading all of them.
 */
package com.garrovex.supermirror.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garrovex.supermirror.model.Media;

import java.util.List;

@Dao
public interface QueueDao {
    /**
     * Room assigns a new id when the item's id is 0, as it is for a fresh Media.
     */
    @Insert
    void add(Media media);

    /**
     * Most recently added first.
     */
    @Query("SELECT * FROM queue ORDER BY id DESC")
    List<Media> getList();
}
