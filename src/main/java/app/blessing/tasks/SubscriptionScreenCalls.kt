package app.blessing.tasks

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.blessing.ui.AppDivider
import app.launcher.invokeComposable
import app.blessing.paywall.CountdownTimerViewState as PurchaseOption

/** The paywall's parts (SubscriptionScreensKt, PaywallParts) called the compiled way, with an explicit composer. */
object SubscriptionScreens {
    /** One review: its stars, the title [titleRes] and the text [bodyRes]. */
    @JvmStatic
    fun reviewItem(titleRes: Int, bodyRes: Int, composer: Composer, changed: Int) = invokeComposable({ ReviewItem(titleRes, bodyRes) }, composer, changed)

    /** The line under the header. */
    @JvmStatic
    fun separator(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable({ AppDivider(modifier) }, composer, changed)

    /** The close button over the page; its bar takes [color] once the page is scrolled. */
    @JvmStatic
    fun topBar(modifier: Modifier, scrollState: ScrollState, color: Long, onClose: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            val background = if (scrollState.value > 0) Color(color.toULong()) else Color.Transparent
            Box(modifier.background(background)) { CloseButton(onClose) }
        }, composer, changed)

    /** The fade from the content into the page background above the footer. */
    @JvmStatic
    fun bottomOverlay(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable({ GradientDivider(modifier) }, composer, changed)

    @JvmStatic
    fun trialSwitch(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ OfferActivationNotice(modifier, checked, onCheckedChange) }, composer, changed)

    @JvmStatic
    fun purchaseButton(text: String, option: PurchaseOption?, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ ActionButton(text, option, onClick) }, composer, changed)

    /** The terms and privacy links and the restore button, [padding] dp above and below. */
    @JvmStatic
    fun footer(modifier: Modifier, padding: Float, onRestore: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ TermsAndPrivacyLinks(modifier, padding.dp, onRestore) }, composer, changed)
}
