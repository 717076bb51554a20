/*
 * Robolectric tests of the list building blocks: the two restaurant adapters, MyItemDecoration,
 * GridAdapter, the view-binding classes and SafeGridLayoutManager. Views are laid out by hand in a
 * 300 by 2000 pixel box, so RecyclerView creates its rows without an activity.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.view.ContextThemeWrapper
import com.drabedex.master.R
import com.drabedex.master.databinding.FragmentNextType2Binding
import com.drabedex.master.databinding.RestaurantPopUpPage2Binding
import com.drabedex.master.ui.SafeGridLayoutManager
import com.drabedex.master.utils.MyItemDecoration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.GridAdapter
import unnamed.ListItem

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    /**
     * The app theme lets the layouts' themed views inflate on a plain application context.
     */
    private val ctx: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * The items' fields all differ, so each assertion shows which field a view displays: id, url,
     * text or detail.
     */
    private val items = listOf(ListItem("a", "u1", "x1", "t1"), ListItem("b", "u2", "x2", "t2"))
    private var clicked = -1

    /**
     * An exact measure followed by layout is what makes RecyclerView create and position its
     * children.
     */
    private fun layOut(rv: RecyclerView) = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 2000)
    }

    private fun list(adapter: RecyclerView.Adapter<*>) =
        layOut(RecyclerView(ctx).apply { layoutManager = LinearLayoutManager(ctx); this.adapter = adapter })

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun popUp1AdapterBindsClicksAndIsSpaced() {
        val adapter = RestaurantPopUpPage1Adapter(ctx, items)
        adapter.setOnItemClickListener(object : RestaurantPopUpPage1Adapter.ItemClickListener {
            override fun onItemClick(position: Int) { clicked = position }
        })
        // A space of 7 should pad every side of row 0 and all sides but the top of later rows.
        val rv = RecyclerView(ctx).apply { addItemDecoration(MyItemDecoration(7)) }
        rv.layoutManager = LinearLayoutManager(ctx); rv.adapter = adapter; layOut(rv)
        val row = rv.getChildAt(1)
        // Row 1 shows the second item's text and detail, x2 and t2.
        assertEquals(listOf("x2", "t2"), listOf(text(row, R.id.textView1), text(row, R.id.textView2)))
        row.performClick()
        assertEquals(1, clicked)
        val lm = rv.layoutManager!!
        val first = rv.getChildAt(0)
        assertEquals(listOf(7, 7, 7, 7), listOf(lm.getTopDecorationHeight(first), lm.getLeftDecorationWidth(first),
            lm.getRightDecorationWidth(first), lm.getBottomDecorationHeight(first)))
        assertEquals(0, lm.getTopDecorationHeight(row))
    }

    @Test
    fun page3AdapterBindsNameAndClicks() {
        val adapter = RestaurantPage3Adapter(ctx, items)
        adapter.setOnItemClickListener(object : RestaurantPage3Adapter.ItemClickListener {
            override fun onItemClick(position: Int) { clicked = position }
        })
        val row = list(adapter).getChildAt(1)
        // This adapter shows name(), which is the id.
        assertEquals("b", text(row, R.id.tab3_title))
        row.performClick()
        assertEquals(1, clicked)
    }

    @Test
    fun gridAdapterPutsOneCellPerItemAndReplacesOld() {
        val grid = GridLayout(ctx)
        GridAdapter(ctx).bindGrid(grid, items)
        // Cells follow list order, with the title then the description for each: a, t1, b, t2.
        assertEquals(listOf("a", "t1", "b", "t2"), (0..1).flatMap { listOf(text(grid.getChildAt(it), R.id.tv_title), text(grid.getChildAt(it), R.id.tv_desc)) })
        // A second bind with only the second item must leave one cell, which shows that old cells
        // are removed.
        GridAdapter(ctx).bindGrid(grid, items.subList(1, 2))
        assertEquals(1, grid.childCount)
        assertEquals("b", text(grid.getChildAt(0), R.id.tv_title))
    }

    @Test
    fun bindingNamesMissingViewAndInflates() {
        // An empty FrameLayout has none of the views, so bind fails on the first one it looks up,
        // card. The message ends with that view's resource name.
        val e = assertThrows(NullPointerException::class.java) { RestaurantPopUpPage2Binding.bind(FrameLayout(ctx)) }
        assertTrue(e.message, e.message!!.endsWith("id/card"))
        // Inflating without a parent still binds the fields to views inside the returned root.
        val b = FragmentNextType2Binding.inflate(android.view.LayoutInflater.from(ctx))
        assertSame(b.tvTitle, b.root.findViewById(R.id.tv_title))
        assertEquals(ctx.getString(R.string.next), b.next.text.toString())
    }

    /**
     * Seven fixed cells of 100 by 50 pixels. With fail set, every bind throws.
     */
    private class Cells(val fail: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 7
        override fun onCreateViewHolder(p: ViewGroup, t: Int) =
            object : RecyclerView.ViewHolder(View(p.context).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}
        override fun onBindViewHolder(h: RecyclerView.ViewHolder, pos: Int) { if (fail) throw IllegalStateException("bind") }
    }

    @Test
    fun safeGridLaysOutRowsAndSwallowsLayoutErrors() {
        val rv = layOut(RecyclerView(ctx).apply { layoutManager = SafeGridLayoutManager(ctx, 3); adapter = Cells(false) })
        val cells = (0 until rv.childCount).map { rv.getChildAt(it) }
        assertEquals(7, cells.size)
        // With span 3 and 50-pixel rows, the tops divided by 50 give row numbers 0, 0, 0, 1, 1, 1,
        // 2. The first four lefts divided by 100 give columns 0, 1, 2, 0.
        assertEquals(listOf(0, 0, 0, 1, 1, 1, 2), cells.map { it.top / 50 })
        assertEquals(listOf(0, 1, 2, 0), cells.take(4).map { it.left / 100 })
        // The test passes only if this layout completes even though every bind throws.
        layOut(RecyclerView(ctx).apply { layoutManager = SafeGridLayoutManager(ctx, 3); adapter = Cells(true) })
    }
}
