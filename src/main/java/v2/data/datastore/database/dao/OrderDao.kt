/*
 * Accesses the stored order row in Room, either as a one-shot suspend read or as a Flow that emits
 * again after table changes; writes replace the row sharing the primary key.
 */
package v2.data.datastore.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import v2.data.datastore.database.entity.OrderEntity

@Dao
interface OrderDao {

    @Query("SELECT * from order_table limit 1")
    suspend fun getOrderEntity(): OrderEntity?

    @Query("SELECT * from order_table limit 1")
    fun observeOrderEntity(): Flow<OrderEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateOrder(orderEntity: OrderEntity?)
}
