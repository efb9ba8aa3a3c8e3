/*
 * Opens and checks the SQLite database behind LetzDataBase and hands out one instance of each DAO.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop, open and validate
 * the tables, then builds the platform open helper from the configuration.
 * createInvalidationTracker names the tables whose writes are tracked, which lets DAO flows
 * re-query. clearAllTables empties every table in one transaction.
 */
package v2.data.datastore.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v2.data.datastore.database.dao.MapSettingsDao;
import v2.data.datastore.database.dao.MapSettingsDao_Impl;
import v2.data.datastore.database.dao.OrderDao;
import v2.data.datastore.database.dao.OrderDao_Impl;
import v2.data.datastore.database.dao.SettingsNetworkDao;
import v2.data.datastore.database.dao.SettingsNetworkDao_Impl;

/**
 * Room implementation of LetzDataBase: the three tables of its entities, version 7. The settings
 * table's JSON column is named settings, as SettingsNetworkDao_Impl reads and writes it.
 */
public final class LetzDataBase_Impl extends LetzDataBase {
  /**
   * Each DAO field is volatile so that the double-checked creation in its getter publishes a fully
   * built instance to other threads.
   */
  private volatile MapSettingsDao _mapSettingsDao;

  private volatile SettingsNetworkDao _settingsNetworkDao;

  private volatile OrderDao _orderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(7) sets the version that the open helper callback reports. A stored database at a
    // different version therefore goes through upgrade or downgrade handling when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_settings` (`id` INTEGER NOT NULL, `tileUrl` TEXT NOT NULL, `initialLatitude` REAL NOT NULL, `initialLongitude` REAL NOT NULL, `initialZoom` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings_network` (`id` INTEGER NOT NULL, `settings` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The backticks matter most for `order`, an SQL keyword that would not parse as a bare
        // column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_table` (`id` INTEGER NOT NULL, `order` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row holding the schema's identity hash. Later opens
        // compare that hash with the one passed to this helper, to detect a schema that changed
        // without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35dcdcd410618f138fded72560023a4d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the database is rebuilt instead of migrated. After the tables are dropped,
        // each registered callback is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `map_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `settings_network`");
        _db.execSQL("DROP TABLE IF EXISTS `order_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a
        // callback's onOpen can already query and observe the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers in the database before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table and compares it with what TableInfo.read
        // finds in the file. In each Column, the third argument marks NOT NULL and the fourth is
        // the primary-key position: 1 for id and 0 for the rest. Tables are checked in this order,
        // and the first mismatch ends validation.
        final HashMap<String, TableInfo.Column> _columnsMapSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsMapSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("tileUrl", new TableInfo.Column("tileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("initialLatitude", new TableInfo.Column("initialLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("initialLongitude", new TableInfo.Column("initialLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("initialZoom", new TableInfo.Column("initialZoom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMapSettings = new TableInfo("map_settings", _columnsMapSettings, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMapSettings = TableInfo.read(_db, "map_settings");
        if (! _infoMapSettings.equals(_existingMapSettings)) {
          // The failure result names the table and entity and prints the expected and found
          // schemas, which the open helper reports as an error.
          return new RoomOpenHelper.ValidationResult(false, "map_settings(v2.data.datastore.database.entity.MapSettingsEntity).\n"
                  + " Expected:\n" + _infoMapSettings + "\n"
                  + " Found:\n" + _existingMapSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsSettingsNetwork = new HashMap<String, TableInfo.Column>(2);
        _columnsSettingsNetwork.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsNetwork.put("settings", new TableInfo.Column("settings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSettingsNetwork = new TableInfo("settings_network", _columnsSettingsNetwork, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSettingsNetwork = TableInfo.read(_db, "settings_network");
        if (! _infoSettingsNetwork.equals(_existingSettingsNetwork)) {
          return new RoomOpenHelper.ValidationResult(false, "settings_network(v2.data.datastore.database.entity.SettingsNetworkEntity).\n"
                  + " Expected:\n" + _infoSettingsNetwork + "\n"
                  + " Found:\n" + _existingSettingsNetwork);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderTable = new HashMap<String, TableInfo.Column>(2);
        _columnsOrderTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("order", new TableInfo.Column("order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoOrderTable = new TableInfo("order_table", _columnsOrderTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingOrderTable = TableInfo.read(_db, "order_table");
        if (! _infoOrderTable.equals(_existingOrderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "order_table(v2.data.datastore.database.entity.OrderEntity).\n"
                  + " Expected:\n" + _infoOrderTable + "\n"
                  + " Found:\n" + _existingOrderTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "35dcdcd410618f138fded72560023a4d", "35dcdcd410618f138fded72560023a4d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the platform helper for the file named by configuration.name.
    // The database itself opens on first readable or writable access, which is when the callbacks
    // above run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and only the three named tables are
    // tracked. A write to any of them wakes observers such as the flow on order_table in
    // OrderDao_Impl.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "map_settings","settings_network","order_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so a call on the main thread is rejected here
    // unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure leaves every table as it was.
      // endTransaction in finally rolls back when setTransactionSuccessful was not reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `map_settings`");
      _db.execSQL("DELETE FROM `settings_network`");
      _db.execSQL("DELETE FROM `order_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes pending pages into the main file, and VACUUM then shrinks
      // it. VACUUM is skipped while a transaction is still open because SQLite refuses to run it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converter classes it requires. All three lists are empty, so no
    // converter instance has to be supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MapSettingsDao.class, MapSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsNetworkDao.class, SettingsNetworkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so moving between versions depends on whatever migrations
    // or fallback the builder configured.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public MapSettingsDao mapSettingsDao() {
    // The fast path reads the volatile field without locking. Only early callers enter the
    // synchronized block, where the second null check keeps it to one MapSettingsDao_Impl even
    // when two threads race.
    if (_mapSettingsDao != null) {
      return _mapSettingsDao;
    } else {
      synchronized(this) {
        if(_mapSettingsDao == null) {
          _mapSettingsDao = new MapSettingsDao_Impl(this);
        }
        return _mapSettingsDao;
      }
    }
  }

  @Override
  public SettingsNetworkDao settingsNetworkDao() {
    // Same double-checked pattern, giving one SettingsNetworkDao_Impl per database.
    if (_settingsNetworkDao != null) {
      return _settingsNetworkDao;
    } else {
      synchronized(this) {
        if(_settingsNetworkDao == null) {
          _settingsNetworkDao = new SettingsNetworkDao_Impl(this);
        }
        return _settingsNetworkDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    // Same pattern for OrderDao_Impl; sharing the one instance also shares its converter.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }
}
