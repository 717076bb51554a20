/*
 * Rows show each item's name() as the title and load its url() into the image, with
 * bg_card_corner_shape shown until the image loads. Taps reach the ItemClickListener as positions.
 */
package com.drabedex.master.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.drabedex.master.R
import com.drabedex.master.databinding.RestaurtantPage3ItemBinding
import unnamed.ListItem

class RestaurantPage3Adapter(context: Context, items: List<ListItem>) :
    ListItemAdapter<RestaurtantPage3ItemBinding>(context, items, RestaurtantPage3ItemBinding::inflate) {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        // Replaces any earlier listener; only one is kept.
        onItemClick = listener::onItemClick
    }

    override fun bind(binding: RestaurtantPage3ItemBinding, item: ListItem) {
        binding.tab3Title.text = item.name()
        Glide.with(binding.imageView).load(item.url())
            .placeholder(R.drawable.bg_card_corner_shape).into(binding.imageView)
    }
}
