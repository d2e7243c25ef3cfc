/*
 * Pins the constrained composable's start, top, end and bottom edges to its parent's matching
 * edges, shared as one instance that Java reads as a static field.
 */
package app.barrage.ui

import androidx.constraintlayout.compose.ConstrainScope

class BannerConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }

    companion object {
        @JvmField
        val INSTANCE = BannerConstraints()
    }
}
