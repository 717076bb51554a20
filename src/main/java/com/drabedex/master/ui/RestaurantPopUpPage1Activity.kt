/*
 * Shows a paged list of entries read from a bundled asset file and opens a detail screen for a
 * tapped entry. onCreate reads a type and a title from the intent, convertToArray parses the
 * matching asset into four parallel lists (ids, texts, details, image URLs), and getItems fills
 * itemsList with the first five entries. Scrolling the enclosing NestedScrollView to its bottom
 * calls loadMoreData, which after a one-second delay appends the next five entries from the same
 * lists and refreshes the adapter. The lists must be filled before any page is read, and isLoading
 * stops a second page from being queued while one is pending.
 */
package com.drabedex.master.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabedex.master.R
import com.drabedex.master.adapter.RestaurantPopUpPage1Adapter
import com.drabedex.master.utils.MyItemDecoration
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import unnamed.ListItem
import unnamed.StringDecoder

class RestaurantPopUpPage1Activity : AppCompatActivity() {
    /**
     * Prefix for every image URL built in convertToArray and generateImageUrls.
     */
    private val baseUrl = StringDecoder.decode("")
    /**
     * The four lists below are parallel: index i in each belongs to the same asset line, and
     * convertToArray appends to all four in step.
     */
    private val imageArray: MutableList<String>? = mutableListOf()
    private var textArray: MutableList<String>? = mutableListOf()
    private var detailArray: MutableList<String>? = mutableListOf()
    private var idArray: MutableList<String>? = mutableListOf()
    private var listView: RecyclerView? = null
    val itemsList: MutableList<ListItem> = mutableListOf()
    /**
     * Set while a delayed page load is pending; the scroll listener checks it so one bottom reach
     * does not queue several loads.
     */
    var isLoading = false
    /**
     * Last page appended so far; page n covers list indices n*5 until n*5+5.
     */
    var currentPage = 0

    /**
     * Picks an asset file name for the requested type, then appends one entry per line to each
     * parallel list, so a second call appends the same data again instead of replacing it.
     */
    private fun convertToArray(context: Context, type: String) {
        // Encoded once and reused as a path segment of every image URL, so spaces or non-ASCII
        // characters in the type stay valid in the URL.
        val encodedType = URLEncoder.encode(type, StandardCharsets.UTF_8.toString())
        // Only the listed types map to an asset; any other type falls through to an empty file
        // name.
        val fileName = when (type) {
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            else -> ""
        }
        // useLines below closes this stream once every line has been read.
        val inputStream = context.assets.open(fileName)
        // Each line holds an id, a text and a detail, split by a separator
        inputStream.bufferedReader().useLines { lines -> lines.forEach { line ->
            val parts = line.split(StringDecoder.decode(""))
            // getOrNull yields null for a missing field, and the adds below assert non-null, so
            // every line needs at least three fields.
            var id = parts.getOrNull(0)?.trim()
            val text = parts.getOrNull(1)?.trim()
            var detail = parts.getOrNull(2)?.trim()
            // Removes each match of a pattern from the id before it is stored and put into the
            // image URL.
            id = id?.replace(Regex(StringDecoder.decode("")), "")
            // Turns a marker in the detail text into real line breaks for display.
            detail = detail?.replace(StringDecoder.decode(""), "\n")
            textArray?.add(text!!)
            detailArray?.add(detail!!)
            idArray?.add(id!!)
            // For example, type "a b" and id 7 give base + "/a+b/7" followed by the suffix, since
            // URLEncoder writes a space as "+".
            val url = baseUrl + "/" + encodedType + "/" + id + StringDecoder.decode("")
            imageArray?.add(url)
        } }
    }
    /**
     * Builds one URL per index from startIndex through endIndex inclusive, so 2 and 4 give three
     * URLs.
     */
    private fun generateImageUrls(startIndex: Int, endIndex: Int): Array<String> {
        val imageUrls = mutableListOf<String>()
        for (i in startIndex..endIndex) {
            val imageUrl = baseUrl + "$i" + StringDecoder.decode("")
            imageUrls.add(imageUrl)
        }
        return imageUrls.toTypedArray()
    }
    /**
     * With 12 lines, page 2 covers indices 10 and 11, and page 3 starts at 15, past the end, so
     * the range is empty and an empty list is returned.
     */
    fun getDataForPage(currentPage: Int): List<ListItem>? {
        val newData = mutableListOf<ListItem>()
        val startIndex = currentPage * 5
        var endIndex = startIndex + 5

        // Clamps the end to the list size, so the last page may hold fewer than five items.
        if (endIndex > (textArray?.size ?: 0)) {
            endIndex = textArray?.size ?: 0
        }

        for (i in startIndex until endIndex) {
            val item = ListItem(idArray?.get(i), imageArray?.get(i), textArray?.get(i), detailArray?.get(i))
            newData.add(item)
        }

        return newData
    }
    private fun getNextPageItems(currentPage: Int): List<ListItem>? {
        return getDataForPage(currentPage)
    }
    /**
     * isLoading is set at once and cleared only after the new items are appended and the adapter
     * is told, all on the main thread 1000 ms later.
     */
    private fun loadMoreData(currentPage: Int) {
        isLoading = true
        Handler(Looper.getMainLooper()).postDelayed({
            val newData = getNextPageItems(currentPage)
            if (newData != null) {
                addDataToList(newData)
            }
            // The adapter was built over itemsList in onCreate, so the appended items appear only
            // after this notification.
            listView?.adapter?.notifyDataSetChanged()
            isLoading = false
        }, 1000)
    }
    fun addDataToList(newData: List<ListItem>) {
        itemsList.addAll(newData)
    }
    /**
     * Returns page 0 and needs at least five lines in the asset; because currentPage starts at 0,
     * the first scroll to the bottom loads page 1, indices 5 to 9.
     */
    fun getItems(fileType: String): List<ListItem>? {
        convertToArray(this, fileType)
        val items = mutableListOf<ListItem>()
        for (i in 0 until 5) {
            val item = ListItem(idArray?.get(i), imageArray?.get(i), textArray?.get(i), detailArray?.get(i))
            items.add(item)
        }
        return items
    }
    fun onBackButtonClick(view: View?) {
        onBackPressed()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.restaurant_popup_page_1)
        // Intent extras choose the asset type and the screen title; a missing extra becomes an
        // empty string.
        val fileType = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val titleText = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val titleTextView: TextView = findViewById(R.id.title)
        titleTextView.text = titleText
        listView = this.findViewById(R.id.lv)
        val adapter = RestaurantPopUpPage1Adapter(this, itemsList)
        // Page 0 is added before the adapter is attached, so the first layout already shows five
        // items.
        addDataToList(getItems(fileType)!!)
        adapter.setOnItemClickListener(object :
            RestaurantPopUpPage1Adapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                // The position indexes itemsList directly, the same list the adapter was built
                // with.
                val item = itemsList[position]
                val detailIntent = Intent(this@RestaurantPopUpPage1Activity,RestaurantPopUpPage2Activity::class.java)
                // CLEAR_TOP removes activities above an existing detail screen in the task instead
                // of stacking another one on top.
                detailIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(""), item.id)
                bundle.putString(StringDecoder.decode(""), item.detail)
                bundle.putString(StringDecoder.decode(""), item.text)
                detailIntent.putExtras(bundle)
                startActivity(detailIntent)
            }
        })
        listView?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
            val spacing = it.resources.getDimensionPixelSize(R.dimen.spacing) // 获取间距的像素值
            it.addItemDecoration(MyItemDecoration(spacing))
        }
        val scrollView = findViewById<NestedScrollView>(R.id.page2_nest)
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            val isReachingBottom = scrollView.getChildAt(scrollView.childCount - 1).bottom - (scrollView.height + scrollView.scrollY) == 0
            if (isReachingBottom && !isLoading) {
                // Pre-increment advances currentPage before the load, so each bottom reach asks
                // for the next unseen page.
                loadMoreData(++currentPage)
            }
        })
    }
}
