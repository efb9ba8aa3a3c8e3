/*
 * Converts an Order to and from JSON text for Room, using a Gson instance with a custom adapter
 * registered for UserCard values inside the order.
 */
package v2.data.datastore.database.entity

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import v2.data.externalmodel.Order
import v2.data.externalmodel.UserCard
import v2.data.externalmodel.UserCardTypeAdapter

class OrderTypeConverter {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(UserCard::class.java, UserCardTypeAdapter())
        .create()

    @TypeConverter
    fun orderToString(order: Order): String {
        return gson.toJson(order)
    }

    @TypeConverter
    fun stringToOrder(string: String): Order {
        // The TypeToken gives Gson the full type; unlike the network settings converter, malformed
        // text here throws instead of falling back to a default.
        val objectType: Type = object : TypeToken<Order>() {}.type
        return gson.fromJson(string, objectType)
    }
}
