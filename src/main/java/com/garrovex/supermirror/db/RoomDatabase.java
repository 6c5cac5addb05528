/*
 * Defines the Room database with its two tables and hands out their DAOs. The schema is at version
 * 1 and no schema file is exported.
 */
package com.garrovex.supermirror.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;

import com.garrovex.supermirror.model.HistoryWeb;
import com.garrovex.supermirror.model.Media;

/**
 * The app's database: the cast queue and the web history. Queries may run on the main thread, as
 * the screens call them there.
 */
@Database(entities = {Media.class, HistoryWeb.class}, version = 1, exportSchema = false)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public abstract QueueDao queueDao();

    public abstract HistoryDao historyDao();

    public static RoomDatabase getDatabase(Context context) {
        // Each call builds a separate database object over the same file. The application context
        // keeps it from holding on to a screen.
        return Room.databaseBuilder(context.getApplicationContext(), RoomDatabase.class, "supermirror.db")
                .allowMainThreadQueries()
                .build();
    }
}
