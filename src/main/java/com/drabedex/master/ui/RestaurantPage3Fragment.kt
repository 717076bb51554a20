/*
 * Shows a paged list of entries parsed from a text asset inside a nested scroll view, and opens a
 * detail activity when an entry is tapped. The asset is parsed into allItemsList, the first five
 * entries are copied into itemsList, and the adapter is built on itemsList itself, so later
 * additions appear after notifyDataSetChanged. When the scroll view reaches its bottom,
 * currentPage is advanced and the next five entries are appended after a one-second delay.
 * isLoading blocks further page requests while one is pending.
 */
package com.drabedex.master.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabedex.master.R
import com.drabedex.master.adapter.RestaurantPage3Adapter
import com.drabedex.master.utils.MyItemDecoration
import unnamed.ListItem
import unnamed.StringDecoder

class RestaurantPage3Fragment: Fragment(R.layout.restaurant_page_3) {
    companion object {
        private val TITLE_KEY = StringDecoder.decode("")
        /**
         * Stores the title in the arguments bundle under TITLE_KEY.
         */
        fun newInstance(title: String): RestaurantPage3Fragment {
            val fragment = RestaurantPage3Fragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var listView: RecyclerView? = null
    var currentPage = 0
    var isLoading = false
    val itemsList = mutableListOf<ListItem>()
    val allItemsList = mutableListOf<ListItem>()

    /**
     * Parses each line into name, extra and description fields. A line whose third field is empty
     * or missing continues the previous record: it is appended to the running description after a
     * newline. Other lines start a new record. An entry is added only when the line's first field
     * contains exactly one double quote, for example a field that opens a quote but does not close
     * it.
     */
    private fun convertToArray(context: Context) {
        val filePath = StringDecoder.decode("")
        val txtPath = StringDecoder.decode("")
        var name: String? = null
        var extra: String? = null
        var description: String? = null

        context.assets.open(filePath).bufferedReader().useLines { lines -> lines.forEach { line ->
            val split = line.split(StringDecoder.decode(""))
            val nameStr = split.getOrNull(0)?.trim()
            val descriptionStr = split.getOrNull(2)?.trim()
            // A blank first field skips the line entirely.
            if (nameStr.equals("")) {
                return@forEach
            }
            if (descriptionStr.isNullOrEmpty()) {
                description = "$description\n${line.trim()}".trim()
            } else {
                name = nameStr
                extra = split.getOrNull(1)?.trim()
                description = split.getOrNull(2)?.trim()
            }
            val count = nameStr?.count { it == '"' }
            if(count == 1){
                // The url is built from txtPath and the name after the regex matches are removed.
                name = name?.replace(Regex(StringDecoder.decode("")), "")
                val url = "$txtPath/$name${StringDecoder.decode("")}"
                description = description!!.substringAfter(StringDecoder.decode(""))
                allItemsList.add(
                    ListItem(
                        name,
                        url,
                        extra,
                        description
                    )
                )
            }

        } }
    }


    // 模拟获取下一页数据的方法
    private fun getNextPageItems(currentPage: Int): List<ListItem>? {
        return getDataForPage(currentPage)
    }

    private fun loadMoreData(currentPage: Int) {
        // isLoading is set before the delayed post, so scroll events during the one-second wait do
        // not start another page.
        isLoading = true
        Handler(Looper.getMainLooper()).postDelayed({
            val newItems = getNextPageItems(currentPage)
            if (newItems != null) {
                addDataToList(newItems)
            }
            // The adapter is refreshed even when the page is empty.
            listView?.adapter?.notifyDataSetChanged()
            isLoading = false
        }, 1000)
    }


    fun addDataToList(newData: List<ListItem>) {
        itemsList.addAll(newData)
    }
    fun getDataForPage(currentPage: Int): List<ListItem>? {
        // For page 2 with 12 parsed entries, the range is 10 until min(15, 12), which yields
        // indices 10 and 11. Pages past the end give an empty range and an empty list.
        val startIndex = currentPage * 5
        val endIndex = minOf(startIndex + 5, allItemsList.size) // 确保不会超过列表的大小

        val pageData = mutableListOf<ListItem>()
        for (index in startIndex until endIndex) {
            pageData.add(allItemsList[index])
        }

        return pageData
    }

    fun getItems():List<ListItem>?{
        // Each call parses the asset again and appends to allItemsList, then returns its first
        // five entries.
        context?.let { convertToArray(it) }
        val pageData = mutableListOf<ListItem>()
        for (index in 0 until 5) {
            pageData.add(allItemsList[index])
        }
        return pageData
    }

    /**
     * The lists are fields, so they outlive the view; only the view reference and adapter are
     * dropped.
     */
    override fun onDestroyView() {
        listView?.adapter = null // 清空适配器
        listView = null
        super.onDestroyView()
    }

    /**
     * View.setOnScrollChangeListener needs API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.list_item)
        val adapter = RestaurantPage3Adapter(view.context, itemsList)
        // The asset is loaded only while itemsList is empty, so recreating the view does not
        // append the first page again.
        if (itemsList.isEmpty()) addDataToList(getItems()!!)
        adapter.setOnItemClickListener (object : RestaurantPage3Adapter.ItemClickListener{
            override fun onItemClick(position: Int) {
                // position indexes itemsList, the same list the adapter displays.
                val clickedItem = itemsList[position]
                val intent = Intent(view.context, RestaurantPopUpPage2Activity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                val bundle = Bundle().apply {
                    putString(StringDecoder.decode(""), clickedItem.name())
                    putString(StringDecoder.decode(""), clickedItem.url())
                    putString(StringDecoder.decode(""), clickedItem.extra())
                }
                intent.putExtras(bundle)
                view.context.startActivity(intent)
            }
        })
        listView?.let {
            it.adapter = adapter

            it.layoutManager = LinearLayoutManager(view.context)
            val space = it.resources.getDimensionPixelSize(R.dimen.spacing)
            it.addItemDecoration(MyItemDecoration(space))
            // Nested scrolling is turned off so that the outer NestedScrollView does the scrolling
            // and drives the page loading below.
            it.isNestedScrollingEnabled = false
        }


        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.page3_nest)
        nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v2, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
            // This is zero when the last child's bottom meets the visible bottom. For example, a
            // bottom of 2000 with a height of 800 and a scrollY of 1200 gives 0. Only exact
            // equality triggers a load.
            val diff = (view.bottom - (nestedScrollView.height + nestedScrollView.scrollY))
            if (diff == 0 && !isLoading) {
                    // The pre-increment makes page 1 the first one requested, because page 0 came
                    // from getItems.
                    loadMoreData(++currentPage)
            }
        })

    }
}
