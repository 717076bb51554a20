package com.drabedex.master.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drabedex.master.R
import unnamed.StringDecoder
import unnamed.jr
import unnamed.rl

class RestaurantPopUpPage2Activity : AppCompatActivity() {
    fun onBackButtonClick(view: View?) {
        onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.restaurant_pop_up_page2)
        val bundle = this.intent.extras!!
        val detail = bundle.getString(StringDecoder.decode(""))
        val titleTextView: TextView = findViewById(R.id.title)
        val titleText = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        titleTextView.text = titleText
        val detailTextView: TextView = findViewById(R.id.detailText)
        detailTextView.text = detail
        val detailImageView : ImageView = findViewById(R.id.detailImage)
        val imageUrl = bundle.getString(StringDecoder.decode(""))
        rl.F(detailImageView)
            .load(imageUrl)
            .v0(300, 300)
            .J0(jr())
            .k1(detailImageView)
    }
}
