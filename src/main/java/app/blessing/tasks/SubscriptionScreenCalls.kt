package app.blessing.tasks

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.blessing.ui.AppDivider
import app.blessing.paywall.CountdownTimerViewState as PurchaseOption

/** The paywall's parts (SubscriptionScreensKt, PaywallParts) called the compiled way, with an explicit composer. */
object SubscriptionScreens {
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, changed: Int, body: @Composable () -> Unit) =
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)

    /** One review: its stars, the title [titleRes] and the text [bodyRes]. */
    @JvmStatic
    fun reviewItem(titleRes: Int, bodyRes: Int, composer: Composer, changed: Int) = show(composer, changed) { ReviewItem(titleRes, bodyRes) }

    /** The line under the header. */
    @JvmStatic
    fun separator(modifier: Modifier, composer: Composer, changed: Int) = show(composer, changed) { AppDivider(modifier) }

    /** The close button over the page; its bar takes [color] once the page is scrolled. */
    @JvmStatic
    fun topBar(modifier: Modifier, scrollState: ScrollState, color: Long, onClose: () -> Unit, composer: Composer, changed: Int) =
        show(composer, changed) {
            val background = if (scrollState.value > 0) Color(color.toULong()) else Color.Transparent
            Box(modifier.background(background)) { CloseButton(onClose) }
        }

    /** The fade from the content into the page background above the footer. */
    @JvmStatic
    fun bottomOverlay(modifier: Modifier, composer: Composer, changed: Int) = show(composer, changed) { GradientDivider(modifier) }

    @JvmStatic
    fun trialSwitch(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
        show(composer, changed) { OfferActivationNotice(modifier, checked, onCheckedChange) }

    @JvmStatic
    fun purchaseButton(text: String, option: PurchaseOption?, onClick: () -> Unit, composer: Composer, changed: Int) =
        show(composer, changed) { ActionButton(text, option, onClick) }

    /** The terms and privacy links and the restore button, [padding] dp above and below. */
    @JvmStatic
    fun footer(modifier: Modifier, padding: Float, onRestore: () -> Unit, composer: Composer, changed: Int) =
        show(composer, changed) { TermsAndPrivacyLinks(modifier, padding.dp, onRestore) }
}
