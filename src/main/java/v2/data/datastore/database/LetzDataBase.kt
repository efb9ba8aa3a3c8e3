/*
 * Declares the Room database with three tables for map settings, network settings and the current
 * order, and exposes one DAO per table. Object columns in the order and network settings tables
 * are stored as JSON text through the two registered type converters.
 */
package v2.data.datastore.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import v2.data.datastore.database.dao.MapSettingsDao
import v2.data.datastore.database.dao.OrderDao
import v2.data.datastore.database.dao.SettingsNetworkDao
import v2.data.datastore.database.entity.MapSettingsEntity
import v2.data.datastore.database.entity.OrderEntity
import v2.data.datastore.database.entity.OrderTypeConverter
import v2.data.datastore.database.entity.SettingsNetworkEntity
import v2.data.datastore.database.entity.SettingsNetworkTypeConverter

@Database(
    entities = [MapSettingsEntity::class, SettingsNetworkEntity::class, OrderEntity::class],
    version = 7,
    exportSchema = false,
)
@TypeConverters(OrderTypeConverter::class, SettingsNetworkTypeConverter::class)
abstract class LetzDataBase : RoomDatabase() {
    abstract fun mapSettingsDao(): MapSettingsDao
    abstract fun settingsNetworkDao(): SettingsNetworkDao
    abstract fun orderDao(): OrderDao
}
