package com.calsazo.domain.global.util

import java.text.DecimalFormat
import java.text.Normalizer
import kotlin.math.pow

object StringUtil {

    /**
     * 1500000 gives exponent 6, index 2, so "1.5M". Values below 1000, zero and negatives get
     * grouped digits. Any exception gives "".
     */
    fun Number.formatCompactNumber(): String {
        try {
            val value = this.toDouble()
            val suffixes = charArrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')
            // Decimal exponent of the value; every 3 steps selects the next suffix
            val exponent = Math.floor(Math.log10(value)).toInt()
            val index = exponent / 3
            return if ((exponent >= 3) && (index < suffixes.size)) {
                DecimalFormat("#0.0").format(
                    value / 10.0.pow((index * 3).toDouble())
                ) + suffixes[index]
            } else {
                DecimalFormat("#,##0").format(value)
            }
        } catch (ex: Exception) {
            return ""
        }
    }

    /** The text in Unicode composed form (NFC), so equal-looking names compare equal. */
    fun normalize(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFC)

    /** The same, for callers that pass the number: StringUtil.formatCompactNumber(count). */
    @JvmName("formatCompactNumberOf")
    fun formatCompactNumber(number: Number): String = number.formatCompactNumber()
}
