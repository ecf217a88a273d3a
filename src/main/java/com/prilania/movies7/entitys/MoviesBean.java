/*
 * One movie row for Room, with public fields and read-only getters; Serializable lets an instance
 * travel in an Intent extra or a Bundle.
 */
package com.prilania.movies7.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A movie of assets/douban2.json; Gson fills the fields by name.
 */
@Entity
public class MoviesBean implements Serializable {

    /**
     * Room fills it on insert when it is 0; it has no getter.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String lang;
    public String genre;
    public String description;
    public String poster;
    public String shareImage;

    public String getName() {
        return name;
    }

    public String getLang() {
        return lang;
    }

    public String getGenre() {
        return genre;
    }

    public String getDescription() {
        return description;
    }

    public String getPoster() {
        return poster;
    }

    public String getShareImage() {
        return shareImage;
    }
}
