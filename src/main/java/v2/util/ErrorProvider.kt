/*
 * Resolves user-facing error texts from string resources through the held Context, reading them on
 * each access.
 */
package v2.util

import android.content.Context

import md.letz.client.R

class ErrorProvider(private val context: Context) {

    val wrongCodeErrorMessage: String
        get() = context.getString(R.string.wrong_code)

    val wrongAddressCount: String
        get() = context.getString(R.string.wrong_address_count)

}
