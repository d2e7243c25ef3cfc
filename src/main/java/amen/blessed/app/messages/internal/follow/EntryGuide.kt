/*
 * Opens the screen registered under the BillingPremiumPage route, using the navigation builder.
 */
package amen.blessed.app.messages.internal.follow

import android.content.Context
import navigation.NavigationBuilder

/** Opens the premium subscription page. */
object EntryGuide {
    fun openSubscriptionGuide(context: Context) {
        NavigationBuilder.of("BillingPremiumPage").navigate()
    }
}
