/*
 * A User counts as valid only when its phone number and session id are both non-blank.
 */
@file:JvmName("UserKt")

package v2.data.datastore.model

fun User.isValid(): Boolean {
    return phoneNumber.isNotBlank() && sessionId.isNotBlank()
}
