/*
 * Shows a grid of twenty images, and tapping any of them opens RestaurantPopUpPage1Activity with
 * extras that tell which image was tapped. Each of the twenty views gets a StartOnClickListener,
 * whose onClick maps the clicked view id to a message string and puts both the message and the raw
 * id into the Intent. The create factory stores a title under TITLE_KEY in the fragment arguments.
 */
package com.drabedex.master.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.drabedex.master.R
import com.drabedex.master.databinding.RestaurantPage1Binding
import com.drabedex.master.ktx.viewBinding
import unnamed.StringDecoder

/**
 * 点击餐厅第一页
 */
class RestaurantPage1Fragment : Fragment(R.layout.restaurant_page_1) {
    companion object {
        private val TITLE_KEY = StringDecoder.decode("")

        fun create(title: String): RestaurantPage1Fragment {
            val fragment = RestaurantPage1Fragment()
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binds to the view that the Fragment(R.layout.restaurant_page_1) constructor inflates.
     */
    private val binding by viewBinding(RestaurantPage1Binding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onCreate(savedInstanceState)
        // Each image gets its own StartOnClickListener instance, but the listener tells the images
        // apart only by v.id.
        listOf(
            binding.image1, binding.image2, binding.image3, binding.image4, binding.image5,
            binding.image6, binding.image7, binding.image8, binding.image9, binding.image10,
            binding.image11, binding.image12, binding.image13, binding.image14, binding.image15,
            binding.image16, binding.image17, binding.image18, binding.image19, binding.image20
        ).forEach {
            it.setOnClickListener(
                StartOnClickListener()
            )
        }
    }

    /**
     * It is an inner class so it can reach the fragment's activity and call startActivity.
     */
    inner class StartOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Uses the host activity as the context, with the pop-up activity as the target.
            val intent = Intent(this@RestaurantPage1Fragment.activity, RestaurantPopUpPage1Activity::class.java)
            // Each of the twenty image ids has its own message, and any other id yields an empty
            // message.
            val message = when (v.id) {
                R.id.image1 -> StringDecoder.decode("")
                R.id.image2 -> StringDecoder.decode("")
                R.id.image3 -> StringDecoder.decode("")
                R.id.image4 -> StringDecoder.decode("")
                R.id.image5 -> StringDecoder.decode("")
                R.id.image6 -> StringDecoder.decode("")
                R.id.image7 -> StringDecoder.decode("")
                R.id.image8 -> StringDecoder.decode("")
                R.id.image9 -> StringDecoder.decode("")
                R.id.image10 -> StringDecoder.decode("")
                R.id.image11 -> StringDecoder.decode("")
                R.id.image12 -> StringDecoder.decode("")
                R.id.image13 -> StringDecoder.decode("")
                R.id.image14 -> StringDecoder.decode("")
                R.id.image15 -> StringDecoder.decode("")
                R.id.image16 -> StringDecoder.decode("")
                R.id.image17 -> StringDecoder.decode("")
                R.id.image18 -> StringDecoder.decode("")
                R.id.image19 -> StringDecoder.decode("")
                R.id.image20 -> StringDecoder.decode("")
                else -> ""
            }
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), message)
            // The raw view id is sent alongside the message under a second key.
            bundle.putInt(StringDecoder.decode(""), v.id)
            intent.putExtras(bundle)
            // This is the Fragment's own startActivity, so the fragment must still be attached to
            // its host when the tap happens.
            startActivity(intent)
        }

    }
}
