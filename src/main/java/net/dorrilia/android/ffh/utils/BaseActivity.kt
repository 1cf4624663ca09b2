/*
 * Makes every subclass use the locale in dLocale, which App sets at startup, and writes that
 * locale's language code back to App.locale.
 */
package net.dorrilia.android.ffh.utils

import android.content.res.Configuration

import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

@Suppress("DEPRECATION")
open class BaseActivity : AppCompatActivity() {
    companion object {
        var dLocale: Locale? = null
    }
    /**
     * Runs in the constructor, before the activity has resources, because an override
     * configuration can only be applied before resources are first used.
     */
    init {
        updateConfig(this)
    }
    fun updateConfig(wrapper: BaseActivity) {
        if (dLocale == Locale("")) // Do nothing if dLocale is the empty locale
            return
        Locale.setDefault(dLocale)
        val configuration = Configuration()
        configuration.setLocale(dLocale)
        wrapper.applyOverrideConfiguration(configuration)
        App.locale = dLocale!!.language
    }
}
