/*
 * Shows the practice audio tracks from DataStorage.tracks alongside an ExoPlayer view and a
 * disclaimer that depends on the language. When the view is created, it builds the player,
 * attaches the list adapter and loads the first track without starting playback. Tapping a row
 * loads that track and plays it. For each track, App.locale picks the path key. A local file named
 * after the URL's last path segment is used when DataStorage has one; otherwise a download starts
 * and the player gets the remote URL. The player lives from onViewCreated to onDestroyView and is
 * paused in onPause.
 */
package net.dorrilia.android.ffh

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.gson.JsonArray
import net.dorrilia.android.ffh.constants.Constants
import net.dorrilia.android.ffh.databinding.FragmentPracticesBinding
import net.dorrilia.android.ffh.utils.App
import net.dorrilia.android.ffh.utils.DataStorage
import java.net.URL

class PracticesFragment : Fragment() , PracticesAdapter.MenuItemClickListener{

    private var _binding: FragmentPracticesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var player: ExoPlayer? = null
    private var practicesAdapter : PracticesAdapter? = null
    private var practices: JsonArray? = JsonArray()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPracticesBinding.inflate(inflater, container, false)
        // The layout manager is set here, before onViewCreated attaches the adapter through
        // updateData.
        setupRecyclerView()
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOtherApps.setOnClickListener {
            startActivity(Intent(activity, OtherApplicationsActivity::class.java))
        }
        // Has to run before the media setup below, which dereferences player with !!.
        initializePlayer()
        updateData()

        // Prepare the first track in the current locale, using a local copy if present
        var url = if (App.locale == "hi") DataStorage.tracks?.get(0)?.asJsonObject?.get("hindi_path")?.asString ?: ""
            else if (App.locale == "es") DataStorage.tracks?.get(0)?.asJsonObject?.get("spanish_path")?.asString ?: ""
            else DataStorage.tracks?.get(0)?.asJsonObject?.get("path")?.asString ?: ""
        val fileName = url.split("/")[url.split("/").size - 1]
        Log.e("fileName",fileName)
        if (DataStorage.getLocalFilePath(fileName) != null){
            url = DataStorage.getLocalFilePath(fileName).toString()
        } else {
            // With no local copy, the download starts but url stays remote, so this load plays
            // from the network.
            try {
                DataStorage.downloadFile(URL(url), fileName)
            } catch (e : Exception){
                e.printStackTrace()
                Log.e("error",e.toString())
            }
        }
        // Stops any current playback before the media item is replaced.
        if (player?.isPlaying == true) player?.stop()
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        player!!.setMediaItem(mediaItem)
        // The track is only prepared, not played, so opening the screen starts no audio until the
        // user presses play or taps a row.
        player!!.prepare()

    }

    private fun initializePlayer() {
        player = ExoPlayer.Builder(requireContext())
            .build()
        binding.playerView.player = player
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player's resources; if the view is recreated, onViewCreated builds a new
        // player.
        player?.release()
        _binding = null
    }

    private fun updateData() {
        Log.e("tracks",DataStorage.tracks.toString())
        if (DataStorage.tracks != null){
            // The adapter is built only when tracks exist; otherwise practicesAdapter stays null
            // and updateDefaultView only sets the disclaimer.
            practices = DataStorage.tracks!!
            setMenuAdapter(App.locale)
        }
        updateDefaultView()
    }

    private fun setMenuAdapter(lang: String) {
        if (practices == null) return
        // A new adapter is created on each call, so the lang passed here is App.locale at that
        // moment.
        practicesAdapter = PracticesAdapter(requireContext(), practices!!,lang)
        practicesAdapter!!.setListener(this)
        binding.rcPractices.adapter = practicesAdapter
    }

    private fun setupRecyclerView() {
        binding.rcPractices.isNestedScrollingEnabled = false
        binding.rcPractices.layoutManager = LinearLayoutManager(context)
    }

    fun updateDefaultView(){
        // Also applies App.locale to the adapter, which reloads the row titles; the safe call
        // skips this while no adapter exists.
        practicesAdapter?.setLang(App.locale)
        if (App.locale == "hi"){
            binding.tvDisclaimerContent.text = Constants().practicesHindiDisclaimer
        } else if (App.locale == "es"){
            binding.tvDisclaimerContent.text = Constants().practicesSpanishDisclaimer
        } else {
            binding.tvDisclaimerContent.text = Constants().practicesEnglishDisclaimer
        }
    }

    override fun onItemClick(pos: Int) {
        // Reads DataStorage.tracks directly at pos, which matches the adapter rows because
        // practices was assigned that same array.
        var url = if (App.locale == "hi") DataStorage.tracks?.get(pos)?.asJsonObject?.get("hindi_path")?.asString ?: ""
        else if (App.locale == "es") DataStorage.tracks?.get(pos)?.asJsonObject?.get("spanish_path")?.asString ?: ""
        else DataStorage.tracks?.get(pos)?.asJsonObject?.get("path")?.asString ?: ""
        val fileName = url.split("/")[url.split("/").size - 1]
        Log.e("fileName",fileName)
        if (DataStorage.getLocalFilePath(fileName) != null){
            url = DataStorage.getLocalFilePath(fileName).toString()
        } else {
            try {
                DataStorage.downloadFile(URL(url), fileName)
            } catch (e : Exception){
                e.printStackTrace()
                Log.e("error",e.toString())
            }
        }
        if (player?.isPlaying == true) player?.stop()
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        player!!.setMediaItem(mediaItem)
        player!!.prepare()
        // Unlike the first load in onViewCreated, a tap starts playback at once.
        player!!.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }


}
