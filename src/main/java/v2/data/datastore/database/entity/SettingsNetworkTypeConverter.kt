/*
 * Converts SettingsNetwork to and from JSON for Room using a plain Gson created on each call.
 */
package v2.data.datastore.database.entity

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import v2.data.network.model.settingsnetwork.SettingsNetwork

class SettingsNetworkTypeConverter {

    @TypeConverter
    fun settingsNetworkToString(settingsNetwork: SettingsNetwork): String {
        return Gson().toJson(settingsNetwork)
    }

    @TypeConverter
    fun stringToSettingsNetwork(string: String): SettingsNetwork {
        val objectType: Type = object : TypeToken<SettingsNetwork>() {}.type
        // Any parse failure or null result becomes a default SettingsNetwork, so a corrupt or
        // outdated stored row reads back as defaults rather than failing the query.
        return kotlin.runCatching {
            Gson().fromJson<SettingsNetwork>(string, objectType)
        }.getOrNull() ?: SettingsNetwork()
    }
}
