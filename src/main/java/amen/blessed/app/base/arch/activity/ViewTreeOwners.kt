/*
 * Wraps the AndroidX view-tree lookups for the lifecycle, view-model-store and
 * saved-state-registry owners in objects with get and set. Each get starts at the given view,
 * walks up through its parents and returns the first owner found, or null if none has one. Each
 * set stores the owner on the given view only.
 */
package amen.blessed.app.base.arch.activity

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

// The view-tree owner lookups as Java sees them (ViewTreeLifecycleOwner.get/set ...), for
// BaseActivity's Kotlin that calls them so.

internal object ViewTreeLifecycleOwner {
    fun get(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /**
     * Passing null clears this view's owner, so get then falls back to an ancestor's owner.
     */
    fun set(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)
}

internal object ViewTreeViewModelStoreOwner {
    /**
     * Views under a view that has this owner resolve their view models from that owner's store.
     */
    fun get(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    fun set(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)
}

internal object ViewTreeSavedStateRegistryOwner {
    /**
     * Compose and fragments look here to save and restore state; a view tree without this owner
     * has nothing for them to find.
     */
    fun get(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    fun set(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)
}
