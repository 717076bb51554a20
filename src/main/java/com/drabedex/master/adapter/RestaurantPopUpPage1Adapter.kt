/*
 * Rows show an item's text and detail in two text views and load its url() into the image with the
 * same placeholder. Taps reach the ItemClickListener as positions. For the item (b, u2, x2, t2),
 * the row reads x2 then t2.
 */
package com.drabedex.master.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.drabedex.master.R
import com.drabedex.master.databinding.RestaurantPopupPage2ItemBinding
import unnamed.ListItem

class RestaurantPopUpPage1Adapter(context: Context, items: List<ListItem>) :
    ListItemAdapter<RestaurantPopupPage2ItemBinding>(context, items, RestaurantPopupPage2ItemBinding::inflate) {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        onItemClick = listener::onItemClick
    }

    override fun bind(binding: RestaurantPopupPage2ItemBinding, item: ListItem) {
        binding.textView1.text = item.text
        binding.textView2.text = item.detail
        Glide.with(binding.imageView2).load(item.url())
            .placeholder(R.drawable.bg_card_corner_shape).into(binding.imageView2)
    }
}
