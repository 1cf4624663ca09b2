/*
 * Robolectric tests that start MainActivity as the launcher does and drive it through the shared
 * helpers startMain, openPractices, chooseLanguage, currentDestination, playing and watchRelease.
 * They check that home opens with the data loaded and the English video playing, and that the
 * description expands and collapses. They also check that going to practices and back releases
 * each screen's player in turn. Choosing a language must update home and practices and be saved to
 * preferences, so that a fresh App.onCreate followed by a new start still shows it.
 */
package net.dorrilia.android.ffh

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import net.dorrilia.android.ffh.constants.Constants
import net.dorrilia.android.ffh.utils.App
import net.dorrilia.android.ffh.utils.DataStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Converts the CharSequence to a String so it can be compared with the Constants strings.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The title of the language menu item on the toolbar shows the current language's name, such
     * as English or Hindi.
     */
    private fun MainActivity.languageTitle() = findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_lang).title

    @Test
    fun startsOnHomeWithTheDataLoaded() {
        val activity = startMain()
        assertEquals(R.id.FirstFragment, activity.currentDestination())
        assertEquals(Constants().dashboardEnglishHeader, activity.text(R.id.textview_header))
        assertEquals("English", activity.languageTitle())
        // A non-null track list shows the data file was loaded by the time setup returns.
        assertNotNull(DataStorage.tracks)
        assertEquals("https://media.example/ffh/home_en.mp4", activity.playing())
    }

    @Test
    fun viewMoreOpensAndClosesTheDescription() {
        val activity = startMain()
        val desc = activity.findViewById<TextView>(R.id.textview_desc)
        assertEquals(Constants().dashboardEnglishDescription, desc.text.toString())
        // The description starts collapsed at 4 lines; each click on btn_view_more switches
        // maxLines between 4 and Int.MAX_VALUE and the button text between View More and View
        // Less, checked over two clicks.
        assertEquals(4, desc.maxLines)
        activity.findViewById<TextView>(R.id.btn_view_more).performClick()
        assertEquals(Int.MAX_VALUE, desc.maxLines)
        assertEquals("View Less", activity.text(R.id.btn_view_more))
        activity.findViewById<TextView>(R.id.btn_view_more).performClick()
        assertEquals(4, desc.maxLines)
        assertEquals("View More", activity.text(R.id.btn_view_more))
    }

    @Test
    fun viewPracticesOpensPracticesAndUpReturnsHome() {
        val activity = startMain()
        // The release watcher hooks the player on screen at call time, so it must be attached
        // before leaving home; the practices player is hooked only after navigation.
        val homePlayerReleased = activity.watchRelease()
        activity.openPractices()
        assertEquals(R.id.SecondFragment, activity.currentDestination())
        assertTrue(homePlayerReleased())
        val practicesPlayerReleased = activity.watchRelease()
        activity.onSupportNavigateUp()
        // Navigating up leaves work queued on the main looper; idling runs it before the
        // destination and player release are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.FirstFragment, activity.currentDestination())
        assertTrue(practicesPlayerReleased())
        assertEquals(Constants().dashboardEnglishHeader, activity.text(R.id.textview_header))
    }

    @Test
    fun languageChoiceUpdatesHomeAndIsKeptForTheNextStart() {
        val activity = startMain()
        activity.chooseLanguage(R.id.action_hindi)
        assertEquals(Constants().dashboardHindiHeader, activity.text(R.id.textview_header))
        assertEquals(Constants().practicesButtonHindi, activity.text(R.id.btn_view_practice))
        assertEquals("https://media.example/ffh/home_hi.mp4", activity.playing())
        assertEquals("Hindi", activity.languageTitle())
        // The choice is saved in the private Settings preferences under locale_to_set, as the code
        // hi for Hindi.
        val settings = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        assertEquals("hi", settings.getString("locale_to_set", null))

        // The next start: the process begins again with App.onCreate.
        App.locale = "en"
        // App.locale is reset to en before rerunning onCreate, so Hindi on the next start can come
        // only from the saved preference, not from the static value left by the first start.
        RuntimeEnvironment.getApplication().onCreate()
        val next = startMain()
        assertEquals(Constants().dashboardHindiHeader, next.text(R.id.textview_header))
        assertEquals("Hindi", next.languageTitle())
    }

    @Test
    fun languageChoiceUpdatesPractices() {
        val activity = startMain()
        // The list is taken before the language changes; row then lays it out again so the rebound
        // Spanish text is read.
        val list = activity.openPractices()
        activity.chooseLanguage(R.id.action_spanish)
        assertEquals("Respiración", (list.row(0) as TextView).text)
        assertEquals("Spanish", activity.languageTitle())
    }
}
