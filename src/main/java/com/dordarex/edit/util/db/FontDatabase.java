package com.dordarex.edit.util.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.FontDao;
import com.dordarex.basic.BasicApplication;
import util.StringDecoder;

@Database(entities = {FontEntity.class}, version = 1)
public abstract class FontDatabase extends RoomDatabase {

    public static FontDatabase instance;

    public static FontDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(BasicApplication.getAppContext(),
                    FontDatabase.class,
                    StringDecoder.decode(""))
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration().build();
        }
        return instance;
    }

    public abstract FontDao fontDao();

    public static FontDao getFontDao() {
        return getInstance().fontDao();
    }
}
