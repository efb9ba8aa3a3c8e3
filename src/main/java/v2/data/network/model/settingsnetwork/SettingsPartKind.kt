/*
 * Lists the control kinds a settings part can have; Gson picks a constant by matching the JSON
 * value against each @SerializedName string, so values not listed here match no constant.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

enum class SettingsPartKind(code: Int) {
    @SerializedName("0")
    NONE(0),
    @SerializedName("10")
    LABEL(10),
    @SerializedName("20")
    TEXT_BOX(20),
    @SerializedName("30")
    CHECK_BOX(30),
    @SerializedName("40")
    LIST(40),
    @SerializedName("50")
    CHECKED_LIST(50),
    @SerializedName("60")
    TIME(60),
    @SerializedName("70")
    ROUTE(70),
    @SerializedName("80")
    Class(80),
    @SerializedName("90")
    SPIN_EDIT(90),
    @SerializedName("100")
    CUSTOM(1000),
}
