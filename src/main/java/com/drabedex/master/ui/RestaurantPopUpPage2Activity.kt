/*
 * Shows one entry's detail: it reads the detail text, a title and an image URL from the launching
 * intent's extras, fills the two TextViews and hands the URL to Glide to load into the ImageView.
 */
package com.drabedex.master.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drabedex.master.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.StringDecoder

class RestaurantPopUpPage2Activity : AppCompatActivity() {
    fun onBackButtonClick(view: View?) {
        onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.restaurant_pop_up_page2)
        // The screen requires extras; launching it without any throws here.
        val bundle = this.intent.extras!!
        val detail = bundle.getString(StringDecoder.decode(""))
        val titleTextView: TextView = findViewById(R.id.title)
        // Reads from the same extras as the bundle; a missing title shows as empty text.
        val titleText = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        titleTextView.text = titleText
        val detailTextView: TextView = findViewById(R.id.detailText)
        detailTextView.text = detail
        val detailImageView : ImageView = findViewById(R.id.detailImage)
        val imageUrl = bundle.getString(StringDecoder.decode(""))
        // Glide loads in the background, decodes at 300 by 300 pixels, center-crops, and ties the
        // request to the image view.
        Glide.with(detailImageView)
            .load(imageUrl)
            .override(300, 300)
            .transform(CenterCrop())
            .into(detailImageView)
    }
}
