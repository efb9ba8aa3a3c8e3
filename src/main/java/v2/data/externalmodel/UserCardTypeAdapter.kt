/*
 * Lets Gson save and restore a UserCard without knowing its variant. serialize writes the card's
 * fields under DATA next to its runtime class name under CLASSNAME. deserialize loads that class
 * by name and asks Gson to read DATA as that class. Both directions must use the same two keys.
 */
package v2.data.externalmodel

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UserCardTypeAdapter : JsonSerializer<UserCard>, JsonDeserializer<UserCard> {

    companion object {
        const val CLASSNAME = "CLASSNAME"
        const val DATA = "DATA"
    }

    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): UserCard {
        // Expects a JSON object; any other element makes asJsonObject throw.
        val jsonObject = jsonElement.asJsonObject
        val className: String = jsonObject[CLASSNAME].asString
        // Throws ClassNotFoundException if the stored name matches no class.
        val clazz: Class<*> = Class.forName(className)
        return jsonDeserializationContext.deserialize(jsonObject[DATA], clazz!!)
    }

    override fun serialize(userCard: UserCard, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty(CLASSNAME, userCard.javaClass.name)
        jsonObject.add(DATA, jsonSerializationContext.serialize(userCard))
        return jsonObject
    }

}
