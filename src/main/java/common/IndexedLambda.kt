package common

import analytics.BottomTabBar

/**
 * The Live tab page's shared lambdas, by [index]: 18 the value of BottomTabBar.LaunchServerLogin
 * (nothing in the tree reads it), 19 the overlay's action, which hides it; 27 (behind the balance
 * page's coin exchange-rate notice: back, and taps on its backdrop and card) does nothing, so only
 * its button closes it.
 */
class IndexedLambda(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        18, 27 -> Unit
        19 -> {
            BottomTabBar.LaunchPostAsync.value = false
            Unit
        }
        else -> throw IllegalArgumentException("No lambda $index")
    }
}
