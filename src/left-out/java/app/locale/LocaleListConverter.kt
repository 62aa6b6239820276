/*
 * Converts a ComposeLocaleList into an Android LocaleList, keeping item order, then either wraps
 * it in a LocaleSpan or sets it as a paint's text locales.
 */
package app.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import intl.AndroidLocale
import intl.ComposeLocaleList
import textpaint.ComposeTextPaint

object LocaleListConverter {
    fun createLocaleSpan(composeLocaleList: ComposeLocaleList): Any {
        // Every item's locale must be an AndroidLocale, or this cast throws ClassCastException.
        val javaLocales = composeLocaleList.items.map { (it.locale as AndroidLocale).javaLocale }.toTypedArray()
        val localeList = LocaleList(*javaLocales)

        return LocaleSpan(localeList)
    }

    fun applyTextLocales(paint: ComposeTextPaint, composeLocaleList: ComposeLocaleList) {
        val javaLocales = composeLocaleList.items.map { (it.locale as AndroidLocale).javaLocale }.toTypedArray()
        val localeList = LocaleList(*javaLocales)

        paint.textLocales = localeList
    }
}
