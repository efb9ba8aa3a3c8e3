package v2.data.externalmodel.address

import android.os.Parcel
import android.os.Parcelable

/**
 * Адрес.
 *
 * @property regionId Идентификатор региона
 * @property settlementId Идентификатор населенного пункта
 * @property settlementName Название населенного пункта
 *
 * @property streetId Идентификатор улицы
 * @property streetName Название улицы
 * @property streetHouse Номер дома
 * @property streetBlock Номер корпуса
 * @property streetPorch Номер подъезда
 *
 * @property addressId Идентификатор адреса
 * @property displayName Полное наименование адреса
 * @property latitude Широта
 * @property longitude Долгота
 * @property description Описание адреса
 *
 * @property addressName Наименование адреса
 * @property addressAliasName Наименование пользовательского названия
 * @property addressAliasId Идентификатор пользовательского названия
 * @property addressNote Запись в адресной книге
 * @property addressUrl Ссылка на адрес
 *
 * @property hash Хэш
 * @property geoKindCode Код категории адреса
 */
data class Address(
    val regionId: String = "",
    val settlementId: String = "",
    val settlementName: String = "",
    val streetId: String = "",
    val streetName: String = "",
    val streetHouse: String = "",
    val streetBlock: String = "",
    val streetPorch: String = "",
    val addressId: String = "",
    val displayName: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val description: String = "",
    val addressName: String = "",
    val addressAliasName: String = "",
    val addressAliasId: String = "",
    val addressNote: String = "",
    val addressUrl: String = "",
    val hash: String = "",
    val geoKindCode: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Reads strings positionally, so their order must match writeToParcel and the
                // constructor's parameter order. Every field is written non-null, so each
                // readString is expected non-null; a null throws NullPointerException.
                return Address(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all twenty fields in declaration order. A new field must be written and read at the
     * same position in both methods, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionId)
        parcel.writeString(settlementId)
        parcel.writeString(settlementName)
        parcel.writeString(streetId)
        parcel.writeString(streetName)
        parcel.writeString(streetHouse)
        parcel.writeString(streetBlock)
        parcel.writeString(streetPorch)
        parcel.writeString(addressId)
        parcel.writeString(displayName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(description)
        parcel.writeString(addressName)
        parcel.writeString(addressAliasName)
        parcel.writeString(addressAliasId)
        parcel.writeString(addressNote)
        parcel.writeString(addressUrl)
        parcel.writeString(hash)
        parcel.writeString(geoKindCode)
    }
}
