/*
 * Shows a home screen with a header, a collapsible description, a button into the practice screen
 * and a video player, all filled in for the current App.locale. The view binding and an ExoPlayer
 * are created along with the view and dropped in onDestroyView. updateDefaultView needs both, so
 * it only works between onViewCreated and onDestroyView. It picks texts from Constants and a video
 * path from DataStorage.homeVideo by language. It then prefers a local copy of the video; without
 * one it asks DataStorage to download the file and hands the player the path as it stands.
 */
package net.dorrilia.android.ffh

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import java.net.URL
import net.dorrilia.android.ffh.constants.Constants
import net.dorrilia.android.ffh.databinding.FragmentHomeBinding
import net.dorrilia.android.ffh.utils.App
import net.dorrilia.android.ffh.utils.DataStorage

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null

    /**
     * Built in initializePlayer and released in onDestroyView; updateDefaultView dereferences it
     * with !!, and onPause pauses it.
     */
    private var player: ExoPlayer? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnViewMore.setOnClickListener {
            // The description switches between 4 lines and no limit, and the current maxLines
            // decides which way; the button label flips to match.
            if (binding.textviewDesc.maxLines == 4) {
                binding.textviewDesc.maxLines = Int.MAX_VALUE
                binding.btnViewMore.text = context?.getString(R.string.view_less) ?: ""
            } else {
                binding.textviewDesc.maxLines = 4
                binding.btnViewMore.text = context?.getString(R.string.view_more) ?: ""
            }


        }
        binding.btnViewPractice.setOnClickListener {
            findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
        }
        // The player has to exist before updateDefaultView runs, since that method uses player!!.
        initializePlayer()
        updateDefaultView()
    }


    private fun initializePlayer() {

        player = ExoPlayer.Builder(requireContext())
            .build()
        binding.playerView.player = player
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        _binding = null
    }

    fun updateDefaultView() {
        var videoPath: String = ""
        // Hindi and Spanish have their own texts and JSON key; any other locale, including "en",
        // falls back to the English texts and the "path" key.
        when (App.locale) {
            "hi" -> {
                binding.btnViewMore.text = Constants().viewMoreHindi
                binding.btnViewPractice.text = Constants().practicesButtonHindi
                binding.textviewDesc.text = Constants().dashboardHindiDescription
                binding.textviewHeader.text = Constants().dashboardHindiHeader
                videoPath = (DataStorage.homeVideo?.get("hindi_path")?.asString ?: "")

            }

            "es" -> {
                binding.btnViewMore.text = Constants().viewMoreSpanish
                binding.btnViewPractice.text = Constants().practicesButtonSpanish
                binding.textviewDesc.text = Constants().dashboardSpanishDescription
                binding.textviewHeader.text = Constants().dashboardSpanishHeader
                videoPath = (DataStorage.homeVideo?.get("spanish_path")?.asString ?: "")
            }

            else -> {
                binding.btnViewMore.text = Constants().viewMoreEnglish
                binding.btnViewPractice.text = Constants().practicesButtonEnglish
                binding.textviewDesc.text = Constants().dashboardEnglishDescription
                binding.textviewHeader.text = Constants().dashboardEnglishHeader
                videoPath = (DataStorage.homeVideo?.get("path")?.asString ?: "")

            }
        }

        // The last path segment names the local copy, so "videos/intro.mp4" gives "intro.mp4".
        val fileName = videoPath.split("/").last()
        var filePath = videoPath;
        Log.e("fileName",fileName)
        // With a local copy the player gets that path; otherwise a download under fileName is
        // started and the player keeps videoPath. A path that URL cannot parse throws, and that is
        // only logged.
        if (DataStorage.getLocalFilePath(fileName) != null)
            filePath =
                DataStorage.getLocalFilePath(fileName).toString()
        else {
            try {
                DataStorage.downloadFile(URL(videoPath),fileName)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("error",e.toString())

            }
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(filePath))
        player!!.setMediaItem(mediaItem)
        player!!.prepare()
    }

    /**
     * Playback stops when the fragment leaves the foreground, but the player is kept until the
     * view is destroyed.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
    }

}
