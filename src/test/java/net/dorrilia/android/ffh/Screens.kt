package net.dorrilia.android.ffh

import android.os.Looper
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The launcher's start: the manifest's App is up, MainActivity is set up to resumed. */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun MainActivity.openPractices(): RecyclerView {
    findViewById<android.view.View>(R.id.btn_view_practice).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return findViewById(R.id.rc_practices)
}

/** Lays the list out again, as the next frame would, and gives the row at that position. */
fun RecyclerView.row(position: Int): android.view.View {
    measure(exactly(480), exactly(800))
    layout(0, 0, 480, 800)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

fun MainActivity.chooseLanguage(itemId: Int) {
    shadowOf(this).clickMenuItem(R.id.action_lang)
    ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(itemId, 0)
    shadowOf(Looper.getMainLooper()).idle()
}

fun MainActivity.currentDestination() = findNavController(R.id.nav_host_fragment_content_main).currentDestination!!.id

fun MainActivity.playing() =
    findViewById<StyledPlayerView>(R.id.player_view).player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

/** Tells, once the main looper has run, whether the player now on screen has been released. */
fun MainActivity.watchRelease(): () -> Boolean {
    var released = false
    (findViewById<StyledPlayerView>(R.id.player_view).player as ExoPlayer).addAnalyticsListener(object : AnalyticsListener {
        override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) { released = true }
    })
    return { released }
}
