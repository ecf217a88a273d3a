/*
 * Room DAO for the movie table; deleteAll followed by insert replaces the stored list, and the two
 * queries find rows by name.
 */
package com.prilania.movies7.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.movies7.entitys.MoviesBean;

import java.util.List;

@Dao
public interface MoviesDao {
    @Query("DELETE FROM MoviesBean")
    void deleteAll();

    @Insert
    void insert(List<MoviesBean> list);

    @Query("SELECT * FROM MoviesBean")
    List<MoviesBean> getAll();

    /**
     * Returns null when nothing matches; with duplicate names, any one matching row may come back.
     */
    @Query("SELECT * FROM MoviesBean WHERE name = :name LIMIT 1")
    MoviesBean queryByName(String name);

    /**
     * Movies whose name contains the key.
     */
    @Query("SELECT * FROM MoviesBean WHERE name LIKE '%' || :key || '%'")
    List<MoviesBean> searchByName(String key);
}
