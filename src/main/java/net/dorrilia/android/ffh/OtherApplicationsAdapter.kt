/*
 * Shows a list of other apps from a Gson JsonArray, one row per JSON object, and passes button
 * taps to a single listener. Each row's display_name fills the title, and whether a playStoreURL
 * key is present decides which of the two buttons is visible. Tapping a button hands the matching
 * URL to MenuItemClickListener. setMenuData swaps the array and redraws every row. setListener can
 * be called before or after binding, because the click lambdas read mListener only when tapped.
 */
package net.dorrilia.android.ffh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import net.dorrilia.android.ffh.databinding.ItemAppsBinding

class OtherApplicationsAdapter(
    val context: Context,
    private var arrayListItem: JsonArray?
) : RecyclerView.Adapter<OtherApplicationsAdapter.MyHolderView>() {
    /**
     * Read at tap time, so a listener set or cleared after binding also applies to rows already on
     * screen; while it is null, taps do nothing.
     */
    private var mListener: MenuItemClickListener? = null

    class MyHolderView(
        var binding: ItemAppsBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    interface MenuItemClickListener {
        fun onOpenWeb(url : String)
        fun onOpenPlayStore(url : String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyHolderView {
        val binding: ItemAppsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_apps,
            parent,
            false
        )
        return MyHolderView(binding)
    }

    fun setMenuData(menuData: JsonArray) {
        arrayListItem = menuData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Needs a non-null array, from the constructor or from setMenuData, before the
        // RecyclerView asks for the count.
        return arrayListItem!!.size()
    }

    override fun onBindViewHolder(holder: MyHolderView, position: Int) {
        val objItem: JsonElement = arrayListItem!![position]
        // Items with a Play Store link show the app button, others the web button
        if (objItem.asJsonObject.get("playStoreURL") != null){
            // INVISIBLE rather than GONE keeps the hidden button's space, so every row has the
            // same layout whichever button shows.
            holder.itemView.findViewById<AppCompatButton>(R.id.btn_web).visibility = View.INVISIBLE
            holder.itemView.findViewById<AppCompatImageButton>(R.id.btn_app).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<AppCompatButton>(R.id.btn_web).visibility = View.VISIBLE
            holder.itemView.findViewById<AppCompatImageButton>(R.id.btn_app).visibility = View.INVISIBLE
        }
        // Listeners are attached again on every bind because holders are recycled; otherwise a
        // reused row would still hold the earlier item's objItem and open the wrong URL.
        holder.itemView.findViewById<AppCompatImageButton>(R.id.btn_app).setOnClickListener {
            if (mListener != null){
                mListener!!.onOpenPlayStore(objItem.asJsonObject.get("playStoreURL").asString)
            }
        }

        holder.itemView.findViewById<AppCompatButton>(R.id.btn_web).setOnClickListener {
            if (mListener != null){
                mListener!!.onOpenWeb(objItem.asJsonObject.get("websiteURL").asString)
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = objItem.asJsonObject.get("display_name").asString


    }

    fun setListener(listener: MenuItemClickListener?) {
        this.mListener = listener
    }

}
