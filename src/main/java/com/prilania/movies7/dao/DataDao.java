/*
 * Room DAO for DataBean rows: read all, insert one, delete one.
 */
package com.prilania.movies7.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.movies7.entitys.DataBean;

import java.util.List;

@Dao
public interface DataDao {
    @Query("SELECT * FROM DataBean")
    List<DataBean> queryAll();

    /**
     * Returns the new row's id.
     */
    @Insert
    long insert(DataBean bean);

    /**
     * Room matches the row by its primary key; deleting a row that is absent changes nothing.
     */
    @Delete
    void delete(DataBean bean);
}
