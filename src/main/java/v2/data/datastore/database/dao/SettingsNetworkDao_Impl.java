/*
 * Stores and reads network settings in a Room table named settings_network, through the
 * SettingsNetworkDao contract. Writes go through an insertion adapter. It turns the
 * SettingsNetwork object into a string with SettingsNetworkTypeConverter and inserts or replaces
 * the row by id. Both reads run the same SELECT with LIMIT 1 and turn the stored string back
 * through that converter. They differ only in how they deliver the row: one as a Flow that runs
 * again after the table changes, the other as a single suspending call.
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

import kotlinx.coroutines.flow.Flow;

import v2.data.datastore.database.entity.SettingsNetworkEntity;
import v2.data.datastore.database.entity.SettingsNetworkTypeConverter;
import v2.data.network.model.settingsnetwork.SettingsNetwork;

public final class SettingsNetworkDao_Impl implements SettingsNetworkDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every setSettings call; its statement binds the id
   * to slot 1 and the converted settings string to slot 2.
   */
  private final EntityInsertionAdapter<SettingsNetworkEntity> __insertionAdapterOfSettingsNetworkEntity;

  /**
   * One instance serves the write and both reads, so a string written for a SettingsNetwork is
   * parsed back by the same converter.
   */
  private final SettingsNetworkTypeConverter __settingsNetworkTypeConverter = new SettingsNetworkTypeConverter();

  public SettingsNetworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsNetworkEntity = new EntityInsertionAdapter<SettingsNetworkEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert with an id that already exists overwrite that row instead of
        // failing, so setSettings works as an upsert keyed on id.
        return "INSERT OR REPLACE INTO `settings_network` (`id`,`settings`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsNetworkEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, __settingsNetworkTypeConverter.settingsNetworkToString(value.getSettingsNetwork()));
      }
    };
  }

  @Override
  public Object setSettings(final SettingsNetworkEntity settingsNetworkEntity,
      Continuation<? super Unit> continuation) {
    // The true flag runs the block as a transaction call. The commit happens only if insert
    // returns without throwing. Otherwise endTransaction rolls the insert back and the exception
    // reaches the caller's continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettingsNetworkEntity.insert(settingsNetworkEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<SettingsNetworkEntity> observeSettingNetworkEntity() {
    final String _sql = "SELECT * FROM settings_network LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table's changes make it run call again, so a write through
    // setSettings pushes the fresh row to collectors of this Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"settings_network"}, new Callable<SettingsNetworkEntity>() {
      @Override
      public SettingsNetworkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final SettingsNetworkEntity _result;
          // An empty table gives null instead of an exception, here and in getSettingNetworkEntity
          // alike.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final SettingsNetwork _tmpSettings;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSettings);
            _tmpSettings = __settingsNetworkTypeConverter.stringToSettingsNetwork(_tmp);
            _result = new SettingsNetworkEntity(_tmpId,_tmpSettings);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused every time the Flow runs the query again, so it is released
      // only when this callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getSettingNetworkEntity(Continuation<? super SettingsNetworkEntity> continuation) {
    final String _sql = "SELECT * FROM settings_network LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SettingsNetworkEntity>() {
      @Override
      public SettingsNetworkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final SettingsNetworkEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final SettingsNetwork _tmpSettings;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSettings);
            _tmpSettings = __settingsNetworkTypeConverter.stringToSettingsNetwork(_tmp);
            _result = new SettingsNetworkEntity(_tmpId,_tmpSettings);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves one query only, so it is released right after its cursor closes,
          // unlike the Flow version.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because the only converter this class uses is created in its own field, so none has to
   * be handed in from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
