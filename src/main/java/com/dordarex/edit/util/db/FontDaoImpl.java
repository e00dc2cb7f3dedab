package com.dordarex.edit.util.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.FontDao;

import java.util.Collections;
import java.util.List;

/** The code Room generates for FontDao (room-compiler isn't run). */
public final class FontDaoImpl implements FontDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FontEntity> __insertionAdapterOfFontEntity;
    private final EntityDeletionOrUpdateAdapter<FontEntity> __updateAdapterOfFontEntity;

    public FontDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFontEntity = new EntityInsertionAdapter<FontEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `re_cut_edit_fonts` (`name`,`icon`,`localPath`,`res`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FontEntity value) {
                bindFont(stmt, value);
            }
        };
        this.__updateAdapterOfFontEntity = new EntityDeletionOrUpdateAdapter<FontEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `re_cut_edit_fonts` SET `name` = ?,`icon` = ?,`localPath` = ?,`res` = ? WHERE `name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FontEntity value) {
                bindFont(stmt, value);
                stmt.bindString(5, value.getName());
            }
        };
    }

    private static void bindFont(SupportSQLiteStatement stmt, FontEntity value) {
        stmt.bindString(1, value.getName());
        bindNullable(stmt, 2, value.getIcon());
        bindNullable(stmt, 3, value.getLocalPath());
        bindNullable(stmt, 4, value.getRes());
    }

    private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(final FontEntity font) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFontEntity.insert(font);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final FontEntity font) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFontEntity.handle(font);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public FontEntity getFontByName(final String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `re_cut_edit_fonts` WHERE `name` = ?", 1);
        _statement.bindString(1, name);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final FontEntity _result = new FontEntity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
            _result.setIcon(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "icon")));
            _result.setLocalPath(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "localPath")));
            _result.setRes(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "res")));
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
