/*
 * Lists practices from a Gson JsonArray and reports row taps by position to a
 * MenuItemClickListener. The title shown for each row depends on the lang code. setLang and
 * setMenuData both redraw every row, so visible rows pick up the new language or data without a
 * new adapter.
 */
package net.dorrilia.android.ffh

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import net.dorrilia.android.ffh.databinding.ItemPracticeBinding

class PracticesAdapter(
    val context: Context,
    private var arrayListItem: JsonArray?,
    private var lang : String = "en"
) : RecyclerView.Adapter<PracticesAdapter.MyHolderView>() {
    private var mListener: MenuItemClickListener? = null

    class MyHolderView(
        var binding: ItemPracticeBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    interface MenuItemClickListener {
        fun onItemClick(pos : Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyHolderView {
        val binding: ItemPracticeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_practice,
            parent,
            false
        )
        return MyHolderView(binding)
    }

    fun setMenuData(menuData: JsonArray) {
        arrayListItem = menuData
        notifyDataSetChanged()
    }

    /**
     * The fragment calls this when the locale may have changed; notifyDataSetChanged rebinds all
     * rows so their titles switch language.
     */
    fun setLang(lang : String){
        this.lang = lang
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayListItem!!.size()
    }

    override fun onBindViewHolder(holder: MyHolderView, position: Int) {
        val objItem: JsonElement = arrayListItem!![position]
        // The position captured here is the bind-time adapter position, which the fragment uses as
        // an index into the same tracks array.
        holder.itemView.setOnClickListener {
            if (mListener != null){
                mListener!!.onItemClick(position)
            }
        }
        // The lang code picks the JSON key: "hi" reads hindi_display_name, "es" reads
        // spanish_display_name, and any other code, such as "en" or "fr", falls back to
        // display_name.
        if (lang == "hi"){
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text = objItem.asJsonObject.get("hindi_display_name").asString
        } else if(lang == "es") {
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text = objItem.asJsonObject.get("spanish_display_name").asString
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text = objItem.asJsonObject.get("display_name").asString
        }

    }

    fun setListener(listener: MenuItemClickListener?) {
        this.mListener = listener
    }

}
