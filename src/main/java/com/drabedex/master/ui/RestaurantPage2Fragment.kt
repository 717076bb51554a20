/*
 * Shows a tabbed grid of list items grouped into sections read from a bundled asset text file.
 * convertToArray parses the file into an ordered map of section title to ListItem list, and
 * onViewCreated adds one button per section to a LinearLayout, shows the first section in the grid
 * and wires each button to onTabClick. Two fields are shared: record holds the id of the
 * highlighted button, and dataList holds the items currently bound to the grid through
 * GridAdapter. Button ids 1..n follow map order, so record starting at 1 matches the first button
 * drawn highlighted. Lifecycle and visibility callbacks are forwarded to the analytics fragment
 * tracker.
 */
package com.drabedex.master.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.drabedex.master.R

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import unnamed.GridAdapter
import unnamed.ListItem
import unnamed.StringDecoder

class RestaurantPage2Fragment : Fragment(R.layout.restaurant_page_2) {
    companion object {
        private
        val TITLE_KEY: String = StringDecoder.decode("")
        /**
         * Puts the title into the argument bundle, which the framework restores when the fragment
         * is recreated.
         */
        fun newInstance(title:String): RestaurantPage2Fragment{
            val fragment = RestaurantPage2Fragment()
            val args = Bundle().apply {
                putString(StringDecoder.decode(""),title)
            }
            fragment.arguments = args
            return fragment
        }
        @JvmStatic
        @SensorsDataInstrumented
        private fun onTabClick(view: View,fragment: RestaurantPage2Fragment,entry : Map.Entry<String, List<ListItem>>?,adapter: GridAdapter?,grid: GridLayout, tab:View){
            // Button 1 uses a rounded toolbar drawable and the others a flat color, so the old tab
            // is reset with its matching shape: record 1 gets toolbar_white, record 3 gets
            // white_gray.
            val lastButton = view.findViewById<Button>(fragment.record)
            //真正执行onClick代码
            if(fragment.record == 1){
                lastButton.background = fragment.context?.getDrawable(R.drawable.toolbar_white)
            }else{
                lastButton.background = fragment.context?.getDrawable(R.color.white_gray)
            }
            lastButton.setTextColor(fragment.resources.getColor(android.R.color.black))
            //点击后也要变色
            fragment.record = tab.id
            if(fragment.record == 1){
                tab.background =fragment.context?.getDrawable(R.drawable.toolbar_blue)
            }else{
                tab.background =fragment.context?.getDrawable(R.color.bluegreen)
            }
            if(tab is Button){
                tab.setTextColor(fragment.resources.getColor(android.R.color.white))
            }
            // 更新适配器数据并主动刷新
            entry?.run {
                fragment.dataList = entry.value
            }
            adapter?.run{
                fragment.updateGridData(adapter,grid)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(tab)
        }
    }
    var typeNumber = 0
    var record:Int = 1
    /**
     * Replaced wholesale on each tab switch rather than mutated.
     */
    var dataList: List<ListItem> = mutableListOf()
    var animalMap: Map<String, List<ListItem>> = mutableMapOf<String, List<ListItem>>()
    @RequiresApi(Build.VERSION_CODES.N)
    public fun convertToArray(context: Context):Map<String, List<ListItem>> {
        // The map from mutableMapOf keeps insertion order, so sections and their buttons follow
        // their order in the file.
        val type: MutableMap<String, MutableList<ListItem>> = mutableMapOf<String, MutableList<ListItem>>()
        val reader = context.getAssets().open(StringDecoder.decode("")).bufferedReader()
        var currentTitle:String =""
        var currentPrefix:String = ""
        var currentListItem:ListItem = ListItem(null, "", null, null)
        // Flag is true while a quoted fourth-column text is still open across lines. While it is
        // set, a row with a non-empty first column is treated as continuation text instead of a
        // new title.
        var flag =false
        // 跨行累积的第四列内容
        var detail: String? = null
        reader.useLines { lines -> lines.forEach { line ->
            //按分隔符拆分各列，先检查对标题和动物的分隔
            val elements = line.split(StringDecoder.decode(""))
            val title: String? = elements.firstOrNull()?.trim()
            val name: String? = elements.getOrNull(1)?.trim()
            val extra: String? = elements.getOrNull(2)?.trim()
            // A new section starts only on a non-empty first column with no quote open; each one
            // increments typeNumber.
            if(title?.isNullOrEmpty() == false && flag == false){
                ++typeNumber
                currentTitle = title?.replace(Regex(StringDecoder.decode("")),"")?:""
                type.put(currentTitle, mutableListOf<ListItem>())
                // Image URLs are later formed as this prefix, the raw item name and a suffix; only
                // the title is URL-encoded.
                currentPrefix= StringDecoder.decode("") + URLEncoder.encode(currentTitle, StandardCharsets.UTF_8.toString()) + "/"
            }else{
                if(name?.startsWith("") == false && name != null){
                    detail=elements.getOrNull(3)?.trim()
                    // Exactly one straight quote means the text was opened and not closed; for
                    // example `"Lives in` sets the flag. A single closing curly quote clears it
                    // again.
                    flag = detail?.count { it == '\"' } == 1
                    if (detail?.count { it == '”' } == 1) flag = false
                    // Rows without a fourth column or with an empty name are skipped and add
                    // nothing.
                    if(detail == null || name == "") return@forEach
                    // 生成动物名称和URL
                    val imgUrl = currentPrefix + name + StringDecoder.decode("")
                    currentListItem=ListItem(name,imgUrl,extra,detail)
                    type[currentTitle]?.add(currentListItem)
                }else{
                    // Appends the line to the accumulated detail. The flag stays set while the
                    // combined text has at most one straight quote, so `"Lives in` plus `forests"`
                    // gives two quotes and closes it. The detail!! throws if a continuation line
                    // comes before any detail was read.
                    detail = StringBuilder(detail!!).append("\n").append(line.trim()).toString().trim().also{text->flag=(text.count{it=='"'}<=1)}
                    // Rewrites the text of the most recently added item, not a new one.
                    currentListItem.updateText(detail!!.substringAfter(StringDecoder.decode("")))
                }
            }
        } }
        return type
    }
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //linear:按钮
        val linearLayout = view.findViewById<LinearLayout>(R.id.buttonContainer)
        //grid:显示当前分类的条目
        val grid = view.findViewById<GridLayout>(R.id.grid_layout)
        // 创建适配器
        val adapter = context?.let { GridAdapter(it) }
        // 获取数据并更新网格
        animalMap = context?.let { convertToArray(it) }!!
        // Starts on the first section, or on an empty list when the file yields no sections.
        dataList = animalMap.entries.toList().getOrNull(0)?.value ?: emptyList()
        record = 1
        adapter?.run{
            updateGridData(adapter,grid)
        }
        for (i in 1..animalMap.size) {
            val button = Button(context)
            val entry = animalMap.entries.toList().getOrNull(i-1)

            button.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, // 宽度填充父容器
                LinearLayout.LayoutParams.WRAP_CONTENT // 高度自适应内容
            )
            if(i==1){
                // If the drawable is null, view creation is still reported to the tracker and the
                // method returns, so later buttons are never added.
                button.background = context?.getDrawable(R.drawable.toolbar_blue)?:run {
                    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
                    return
                }
                // 设置按钮文字颜色为白色
                button.setTextColor(resources.getColor(android.R.color.white))
            }else{
                button.background = context?.getDrawable(R.color.white_gray)?:run {
                    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
                    return
                }
            }
            button.id = i // 设置按钮的唯一 ID
            if (entry != null) {
                button.text = "      "+entry.key+"      "
            }
            // Each listener captures its own iteration's entry and button.
            button.setOnClickListener {// 按钮点击事件处理器
                onTabClick(view, this@RestaurantPage2Fragment,entry,adapter,grid, tab = button)
            }
            // 将按钮添加到布局中
            linearLayout.addView(button)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
    /**
     * Binds whatever dataList holds at call time, so dataList must be set first.
     */
    fun updateGridData(adapter: GridAdapter, grid: GridLayout){
        adapter.bindGrid(grid, dataList)
    }
    /**
     * This and each callback below call super first, then report the same event to the tracker.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }
}
