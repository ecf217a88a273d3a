/*
 * Declares the Room database over four entity tables at schema version 1 with no schema export;
 * Room generates the implementation and the DAO returned by each abstract getter.
 */
package com.prilania.movies7.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.prilania.movies7.entitys.DataBean;
import com.prilania.movies7.entitys.MoviesBean;
import com.prilania.movies7.entitys.PrivateDataBean;
import com.prilania.movies7.entitys.TouPingBean;

/**
 * Changing any entity's columns needs a higher version plus a migration.
 */
@Database(entities = {MoviesBean.class, TouPingBean.class, DataBean.class, PrivateDataBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract MoviesDao getMoviesDao();

    public abstract TouPingDao getTouPingDao();

    public abstract DataDao getDataDao();

    public abstract PrivateDataDao getPrivateDataDao();
}
