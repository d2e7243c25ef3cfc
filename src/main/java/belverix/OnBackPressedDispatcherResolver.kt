/*
 * Finds the back-press owner for the current composition, trying three sources in order: the
 * backDispatcherKey composition local, then the views from LocalView upward with their owner tag,
 * then the ContextWrapper chain from LocalContext. The first match wins, and null means none was
 * found.
 */
package belverix

import amen.blessed.app.R
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import onbackpressed.OnBackPressedOwner
import viewtree.ViewTreeHelper

object OnBackPressedDispatcherResolver {
    /**
     * The default is null, so without a provider the lookup falls through to the view tree.
     */
    val backDispatcherKey = compositionLocalOf<OnBackPressedOwner?> { null }

    @Composable
    fun resolveDispatcher(): OnBackPressedOwner? {
        val compositionLocalDispatcher = backDispatcherKey.current
        if (compositionLocalDispatcher != null) return compositionLocalDispatcher
        var node: View? = LocalView.current
        var viewDispatcher: OnBackPressedOwner? = null
        while (node != null) {
            val tagged = node.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
            if (tagged is OnBackPressedOwner) { viewDispatcher = tagged; break }
            // The walk ends at the first parent that is not a View.
            node = ViewTreeHelper.parentOf(node) as? View
        }
        if (viewDispatcher != null) return viewDispatcher
        val ctx = LocalContext.current
        var current: Context? = ctx
        // The loop stops at the first context that is not a ContextWrapper, without checking that
        // context itself.
        while (current is ContextWrapper) {
            if (current is OnBackPressedOwner) return current
            current = current.baseContext
        }
        return null
    }
}
