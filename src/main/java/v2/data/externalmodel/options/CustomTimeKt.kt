/*
 * Treats a CustomTime as valid only when all three fields are nonzero, so the default zeros fail.
 */
@file:JvmName("CustomTimeKt")

package v2.data.externalmodel.options

fun CustomTime.isValid() = minRangeInMin != 0 && maxRangeInMin != 0 && roundingInMin != 0
