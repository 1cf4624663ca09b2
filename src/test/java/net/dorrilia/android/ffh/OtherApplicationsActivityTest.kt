/*
 * Robolectric tests for OtherApplicationsActivity, reached the way a user would reach it: home,
 * then practices, then the other-apps button. Robolectric records the started intent rather than
 * launching it, so the helper builds the activity from that intent. The tests check that each row
 * shows only the button for its kind of link and that each button fires a VIEW intent for its
 * address. They also check that with no browser available the web button starts nothing, and that
 * both the home menu item and navigate-up finish the screen.
 */
package net.dorrilia.android.ffh

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtherApplicationsActivityTest {

    /**
     * Checks that the recorded intent targets OtherApplicationsActivity by class name, then builds
     * and sets up that activity with it.
     */
    private fun openOtherApps(): OtherApplicationsActivity {
        val main = startMain()
        main.openPractices()
        main.findViewById<View>(R.id.btn_other_apps).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(OtherApplicationsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(OtherApplicationsActivity::class.java, intent).setup().get()
    }

    @Test
    fun listsTheAppsAndOpensTheirLinks() {
        val activity = openOtherApps()
        val list = activity.findViewById<RecyclerView>(R.id.rc_others)
        // Row 0 is expected to be a Play Store entry and row 1 a website entry; the hidden button
        // in each is INVISIBLE, so it keeps its space in the row.
        val playStoreRow = list.getChildAt(0)
        val websiteRow = list.getChildAt(1)
        assertEquals(View.VISIBLE, playStoreRow.findViewById<View>(R.id.btn_app).visibility)
        assertEquals(View.INVISIBLE, playStoreRow.findViewById<View>(R.id.btn_web).visibility)
        assertEquals(View.VISIBLE, websiteRow.findViewById<View>(R.id.btn_web).visibility)
        assertEquals(View.INVISIBLE, websiteRow.findViewById<View>(R.id.btn_app).visibility)

        playStoreRow.findViewById<View>(R.id.btn_app).performClick()
        val playStore = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, playStore.action)
        assertEquals("https://play.google.com/store/apps/details?id=org.example.yoga", playStore.dataString)

        websiteRow.findViewById<View>(R.id.btn_web).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The web link carries a selector with CATEGORY_APP_BROWSER, so only a browser app can
        // handle it.
        assertTrue(browser.selector!!.hasCategory(Intent.CATEGORY_APP_BROWSER))
        assertEquals("https://www.example.org/", browser.dataString)
    }

    @Test
    fun withNoBrowserTheWebButtonOpensNothing() {
        val activity = openOtherApps()
        // With activity checking on, Robolectric makes a start fail when no activity matches the
        // intent; the click must then start nothing without failing the test.
        shadowOf(activity.application).checkActivities(true)
        activity.findViewById<RecyclerView>(R.id.rc_others).getChildAt(1).findViewById<View>(R.id.btn_web).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun upClosesTheScreen() {
        val activity = openOtherApps()
        // The home menu item is clicked through the options menu on one activity, and a second,
        // fresh activity calls onSupportNavigateUp directly, since the first is already finishing.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
        val again = openOtherApps()
        again.onSupportNavigateUp()
        assertTrue(again.isFinishing)
    }
}
