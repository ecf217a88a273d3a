/*
 * Room DAO behind the history list: adds, lists and removes TouPingBean rows.
 */
package com.prilania.movies7.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.movies7.entitys.TouPingBean;

import java.util.List;

/**
 * Cast history.
 */
@Dao
public interface TouPingDao {
    /**
     * Uses Room's default abort strategy, so inserting a primary key that already exists throws.
     */
    @Insert
    void insert(TouPingBean bean);

    /**
     * Newest first.
     */
    @Query("SELECT * FROM TouPingBean ORDER BY id DESC")
    List<TouPingBean> queryAll();

    @Delete
    void delete(TouPingBean bean);
}
