/*
 * Hosts the navigation graph under a toolbar and lets the user switch the app language between
 * English, Hindi and Spanish. The chosen code is kept in the "Settings" preferences under
 * "locale_to_set". loadLocale reads it back, with "en" as the default, and applies it through
 * setLocale in two places: in onCreate before the layout is inflated, and each time the options
 * menu is prepared, where it also supplies the menu title. Picking a language from the popup calls
 * setLocale and then setDashboard, which makes the fragment shown in the nav host refill its
 * texts. The menu is then invalidated so its title is rebuilt.
 */
package net.dorrilia.android.ffh

import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import java.util.Locale
import net.dorrilia.android.ffh.constants.Constants
import net.dorrilia.android.ffh.databinding.ActivityMainBinding
import net.dorrilia.android.ffh.utils.App
import net.dorrilia.android.ffh.utils.BaseActivity
import net.dorrilia.android.ffh.utils.DataStorage

class MainActivity : BaseActivity(), PopupMenu.OnMenuItemClickListener {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before inflation so the layout is built with the stored locale already set as the
        // default.
        loadLocale()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // The graph's start destination is treated as top level, so Up shows only on deeper
        // screens.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)

        DataStorage.defaultDataStorage(this).checkVersionForJSONFile()
        setDashboard()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // loadLocale re-applies the stored locale and returns its display name from
            // Constants().languages; a code missing from that map gives a null title.
            menu.findItem(R.id.action_lang).setTitle(loadLocale())
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        return when (item.itemId) {
            R.id.action_lang -> {
                // The popup is anchored to the toolbar view that carries the language item's id,
                // and its choices arrive in onMenuItemClick.
                val menuItemView: View = findViewById<View>(item.itemId)
                val popupMenu = PopupMenu(this, menuItemView)
                popupMenu.inflate(R.menu.menu_language)
                popupMenu.show()
                popupMenu.setOnMenuItemClickListener(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Up moves back within the graph when it can; otherwise the default handling runs.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun setLocale(localeToSet: String) {
        App.locale = localeToSet
        // Both branches write the choice to the "Settings" preferences. Below N,
        // BaseActivity.dLocale is set and made the default; the override configuration that
        // BaseActivity applied when this activity was built can't be applied again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and above the one-locale list becomes the process default and is written into
            // this activity's resources, so strings loaded later follow it.
            val locales = LocaleList(Locale(localeToSet))
            LocaleList.setDefault(locales)
            resources.configuration.setLocales(locales)
            resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        } else {
            BaseActivity.dLocale = Locale(localeToSet)
            Locale.setDefault(BaseActivity.dLocale)
        }
        val editor = getSharedPreferences("Settings", MODE_PRIVATE).edit()
        editor.putString("locale_to_set", localeToSet)
        editor.apply()
    }

    private fun loadLocale(): String? {
        val preferences = getSharedPreferences("Settings", MODE_PRIVATE)
        // Defaults to "en" when nothing is stored; setLocale then writes the value back, so the
        // key is present after this has run once.
        val localeToSet = preferences.getString("locale_to_set", "en")!!
        setLocale(localeToSet)
        return Constants().languages[localeToSet]
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_english -> updateLocale("en")
            R.id.action_hindi -> updateLocale("hi")
            R.id.action_spanish -> updateLocale("es")
        }
        // Invalidating makes onPrepareOptionsMenu run again, which retitles the language item to
        // the new choice.
        invalidateOptionsMenu()
        return true
    }

    private fun updateLocale(lang: String) {
        setLocale(lang)
        setDashboard()
    }

    private fun setDashboard() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // Only the first child of the nav host is refreshed. A HomeFragment is refreshed directly;
        // anything else is cast to PracticesFragment and refreshed if it is not null.
        val myFragment = navHostFragment.childFragmentManager.fragments[0]
        if (myFragment is HomeFragment) {
            myFragment.updateDefaultView()
        } else {
            val fragment_practice = navHostFragment.childFragmentManager.fragments[0] as PracticesFragment?
            fragment_practice?.updateDefaultView()
        }
    }
}
