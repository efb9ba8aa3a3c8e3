/*
 * Holds one customer action that Gson reads from the Identity and Caption fields, and Parcelize
 * lets it be passed between Android components.
 */
package v2.data.network.model.orderhistorymenu

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerAction(
    @SerializedName("Identity")
    val identity: String,

    @SerializedName("Caption")
    val caption: String
) : Parcelable
