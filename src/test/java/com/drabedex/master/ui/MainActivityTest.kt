/*
 * Robolectric tests that drive MainActivity through its views: the helpers click a view by id and
 * then drain the main looper, so that posted fragment transactions and activity starts have run
 * before anything is asserted. The tests check the first page and the tab labels. They also check
 * that tabs 2 and 3 throw FileNotFoundException, that an image on page 1 starts the pop-up
 * activity with that image's id, and that tab 4 steps through three titles and wraps.
 */
package com.drabedex.master.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.drabedex.master.R
import java.io.FileNotFoundException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit creates a new instance of the test class for each test method, so each test gets its
     * own freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun page() = activity.supportFragmentManager.findFragmentById(R.id.container)
    private fun click(id: Int) { activity.findViewById<View>(id).performClick(); idle() }
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Counts the ImageViews in the subtree, v itself included; a view that is not a ViewGroup adds
     * nothing for children.
     */
    private fun count(v: View): Int =
        (if (v is ImageView) 1 else 0) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { count(g.getChildAt(it)) } } ?: 0)

    @Test
    fun startsOnPage1WithTabsInOrder() {
        idle()
        assertTrue(page() is RestaurantPage1Fragment)
        assertEquals(
            listOf(R.string.tab1_title, R.string.tab2_title, R.string.tab3_title, R.string.tab4_title).map(activity::getString),
            listOf(R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4).map { activity.findViewById<Button>(it).text.toString() })
    }

    @Test
    fun tabs2And3OpenHiddenAsset() {
        // The second activity lets tab 3 be clicked on a screen that the throwing tab 2 click
        // never touched.
        assertThrows(FileNotFoundException::class.java) { click(R.id.tab2) }
        val other = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertThrows(FileNotFoundException::class.java) { other.findViewById<View>(R.id.tab3).performClick(); idle() }
    }

    @Test
    fun page1ImageClickStartsPopUp1WithItsId() {
        idle()
        // 20 image views are expected on page 1, counted recursively from the fragment's root
        // view.
        assertEquals(20, count(page()!!.requireView()))
        click(R.id.image3)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RestaurantPopUpPage1Activity::class.java.name, started.component!!.className)
        // The id is carried under the empty-string key.
        assertEquals(R.id.image3, started.extras!!.getInt(""))
    }

    @Test
    fun tab4ShowsContentPagesAndNextWraps() {
        click(R.id.tab4)
        assertTrue(page() is NextFragmentType2)
        assertEquals("Noodles", text(R.id.tv_title))
        assertEquals("Hand-pulled noodles in a slow-cooked beef broth.", text(R.id.tv_desc))
        // Three clicks on next from Noodles give Dumplings, Hot pot and then Noodles again, so the
        // list wraps after its third entry.
        val seen = (1..3).map { click(R.id.next); text(R.id.tv_title) }
        assertEquals(listOf("Dumplings", "Hot pot", "Noodles"), seen)
    }
}
