package com.dordarex.edit.util.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.ProjectDao;
import com.dordarex.basic.BasicApplication;
import util.StringDecoder;

@Database(entities = {ProjectEntity.class}, version = 1)
public abstract class ProjectDatabase extends RoomDatabase {

    public static ProjectDatabase instance;

    public static ProjectDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(BasicApplication.getAppContext(),
                    ProjectDatabase.class,
                    StringDecoder.decode(""))
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract ProjectDao projectDao();

    public static ProjectDao getProjectDao() {
        return getInstance().projectDao();
    }
}
