package settings

import amen.blessed.app.R
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch3.BannerState
import app.dispatch3.JoinPremiumButton
import app.dispatch3.Nonmember
import app.dispatch3.OwnThePremiumProduct
import app.dispatch3.OwnTheRemoveAdsProduct
import app.dispatch3.PremiumRow
import app.dispatch3.RemoveAdsRow
import app.dispatch3.SubscriptionRow
import app.launcher.invokeComposable
import app.membership.AppUtilityHelpers

/** The Me page's pieces in the compiled form (app.messagerequests.ui.ScreenLambda cases 17 to 22). */
object SettingsComposables {
    /** Premium owned ([state], an app.dispatch3.OwnThePremiumProduct, a type internal to the module): until when. */
    @JvmStatic
    fun remindDialog(state: Any, composer: Composer, changed: Int) = invokeComposable({ PremiumRow(state as OwnThePremiumProduct) }, composer, changed)

    /** Ads removed, with an upgrade to premium. */
    @JvmStatic
    fun removeAdsDialog(state: OwnTheRemoveAdsProduct, composer: Composer, changed: Int) = invokeComposable({ RemoveAdsRow(state) }, composer, changed)

    /** The promotion banner while it is visible: a tap runs its action, the close button closes it. */
    @JvmStatic
    fun premiumBanner(state: BannerState, composer: Composer, changed: Int) = invokeComposable({
        if (state.visible) {
            Surface(color = MaterialTheme.colorScheme.primaryContainer, shape = MaterialTheme.shapes.medium) {
                Row(Modifier.fillMaxWidth().clickable(onClick = state.onClick).padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.me_join_premium), modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onPrimaryContainer)
                    IconButton(onClick = state.onClose) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }
                }
            }
        }
    }, composer, changed)

    /** Not a member: joining premium. */
    @JvmStatic
    fun nonmemberPrompt(state: Nonmember, composer: Composer, changed: Int) = invokeComposable({ JoinPremiumButton(state) }, composer, changed)

    /** The subscription row for [state]. */
    @JvmStatic
    fun billingAdRow(state: AppUtilityHelpers, composer: Composer, changed: Int) = invokeComposable({ SubscriptionRow(state) }, composer, changed)

    /** The page's top bar, raised once the page is scrolled ([state]). */
    @JvmStatic
    fun recentPurchase(state: ScrollState, composer: Composer, changed: Int) = invokeComposable({
        Surface(shadowElevation = if (state.value > 0) 4.dp else 0.dp) {
            Text(
                stringResource(R.string.settings),
                modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(16.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }, composer, changed)
}
