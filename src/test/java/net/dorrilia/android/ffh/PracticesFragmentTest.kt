/*
 * Robolectric tests of the practices screen opened from home in English. They expect one list row
 * per track with its English name, the English disclaimer, and the first track loaded but paused.
 * A tap on a row switches the player to that track's address and sets it to play.
 */
package net.dorrilia.android.ffh

import android.widget.TextView
import com.google.android.exoplayer2.ui.StyledPlayerView
import net.dorrilia.android.ffh.constants.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PracticesFragmentTest {

    @Test
    fun showsOneRowPerTrackAndPreparesTheFirst() {
        val activity = startMain()
        val list = activity.openPractices()
        // Two tracks are expected in the loaded data, so the adapter reports two items.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Breathing", (list.row(0) as TextView).text)
        assertEquals("Relaxation", (list.row(1) as TextView).text)
        assertEquals(Constants().practicesEnglishDisclaimer,
            activity.findViewById<TextView>(R.id.tv_disclaimer_content).text.toString())
        assertEquals("https://media.example/ffh/breathing_en.mp3", activity.playing())
        // playWhenReady false means the first track is prepared but waits for a tap before
        // playing.
        assertFalse(activity.findViewById<StyledPlayerView>(R.id.player_view).player!!.playWhenReady)
    }

    @Test
    fun tappingARowPlaysThatTrack() {
        val activity = startMain()
        // row lays out the list first so the holder for position 1 exists before it is clicked.
        activity.openPractices().row(1).performClick()
        assertEquals("https://media.example/ffh/relaxation_en.mp3", activity.playing())
        assertTrue(activity.findViewById<StyledPlayerView>(R.id.player_view).player!!.playWhenReady)
    }
}
