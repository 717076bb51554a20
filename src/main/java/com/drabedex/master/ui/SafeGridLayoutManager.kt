/*
 * GridLayoutManager subclass that turns off smooth scrollbar calculation in each constructor, lets
 * callers switch predictive item animations through a property that defaults to off, and catches
 * any exception thrown while laying out children, logging its message instead of passing it on.
 */
package com.drabedex.master.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.StringDecoder

class SafeGridLayoutManager : GridLayoutManager {
    companion object {
        private val TAG = StringDecoder.decode("")
    }
    /**
     * Read by supportsPredictiveItemAnimations; false unless a caller sets it.
     */
    var supportsPredictiveItemAnimations = false
    override fun supportsPredictiveItemAnimations(): Boolean {
        return supportsPredictiveItemAnimations
    }
    constructor(context: Context, spanCount: Int) : super(context, spanCount) {
        // With smooth scrollbar off, the scrollbar thumb is sized from item counts rather than
        // from pixel measurements of visible items.
        setSmoothScrollbarEnabled(false)
    }
    constructor(context: Context, spanCount: Int, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false)
            : super(context, spanCount, orientation, reverseLayout) {
        setSmoothScrollbarEnabled(false)
    }
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(
        context, attrs, defStyleAttr, defStyleRes) {
        setSmoothScrollbarEnabled(false)
    }
    /**
     * An exception from the superclass layout is logged with its message and the layout pass ends
     * there, so the children may stay only partly laid out.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        }
        catch (e: Exception) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
        }
    }
}
