package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabedex.master.R
import com.drabedex.master.databinding.RestaurtantPage3ItemBinding
import unnamed.ListItem

class RestaurantPage3Adapter(
    private val context: Context,
    private val items: List<ListItem>
) : RecyclerView.Adapter<RestaurantPage3Adapter.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: RestaurtantPage3ItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var itemClickListener: ItemClickListener? = null

    fun setOnItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RestaurtantPage3ItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tab3Title.text = item.name()
        Glide.with(holder.binding.imageView).load(item.url())
            .placeholder(R.drawable.bg_card_corner_shape).into(holder.binding.imageView)
        holder.binding.card.setOnClickListener { itemClickListener?.onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size
}
