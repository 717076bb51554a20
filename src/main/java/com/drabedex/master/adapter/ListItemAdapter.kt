/*
 * Base RecyclerView adapter over a fixed ListItem list. Subclasses supply the binding's inflate
 * function and a bind that fills one row, and they set onItemClick to receive taps.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import unnamed.ListItem

/** Shows one binding per ListItem; a tap on a row hands its position to [onItemClick]. */
abstract class ListItemAdapter<B : ViewBinding>(
    private val context: Context,
    private val items: List<ListItem>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B
) : RecyclerView.Adapter<ListItemAdapter.ViewHolder<B>>() {

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    protected var onItemClick: ((Int) -> Unit)? = null

    protected abstract fun bind(binding: B, item: ListItem)

    /**
     * attachToParent is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        bind(holder.binding, items[position])
        // Reads bindingAdapterPosition at tap time rather than the bound position, so the value
        // stays current after items move. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size
}
