package com.dordarex.edit.util.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import util.StringDecoder;
import dao.ProjectDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ProjectDaoImpl implements ProjectDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  public final EntityDeletionOrUpdateAdapter<ProjectEntity> __deletionAdapterOfProjectEntity;

  public final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

  public ProjectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        stmt.bindLong(1, value.getProjectId());
        if (value.getProjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectName());
        }
        if (value.getProjectPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectPath());
        }
        stmt.bindLong(4, value.getCanvasWidth());
        stmt.bindLong(5, value.getCanvasHeight());
        if (value.getProjectPreviewImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectPreviewImg());
        }
        if (value.getPreviewSign() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPreviewSign());
        }
        if (value.getLayerInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLayerInfo());
        }
        if (value.getRedoInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRedoInfo());
        }
        if (value.getUndoInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUndoInfo());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreateDate());
        }
        if (value.getEditDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEditDate());
        }
        if (value.getEmptyStr1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmptyStr1());
        }
        if (value.getEmptyStr2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmptyStr2());
        }
      }
    };
    this.__deletionAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        stmt.bindLong(1, value.getProjectId());
      }
    };
    this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        stmt.bindLong(1, value.getProjectId());
        if (value.getProjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectName());
        }
        if (value.getProjectPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectPath());
        }
        stmt.bindLong(4, value.getCanvasWidth());
        stmt.bindLong(5, value.getCanvasHeight());
        if (value.getProjectPreviewImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectPreviewImg());
        }
        if (value.getPreviewSign() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPreviewSign());
        }
        if (value.getLayerInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLayerInfo());
        }
        if (value.getRedoInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRedoInfo());
        }
        if (value.getUndoInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUndoInfo());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreateDate());
        }
        if (value.getEditDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEditDate());
        }
        if (value.getEmptyStr1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmptyStr1());
        }
        if (value.getEmptyStr2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmptyStr2());
        }
        stmt.bindLong(15, value.getProjectId());
      }
    };
  }

  @Override
  public long insert(final ProjectEntity project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProjectEntity.insertAndReturnId(project);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProjectEntity project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProjectEntity.handle(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProjectEntity project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProjectEntity.handle(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProjectEntity getProjectById(final long projectId) {
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfProjectPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfCanvasWidth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfCanvasHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfProjectPreviewImg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfPreviewSign = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfLayerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfRedoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfUndoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfEditDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfEmptyStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfEmptyStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final ProjectEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new ProjectEntity();
        _result.setProjectId(_cursor.getLong(_cursorIndexOfProjectId));
        _result.setProjectName(_cursor.isNull(_cursorIndexOfProjectName) ? null : _cursor.getString(_cursorIndexOfProjectName));
        _result.setProjectPath(_cursor.isNull(_cursorIndexOfProjectPath) ? null : _cursor.getString(_cursorIndexOfProjectPath));
        _result.setCanvasWidth(_cursor.getInt(_cursorIndexOfCanvasWidth));
        _result.setCanvasHeight(_cursor.getInt(_cursorIndexOfCanvasHeight));
        _result.setProjectPreviewImg(_cursor.isNull(_cursorIndexOfProjectPreviewImg) ? null : _cursor.getString(_cursorIndexOfProjectPreviewImg));
        _result.setPreviewSign(_cursor.isNull(_cursorIndexOfPreviewSign) ? null : _cursor.getString(_cursorIndexOfPreviewSign));
        _result.setLayerInfo(_cursor.isNull(_cursorIndexOfLayerInfo) ? null : _cursor.getString(_cursorIndexOfLayerInfo));
        _result.setRedoInfo(_cursor.isNull(_cursorIndexOfRedoInfo) ? null : _cursor.getString(_cursorIndexOfRedoInfo));
        _result.setUndoInfo(_cursor.isNull(_cursorIndexOfUndoInfo) ? null : _cursor.getString(_cursorIndexOfUndoInfo));
        _result.setCreateDate(_cursor.isNull(_cursorIndexOfCreateDate) ? null : _cursor.getString(_cursorIndexOfCreateDate));
        _result.setEditDate(_cursor.isNull(_cursorIndexOfEditDate) ? null : _cursor.getString(_cursorIndexOfEditDate));
        _result.setEmptyStr1(_cursor.isNull(_cursorIndexOfEmptyStr1) ? null : _cursor.getString(_cursorIndexOfEmptyStr1));
        _result.setEmptyStr2(_cursor.isNull(_cursorIndexOfEmptyStr2) ? null : _cursor.getString(_cursorIndexOfEmptyStr2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ProjectEntity>> getAllProjects() {
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<ProjectEntity>>() {
      @Override
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(ProjectDaoImpl.getDatabase(ProjectDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfProjectPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCanvasWidth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCanvasHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfProjectPreviewImg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfPreviewSign = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfLayerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfRedoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfUndoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfEditDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfEmptyStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfEmptyStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectEntity _item;
            _item = new ProjectEntity();
            _item.setProjectId(_cursor.getLong(_cursorIndexOfProjectId));
            _item.setProjectName(_cursor.isNull(_cursorIndexOfProjectName) ? null : _cursor.getString(_cursorIndexOfProjectName));
            _item.setProjectPath(_cursor.isNull(_cursorIndexOfProjectPath) ? null : _cursor.getString(_cursorIndexOfProjectPath));
            _item.setCanvasWidth(_cursor.getInt(_cursorIndexOfCanvasWidth));
            _item.setCanvasHeight(_cursor.getInt(_cursorIndexOfCanvasHeight));
            _item.setProjectPreviewImg(_cursor.isNull(_cursorIndexOfProjectPreviewImg) ? null : _cursor.getString(_cursorIndexOfProjectPreviewImg));
            _item.setPreviewSign(_cursor.isNull(_cursorIndexOfPreviewSign) ? null : _cursor.getString(_cursorIndexOfPreviewSign));
            _item.setLayerInfo(_cursor.isNull(_cursorIndexOfLayerInfo) ? null : _cursor.getString(_cursorIndexOfLayerInfo));
            _item.setRedoInfo(_cursor.isNull(_cursorIndexOfRedoInfo) ? null : _cursor.getString(_cursorIndexOfRedoInfo));
            _item.setUndoInfo(_cursor.isNull(_cursorIndexOfUndoInfo) ? null : _cursor.getString(_cursorIndexOfUndoInfo));
            _item.setCreateDate(_cursor.isNull(_cursorIndexOfCreateDate) ? null : _cursor.getString(_cursorIndexOfCreateDate));
            _item.setEditDate(_cursor.isNull(_cursorIndexOfEditDate) ? null : _cursor.getString(_cursorIndexOfEditDate));
            _item.setEmptyStr1(_cursor.isNull(_cursorIndexOfEmptyStr1) ? null : _cursor.getString(_cursorIndexOfEmptyStr1));
            _item.setEmptyStr2(_cursor.isNull(_cursorIndexOfEmptyStr2) ? null : _cursor.getString(_cursorIndexOfEmptyStr2));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static RoomDatabase getDatabase(ProjectDaoImpl dao) {
    return dao.__db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
