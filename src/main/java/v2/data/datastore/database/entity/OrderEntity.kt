/*
 * Room row wrapping one Order, stored as JSON by OrderTypeConverter, with its primary key
 * defaulting to 0.
 */
package v2.data.datastore.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import v2.data.externalmodel.Order

@Entity(tableName = "order_table")
data class OrderEntity(
    @PrimaryKey
    val id: Int = 0,
    val order: Order,
)
