/*
 * Converts an Address to and from a JSON array of Token/Value parts for Gson. write reflects over
 * the Address properties and emits one part for each non-blank value. read walks the array and
 * folds each part into the Address through setProperty, which calls the data class copy() by
 * reflection once per part.
 */
package v2.data.network.retrofit.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KParameter
import kotlin.reflect.full.functions
import kotlin.reflect.full.instanceParameter
import kotlin.reflect.full.memberProperties
import v2.data.externalmodel.address.Address

class PartsToAddressTypeAdapter : TypeAdapter<Address>()
{
    // Writes every non-blank property as a {"Token": name, "Value": value} object
    override fun write(writer: JsonWriter?, addressNullable: Address?)
    {
        // With no writer nothing is emitted; a null address is written as a default Address.
        if (writer == null) return

        val address = addressNullable ?: Address()

        with(writer) {
            writer?.beginArray()
            address::class.memberProperties.forEach {
                // Blank values are skipped, so reading the output back leaves those properties at
                // their defaults.
                with(it.getter.call(address) as String) {
                    if (isNotBlank()) {
                        writer?.beginObject()
                                ?.name(TOKEN)
                                ?.value(it.name.replaceFirstChar { c -> c.uppercase() })
                                ?.name(VALUE)
                                ?.value(this)
                        writer?.endObject()
                    }
                }
            }
            writer?.endArray()
        }
    }

    override fun read(reader: JsonReader?): Address
    {
        return with(Address()) {
            when {
                reader == null -> this
                // A null reader or any value that is not an array yields a default Address, and
                // skipValue consumes that value.
                reader.peek() == JsonToken.BEGIN_ARRAY -> readsPartsArray(reader, this)
                else -> {
                    reader.skipValue()
                    this
                }
            }
        }
    }

    private fun readsPartsArray(reader: JsonReader, address: Address): Address
    {
        var token: String
        var value: String
        var tempAddress = address

        with(reader) {
            beginArray()
            while (hasNext()) {
                beginObject()
                // Reset for each part, so a part without Token or Value cannot reuse the previous
                // part's strings.
                token = ""
                value = ""
                while (hasNext()) {
                    when (nextName()) {
                        TOKEN -> token = nextString().replaceFirstChar { it.lowercase() }
                        VALUE -> value = nextString()
                        else -> skipValue()
                    }
                }
                // A token that matches no copy parameter, such as an empty one, changes nothing; a
                // repeated token keeps its last value.
                tempAddress = setProperty(mapOf(token to value), tempAddress)
                endObject()
            }
            endArray()
        }

        return tempAddress
    }

    // Calls the data class copy() with only the parameters whose names are in the map
    private fun setProperty(propertiesNameValue: Map<String, String>, address: Address): Address
    {
        val copyFunction = Address::class.functions.single { it.name == FUNCTION_COPY_NAME }

        val parameters = copyFunction
                .parameters
                .filter { it.kind == KParameter.Kind.VALUE }
                .mapNotNull { parameter -> propertiesNameValue[parameter.name]?.let { parameter to it } }

        val objectParameter = copyFunction.instanceParameter!!
        return copyFunction.callBy(mapOf(objectParameter to address) + parameters) as Address
    }

    companion object
    {
        private const val TOKEN = "Token"
        private const val VALUE = "Value"
        private const val FUNCTION_COPY_NAME = "copy"
    }
}
