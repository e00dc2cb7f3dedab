package com.dordarex.edit.util.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "re_cut_edit_fonts")
public class FontEntity {

    @PrimaryKey(autoGenerate = false)
    @NonNull
    private String name;

    private String icon;
    private String localPath;
    private String res;

    public FontEntity(@NonNull String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLocalPath() {
        return localPath;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public String getRes() {
        return res;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
