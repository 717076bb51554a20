package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabedex.master.R
import com.drabedex.master.databinding.RestaurantPopupPage2ItemBinding
import unnamed.ListItem

class RestaurantPopUpPage1Adapter(
    private val context: Context,
    private val items: List<ListItem>
) : RecyclerView.Adapter<RestaurantPopUpPage1Adapter.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: RestaurantPopupPage2ItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var itemClickListener: ItemClickListener? = null

    fun setOnItemClickListener(adapter2_ItemClickListener: ItemClickListener) {
        itemClickListener = adapter2_ItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RestaurantPopupPage2ItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textView1.text = item.extra()
        holder.binding.textView2.text = item.text
        Glide.with(holder.binding.imageView2).load(item.url())
            .placeholder(R.drawable.bg_card_corner_shape).into(holder.binding.imageView2)
        holder.binding.card.setOnClickListener { itemClickListener?.onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size
}
