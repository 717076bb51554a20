/*
 * A NumberPicker with no added behaviour. @JvmOverloads provides the two-argument constructor that
 * layout inflation uses.
 */
package com.drabedex.master.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class IntervalNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs)
