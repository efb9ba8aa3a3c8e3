/*
 * Writes and reads the map settings row through suspend functions that Room runs off the caller's
 * thread. setMapSettings upserts one entity inside a transaction via the insertion adapter.
 * getMapSettings reads the first row back and returns null when the table is empty.
 */
package v2.data.datastore.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import v2.data.datastore.database.entity.MapSettingsEntity;

/**
 * Room implementation of MapSettingsDao over the map_settings table.
 */
public final class MapSettingsDao_Impl implements MapSettingsDao {
  private final RoomDatabase __db;

  /**
   * Holds the prepared upsert; bind fills its five placeholders in the column order of
   * createQuery.
   */
  private final EntityInsertionAdapter<MapSettingsEntity> __insertionAdapterOfMapSettingsEntity;

  public MapSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapSettingsEntity = new EntityInsertionAdapter<MapSettingsEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns an insert with an existing id into a replacement, so saving settings
        // again with the same id keeps a single row.
        return "INSERT OR REPLACE INTO `map_settings` (`id`,`tileUrl`,`initialLatitude`,`initialLongitude`,`initialZoom`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MapSettingsEntity value) {
        // Placeholder indexes start at 1 and follow the column list: id, tileUrl, latitude,
        // longitude, zoom.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTileUrl());
        stmt.bindDouble(3, value.getInitialLatitude());
        stmt.bindDouble(4, value.getInitialLongitude());
        stmt.bindLong(5, value.getInitialZoom());
      }
    };
  }

  @Override
  public Object setMapSettings(final MapSettingsEntity mapSettingsEntity,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor and suspends the caller until
    // it finishes. The explicit begin and end calls keep the insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMapSettingsEntity.insert(mapSettingsEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction rolls back if an exception skipped setTransactionSuccessful, and that
          // exception then reaches the caller's continuation.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMapSettings(Continuation<? super MapSettingsEntity> continuation) {
    final String _sql = "SELECT * from map_settings limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MapSettingsEntity>() {
      @Override
      public MapSettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name rather than position. A missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tileUrl");
          final int _cursorIndexOfInitialLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLatitude");
          final int _cursorIndexOfInitialLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLongitude");
          final int _cursorIndexOfInitialZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "initialZoom");
          final MapSettingsEntity _result;
          // An empty table has no first row, so the result is null. When rows exist, only the one
          // returned by the limited query is mapped.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTileUrl;
            _tmpTileUrl = _cursor.getString(_cursorIndexOfTileUrl);
            final double _tmpInitialLatitude;
            _tmpInitialLatitude = _cursor.getDouble(_cursorIndexOfInitialLatitude);
            final double _tmpInitialLongitude;
            _tmpInitialLongitude = _cursor.getDouble(_cursorIndexOfInitialLongitude);
            final int _tmpInitialZoom;
            _tmpInitialZoom = _cursor.getInt(_cursorIndexOfInitialZoom);
            _result = new MapSettingsEntity(_tmpId,_tmpTileUrl,_tmpInitialLatitude,_tmpInitialLongitude,_tmpInitialZoom);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally frees both even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because this DAO uses no type converters.
    return Collections.emptyList();
  }
}
