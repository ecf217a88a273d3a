package com.prilania.movies7.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class DataBean implements Serializable {

    /**
     * Room treats 0 as unset here and assigns a fresh key on insert, so new rows should leave aa
     * at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int aa;
    private String path;
    private int type;

    public int getAa() {
        return aa;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public void setAa(int aa) {
        this.aa = aa;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }
}
