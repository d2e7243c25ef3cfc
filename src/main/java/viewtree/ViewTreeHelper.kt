package viewtree

import android.view.View
import android.view.ViewParent
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

/** Walks a view tree upwards, across the disjoint parents set with setViewTreeDisjointParent. */
object ViewTreeHelper {
    @JvmStatic fun parentOf(view: View): ViewParent? = view.getParentOrViewTreeDisjointParent()
}
