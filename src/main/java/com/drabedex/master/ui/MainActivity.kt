/*
 * Shows one fragment at a time in R.id.container, switched by four tab buttons. Each tap builds a
 * fresh fragment with its title string and replaces the current one.
 */
package com.drabedex.master.ui

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.drabedex.master.R

/**
 * 首页：顶部一排标签按钮，下面显示对应的页面
 */
class MainActivity : AppCompatActivity() {
    /**
     * These are factories, not fragments: getString runs only when a tab is shown, by which time
     * the activity has its context.
     */
    private val tabs: List<Pair<Int, () -> Fragment>> = listOf(
        R.id.tab1 to { RestaurantPage1Fragment.create(getString(R.string.tab1_title)) },
        R.id.tab2 to { RestaurantPage2Fragment.newInstance(getString(R.string.tab2_title)) },
        R.id.tab3 to { RestaurantPage3Fragment.newInstance(getString(R.string.tab3_title)) },
        R.id.tab4 to { NextFragmentType2.newInstance(getString(R.string.tab4_title)) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEach { (id, create) ->
            findViewById<Button>(id).setOnClickListener { showPage(create()) }
        }
        // After recreation the fragment manager restores the page that was shown, so the first tab
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            showPage(tabs.first().second())
        }
    }

    private fun showPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
