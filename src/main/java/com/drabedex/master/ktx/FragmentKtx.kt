/*
 * Kotlin helpers for fragments: a cached view-binding delegate, a shortcut to the fragment-scoped
 * ViewModel delegate, and a Flow collector tied to a lifecycle scope.
 */
package com.drabedex.master.ktx

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import androidx.fragment.app.viewModels as fragmentViewModels

/** Binds the fragment's current view on first use, and again whenever the view is new. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        // The cached binding is compared to the current view by identity with ===. Reading the
        // property before the view exists, or after it is destroyed, throws from requireView.
        binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}

inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> = fragmentViewModels()

fun <T> Flow<T>.collectFlow(owner: LifecycleOwner, block: suspend (T) -> Unit) {
    // Collection runs until the owner's lifecycle is destroyed, and it continues while the owner
    // is stopped.
    owner.lifecycleScope.launch { collect { block(it) } }
}
