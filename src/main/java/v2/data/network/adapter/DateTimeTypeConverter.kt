/*
 * Gson adapter that writes Joda DateTime values as their string form and reads them back by
 * parsing the JSON element's string.
 */
package v2.data.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.joda.time.DateTime

class DateTimeTypeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null src gives the string "null", because toString is called on a nullable receiver.
        return JsonPrimitive(src.toString())
    }
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DateTime {
        // If json is null, null reaches the DateTime(Object) constructor, which Joda reads as the
        // current instant.
        return DateTime(json?.asString)
    }
}
