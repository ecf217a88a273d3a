/*
 * Room DAO for PrivateDataBean rows: read all, insert one, delete one.
 */
package com.prilania.movies7.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.movies7.entitys.PrivateDataBean;

import java.util.List;

@Dao
public interface PrivateDataDao {
    /**
     * There is no ORDER BY, so SQLite decides the row order; an empty table gives an empty list.
     */
    @Query("SELECT * FROM PrivateDataBean")
    List<PrivateDataBean> queryAll();

    /**
     * Returns the new row's id.
     */
    @Insert
    long insert(PrivateDataBean bean);

    @Delete
    void delete(PrivateDataBean bean);
}
