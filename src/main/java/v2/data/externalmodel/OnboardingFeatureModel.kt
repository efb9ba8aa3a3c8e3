/*
 * Describes an onboarding feature with text, a list of options, an SVG URL and an optional action,
 * and makes it Parcelable. The Parcel constructor and writeToParcel must stay in step field by
 * field.
 */
package v2.data.externalmodel

import android.os.Parcel
import android.os.Parcelable

data class OnboardingFeatureModel(
    val key: String,
    val title: String,
    val description: String,
    val options: List<String>,
    val svgUrl: String,
    val actionName: String?,
    val actionUrl: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, with options read back as a string
     * list. Only actionName and actionUrl may be null, so the rest are asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeStringList(options)
        parcel.writeString(svgUrl)
        parcel.writeString(actionName)
        parcel.writeString(actionUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingFeatureModel> {
        override fun createFromParcel(parcel: Parcel): OnboardingFeatureModel {
            return OnboardingFeatureModel(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingFeatureModel?> {
            return arrayOfNulls(size)
        }
    }
}
