/*
 * Lists the actions offered for past orders, each with its string value.
 */
package v2.data.externalmodel

enum class OrderHistoryAction(val value: String) {
    NONE("None"),
    SHOW_DETAILS("ShowDetails"),
    REPEAT_ORDER("RepeatRoute"),
    INVERSE_ROUTE("InverseRoute"),
    SET_RATING("SetRating"),
    MAKE_CALL("MakeCall")
}
