/*
 * Checks that PartsToAddressTypeAdapter writes an Address as a JSON array of Token/Value objects
 * holding only its non-blank properties, and reads such arrays back, including malformed entries
 * and input that is not an array.
 */
package v2.data.network.retrofit.typeadapter

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import v2.data.externalmodel.address.Address

class PartsToAddressTypeAdapterTest {
    private val adapter = PartsToAddressTypeAdapter()

    @Test
    fun writesNonBlankPropertiesAsTokenValueParts() {
        val json = adapter.toJson(Address(streetName = "Stefan cel Mare", streetHouse = "12", latitude = "47.02"))

        // The parts are folded into a Token-to-Value map, so the check ignores the order they are
        // written in; unset properties must produce no entry at all.
        val parts = JsonParser.parseString(json).asJsonArray.associate {
            it.asJsonObject["Token"].asString to it.asJsonObject["Value"].asString
        }
        assertEquals(mapOf("StreetName" to "Stefan cel Mare", "StreetHouse" to "12", "Latitude" to "47.02"), parts)
    }

    @Test
    fun readsPartsBackIgnoringUnknownTokensAndKeepingTheLastRepeat() {
        val json = """[{"Token":"StreetName","Value":"Ismail"},{"Token":"Unknown","Value":"x"},
            {"Token":"StreetHouse","Value":"1"},{"Token":"StreetHouse","Value":"2"},{"Value":"lost"}]"""

        // Of the two StreetHouse parts the later one wins, while the Unknown token and the entry
        // with no Token leave the Address untouched.
        assertEquals(Address(streetName = "Ismail", streetHouse = "2"), adapter.fromJson(json))
    }

    @Test
    fun roundTripKeepsTheAddressAndNonArrayInputGivesAnEmptyOne() {
        val address = Address(regionId = "1", displayName = "Airport", longitude = "28.93", geoKindCode = "POI")

        assertEquals(address, adapter.fromJson(adapter.toJson(address)))
        // An object instead of an array reads as an empty Address rather than failing.
        assertEquals(Address(), adapter.fromJson("""{"Token":"StreetName"}"""))
    }
}
