/*
 * Maps a country calling code to an expected count of national digits and to a numeric ISO code.
 * Each lookup reads its own fixed map and falls back to a constant when the code is absent.
 */
package v2.util

object PhoneNumber {
    private const val DEFAULT_ISO_CODE = 0
    private const val MAX_PHONE_LENGTH = 16

    /**
     * Holds the digit count expected after the calling code; for example, getPhoneLength(44)
     * returns 10 and getPhoneLength(49) returns 11.
     */
    private val countryCodeAndLength = mapOf(
        1 to 10,
        44 to 10,
        20 to 9,
        380 to 9,
        90 to 10,
        971 to 9,
        66 to 8,
        992 to 9,
        41 to 10,
        46 to 9,
        34 to 9,
        381 to 9,
        966 to 9,
        7 to 10,
        40 to 9,
        48 to 9,
        64 to 8,
        31 to 9,
        212 to 8,
        373 to 8,
        960 to 7,
        370 to 8,
        371 to 8,
        996 to 9,
        81 to 10,
        39 to 10,
        972 to 10,
        353 to 9,
        964 to 8,
        354 to 8,
        852 to 8,
        30 to 10,
        49 to 11,
        995 to 9,
        33 to 9,
        593 to 10,
        45 to 8,
        420 to 9,
        53 to 8,
        86 to 11,
        375 to 9,
        359 to 9,
        55 to 11,
        32 to 9,
        374 to 9,
        43 to 13,
        61 to 9,
        54 to 11,
        994 to 9,
        213 to 9,
        355 to 9,
        47 to 12
    )

    /**
     * Uses the same calling codes as the length map, except that 358 appears only here, so
     * getIsoCode(358) gives 246 while getPhoneLength(358) falls back to 16.
     */
    private val countryCodeAndIsoCode = mapOf(
        47 to 578,
        373 to 498,
        380 to 804,
        7 to 643,
        40 to 642,
        1 to 840,
        49 to 276,
        39 to 380,
        359 to 100,
        34 to 724,
        33 to 250,
        61 to 36,
        43 to 40,
        994 to 31,
        358 to 246,
        355 to 8,
        213 to 12,
        54 to 32,
        374 to 51,
        375 to 112,
        32 to 56,
        55 to 76,
        44 to 826,
        852 to 344,
        30 to 300,
        45 to 208,
        995 to 268,
        20 to 818,
        90 to 792,
        964 to 368,
        353 to 372,
        354 to 352,
        996 to 417,
        86 to 156,
        53 to 192,
        370 to 440,
        371 to 428,
        960 to 462,
        212 to 504,
        31 to 528,
        64 to 554,
        971 to 784,
        48 to 616,
        966 to 682,
        381 to 688,
        992 to 762,
        66 to 764,
        41 to 756,
        46 to 752,
        593 to 218,
        81 to 392,
        420 to 203,
        972 to 376
    )

    fun getPhoneLength(countryCode: Int): Int {
        // Any code without an entry, including zero or a negative value, yields MAX_PHONE_LENGTH.
        return countryCodeAndLength[countryCode] ?: MAX_PHONE_LENGTH
    }

    fun getIsoCode(countryCode: Int): Int {
        // A missing code yields 0, which differs from every mapped value because none of them is
        // 0.
        return countryCodeAndIsoCode[countryCode] ?: DEFAULT_ISO_CODE
    }
}
