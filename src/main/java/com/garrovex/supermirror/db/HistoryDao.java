/*
 * Room access to the history table: recording a visit, reading all visits, and clearing them. Room
 * generates the implementation.
 */
package com.garrovex.supermirror.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrovex.supermirror.model.HistoryWeb;

import java.util.List;

@Dao
public interface HistoryDao {
    /**
     * A visit to an address already stored replaces its row, so each address appears once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(HistoryWeb historyWeb);

    /**
     * Latest visit first.
     */
    @Query("SELECT * FROM history ORDER BY date DESC")
    List<HistoryWeb> getList();

    /**
     * Removes every row, leaving no history.
     */
    @Query("DELETE FROM history")
    void deleteAll();
}
