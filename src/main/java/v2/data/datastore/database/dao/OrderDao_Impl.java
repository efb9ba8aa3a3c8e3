/*
 * Stores a single Order as text in order_table and offers it back in two ways. updateOrder upserts
 * an OrderEntity in a transaction, getOrderEntity reads the first row once, and observeOrderEntity
 * returns a Flow that re-reads the row whenever order_table changes. The write and both reads use
 * the same OrderTypeConverter instance, which turns the Order into the column string and back.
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

import v2.data.datastore.database.entity.OrderEntity;
import v2.data.datastore.database.entity.OrderTypeConverter;
import v2.data.externalmodel.Order;

/**
 * Room implementation of OrderDao over the order_table table. The order column holds the Order as
 * text produced by the converter below.
 */
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  private final OrderTypeConverter __orderTypeConverter = new OrderTypeConverter();

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      protected String createQuery() {
        // Because of OR REPLACE, writing an entity whose id already exists overwrites that row's
        // order text.
        return "INSERT OR REPLACE INTO `order_table` (`id`,`order`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        stmt.bindLong(1, value.getId());
        // The Order becomes its string form here; both reads apply stringToOrder to the same
        // column.
        stmt.bindString(2, __orderTypeConverter.orderToString(value.getOrder()));
      }
    };
  }

  @Override
  public Object updateOrder(final OrderEntity orderEntity, Continuation<? super Unit> continuation) {
    // Runs on Room's transaction executor and suspends the caller until the upsert commits or
    // rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderEntity.insert(orderEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<OrderEntity> observeOrderEntity() {
    final String _sql = "SELECT * from order_table limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs this callable whenever the invalidation tracker reports a write to
    // order_table, so an updateOrder leads to a fresh read. An empty table emits null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"order_table"}, new Callable<OrderEntity>() {
      @Override
      public OrderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final OrderEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Order _tmpOrder;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOrder);
            _tmpOrder = __orderTypeConverter.stringToOrder(_tmp);
            _result = new OrderEntity(_tmpId,_tmpOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays alive because the flow
          // executes it again after every change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when this callable is garbage-collected, which ties it to the
        // life of the flow rather than to one query.
        _statement.release();
      }
    });
  }

  @Override
  public Object getOrderEntity(Continuation<? super OrderEntity> continuation) {
    final String _sql = "SELECT * from order_table limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A one-shot read with the same SQL as the flow; cancelling the calling coroutine triggers the
    // signal and aborts the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrderEntity>() {
      @Override
      public OrderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final OrderEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Order _tmpOrder;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOrder);
            _tmpOrder = __orderTypeConverter.stringToOrder(_tmp);
            _result = new OrderEntity(_tmpId,_tmpOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This callable runs only once, unlike the flow's, so the statement is released right
          // after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: no converter instances have to come from outside, because this class creates its own
    // OrderTypeConverter.
    return Collections.emptyList();
  }
}
