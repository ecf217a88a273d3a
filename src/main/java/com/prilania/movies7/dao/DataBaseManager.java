package com.prilania.movies7.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one Room database of the app. Queries run on the calling (main) thread.
 */
public class DataBaseManager {
    private static AppDatabase database;

    public static synchronized AppDatabase getLearningDatabase(Context context) {
        if (database == null) {
            database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "movies7.db")
                    .allowMainThreadQueries().build();
        }
        return database;
    }
}
