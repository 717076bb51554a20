/*
 * Shows one content item at a time from a list that MainViewModel supplies for a page title, and
 * lets the user step through that list. onViewCreated asks the view model for data using the title
 * from the arguments, collects commonData2Flow, and renders the first item of each list it gets.
 * The next button then moves through the same stored list. initPageView fills the title,
 * description and image, choosing between a Glide request with extra headers and a plain
 * center-cropped load.
 */
package com.drabedex.master.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.drabedex.master.R
import com.drabedex.master.databinding.FragmentNextType2Binding
import com.drabedex.master.ktx.collectFlow
import com.drabedex.master.ktx.viewBinding
import com.drabedex.master.ktx.viewModels
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.viewmodel.MainViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import unnamed.ResourceUtils
import unnamed.StringDecoder

/**
 *  后面page的fragment
 */
class NextFragmentType2 : Fragment() {
    /**
     * newInstance is the way to pass the page title: it stores the title under TITLE_KEY in the
     * arguments Bundle, and onViewCreated reads it back from there.
     */
    companion object {
        private val TITLE_KEY = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(title: String): NextFragmentType2 {
            val fragment = NextFragmentType2()
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: MainViewModel by viewModels()
    private val binding by viewBinding(FragmentNextType2Binding::bind)
    /**
     * Replaced on each flow emission; it is lateinit, so the click handler checks isInitialized
     * before reading it.
     */
    private lateinit var contentModels: List<ContentDataModel>
    /**
     * Index into contentModels of the item on screen; it is reset to 0 whenever a non-empty list
     * arrives.
     */
    var currentItem = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here, and the binding delegate binds to this view through
        // FragmentNextType2Binding::bind.
        return inflater.inflate(R.layout.fragment_next_type2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the tab1_title string when there is no title argument, for example when
        // the fragment was built without newInstance.
        viewModel.getDataByPage(arguments?.getString(TITLE_KEY) ?: ResourceUtils.getString(R.string.tab1_title))

        viewModel.commonData2Flow.collectFlow(this) {
            contentModels = it
            // An empty list still replaces contentModels but leaves the item already on screen
            // unchanged.
            if (it.isNotEmpty()) {
                currentItem = 0
                initPageView(it[currentItem])
            }
        }

        binding.next.setOnClickListener {
            // 数据未加载或为空时不切换
            if (!::contentModels.isInitialized || contentModels.isEmpty()) return@setOnClickListener
            // Wraps around: with 3 items, index 2 goes back to 0, and any lower index moves up by
            // one.
            currentItem = if (currentItem < contentModels.size - 1) currentItem + 1 else 0
            initPageView(contentModels[currentItem])
        }
    }


    private fun initPageView(model: ContentDataModel) {
        val pageBinding = this.binding
        // Scrolls back to the top so each newly shown item starts at its beginning.
        pageBinding.scroll.smoothScrollTo(0, 0)
        pageBinding.tvTitle.text = model.title
        pageBinding.tvDesc.text = model.desc

        // Image URLs that contain the marker get a GlideUrl with two request headers and a
        // placeholder; all other URLs load directly with a placeholder and center crop.
        if (model.image.contains(StringDecoder.decode(""))) {
            val regex = Regex(StringDecoder.decode(""))
            val urlLink = model.image
            val path = regex.find(urlLink)
            // Takes the text after the last delimiter in the first regex match; when nothing
            // matches, path?.value.toString() gives the literal text "null", and that text goes
            // into the header value.
            val lastPath = path?.value.toString().substringAfterLast(StringDecoder.decode(""))
            val key = StringDecoder.decode("")
            val value = StringDecoder.decode("") + lastPath + "/"
            val glideUrl = GlideUrl(model.image, Headers {
                // The map holds the derived key/value pair plus one fixed header name and value.
                hashMapOf(key to value, StringDecoder.decode("") to StringDecoder.decode(""))
            })
            Glide.with(pageBinding.tvImg)
                .load(glideUrl)
                .apply(RequestOptions().placeholder(R.drawable.bg_card_corner_shape))
                .into(pageBinding.tvImg)
        } else {
            Glide.with(pageBinding.tvImg)
                .load(model.image)
                .placeholder(R.drawable.bg_card_corner_shape)
                .transform(CenterCrop())
                .into(pageBinding.tvImg)
        }
    }

    /**
     * Styles a TextView as selected, with white text on select_color, or as unselected, with
     * unselect_color text on a transparent background.
     */
    private fun onNextClick(child: TextView, isSelected: Boolean) {
        child.setTextColor(
            ResourceUtils.getColor(
                if (isSelected) R.color.white else R.color.unselect_color
            )
        )
        child.setBackgroundColor(
            ResourceUtils.getColor(
                if (isSelected) R.color.select_color else R.color.transparent
            )
        )
    }

}
