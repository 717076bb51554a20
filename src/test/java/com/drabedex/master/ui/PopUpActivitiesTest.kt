/*
 * Robolectric tests for the two pop-up activities. The first is expected to throw
 * FileNotFoundException while it is created. The second should copy a string extra into two text
 * views and finish when its button is clicked.
 */
package com.drabedex.master.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.drabedex.master.R
import java.io.FileNotFoundException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PopUpActivitiesTest {
    @Test
    fun popUp1OpensHiddenAsset() {
        assertThrows(FileNotFoundException::class.java) {
            // Only create() runs, so the throw has to come from onCreate rather than from a later
            // lifecycle step.
            Robolectric.buildActivity(RestaurantPopUpPage1Activity::class.java).create()
        }
    }

    /**
     * Depth-first search that returns the first Button in child order, or null if the subtree has
     * none.
     */
    private fun button(v: View): Button? = v as? Button
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }

    @Test
    fun popUp2ShowsExtraAndBackFinishes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RestaurantPopUpPage2Activity::class.java)
            .putExtra("", "Ramen")
        val activity = Robolectric.buildActivity(RestaurantPopUpPage2Activity::class.java, intent).setup().get()
        assertEquals("Ramen", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Ramen", activity.findViewById<TextView>(R.id.detailText).text.toString())
        assertFalse(activity.isFinishing)
        // The first Button under the content view is taken as the back button, and clicking it
        // should leave the activity finishing.
        button(activity.window.decorView.findViewById(android.R.id.content))!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
