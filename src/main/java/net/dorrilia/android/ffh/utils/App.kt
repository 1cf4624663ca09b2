/*
 * Reads the saved locale code from the "Settings" preferences at app start, defaulting to "en",
 * and hands it to BaseActivity before any activity exists.
 */
package net.dorrilia.android.ffh.utils

import android.app.Application

import java.util.Locale

class App: Application() {
    companion object {
        var locale: String = "en"
    }
    override fun onCreate() {
        super.onCreate()
        val sp = getSharedPreferences("Settings", MODE_PRIVATE)
        locale = sp.getString("locale_to_set", "en")!!
        BaseActivity.dLocale = Locale(locale)
    }
}
