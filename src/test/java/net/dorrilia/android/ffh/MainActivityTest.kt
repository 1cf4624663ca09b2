package net.dorrilia.android.ffh

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import net.dorrilia.android.ffh.constants.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Constants().dashboardEnglishHeader, activity.findViewById<TextView>(R.id.textview_header).text.toString())
        assertEquals("English", activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_lang).title)
    }
}
