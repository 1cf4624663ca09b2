package net.dorrilia.android.ffh.utils

import android.app.Application

import java.util.Locale

class App: Application() {
    companion object {
        var locale: String = "en"
    }
    override fun onCreate() {
        super.onCreate()
        this.let {
            val sp = getSharedPreferences("Settings", 0)
            locale = sp.getString("locale_to_set", "en")!!
                // Application.onCreate runs before any activity is built, so BaseActivity's init
                // already sees the saved locale.
                BaseActivity.dLocale = Locale(locale)
        }
    }
}
