/*
 * Shows a list of image URLs in a RecyclerView with at most one item highlighted by a visible
 * background. A tap only reports the item's URL and position to the callback. Moving the highlight
 * is left to the caller, who calls notify with the new list and index, which rebinds every row.
 */
package com.open.chat.page.adpter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.open.chat.databinding.ItemAnchorImageBinding
import extensions.click
import extensions.dp
import extensions.loadImage

class AnchorImageAdapter(private val context: Context, private val callback: (url: String, position: Int) -> Unit) :
    RecyclerView.Adapter<AnchorImageAdapter.ViewHolder>() {

    private var list: List<String> = mutableListOf()
    /**
     * Position whose background is shown; a value outside 0 until list.size highlights nothing.
     */
    private var selectIndex: Int = 0

    inner class ViewHolder(parent: ViewGroup, val binding: ItemAnchorImageBinding = ItemAnchorImageBinding.inflate(LayoutInflater.from(context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = list[position]
        holder.binding.imageView.loadImage(context, url, dp(16))

        // The background marks the selected item
        holder.binding.background.visibility = if (position == selectIndex) View.VISIBLE else View.GONE

        // Selection is not changed here, so the highlight stays put until notify is called; the
        // captured position stays valid because every data change goes through a full rebind.
        holder.binding.root.click {
            callback(url, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notify(list: List<String>, selectIndex: Int = 0) {
        this.list = list
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    val data: List<String> get() = list
}
