/*
 * Pairs a receipt's Uri with whether that receipt is fiscal.
 */
package v2.ui.receipt

import android.net.Uri

data class ReceiptResult(val uri: Uri, val isFiscal: Boolean)
