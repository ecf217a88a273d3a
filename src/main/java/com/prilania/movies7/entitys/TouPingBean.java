/*
 * One history row for Room; Room reaches the private fields through the getters and setters, and
 * the public id directly.
 */
package com.prilania.movies7.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One cast of the history. type: 1 video, 2 image, 3 audio; time is the text shown.
 */
@Entity
public class TouPingBean {

    /**
     * With autoGenerate, an id of 0 on insert gets the next free value, so new rows leave it
     * unset.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String name;
    private String path;
    private String time;
    private int type;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
