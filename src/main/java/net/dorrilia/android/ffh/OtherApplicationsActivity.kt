/*
 * Lists other applications from DataStorage.otherAppTargets in a vertical RecyclerView and opens
 * the link of a tapped entry. The adapter reports taps back through MenuItemClickListener.
 * onOpenPlayStore first tries any app that can view the URL and falls back to onOpenWeb, which
 * insists on the browser. Both Up and the home item just go back.
 */
package net.dorrilia.android.ffh

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import net.dorrilia.android.ffh.databinding.OtherApplicationBinding
import net.dorrilia.android.ffh.utils.DataStorage

class OtherApplicationsActivity : AppCompatActivity(), OtherApplicationsAdapter.MenuItemClickListener {

    private lateinit var binding: OtherApplicationBinding
    private lateinit var otherApplicationsAdapter: OtherApplicationsAdapter
    /**
     * Replaced by DataStorage's array when that is non-null, and stays empty otherwise.
     */
    private var applications: JsonArray = JsonArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtherApplicationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Example Studio other Apps"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // setupRecyclerView runs first, so the list has its layout manager even when
        // setMenuAdapter returns early.
        setupRecyclerView()
        setMenuAdapter()
    }

    private fun setMenuAdapter() {
        // With no targets this returns before the adapter is created, leaving the list without an
        // adapter and the lateinit field unset.
        applications = DataStorage.otherAppTargets ?: return
        otherApplicationsAdapter = OtherApplicationsAdapter(this, applications)
        otherApplicationsAdapter.setListener(this)
        binding.rcOthers.adapter = otherApplicationsAdapter
    }

    private fun setupRecyclerView() {
        // Nested scrolling is off, so the list does not pass its scrolling to an enclosing
        // scrolling parent.
        binding.rcOthers.isNestedScrollingEnabled = false
        binding.rcOthers.layoutManager = LinearLayoutManager(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        super.onSupportNavigateUp()
        // Up behaves like Back here, and the home item below does the same.
        onBackPressed()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onOpenWeb(url: String) {
        // The selector targets the default browser app, which gets the URL to view, so that
        // browser opens the page. With no browser nothing opens.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
        try {
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
        }
    }

    override fun onOpenPlayStore(url: String) {
        // An installed store app may take the link; when no activity accepts it, the same URL goes
        // down the browser-only path.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (anfe: ActivityNotFoundException) {
            onOpenWeb(url)
        }
    }
}
