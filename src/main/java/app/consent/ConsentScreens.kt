/*
 * Builds a Compose consent prompt: a dimming scrim and a bottom card, both shown while the view
 * state's visible flag is true. animatedConsent runs two AnimatedVisibility blocks on that same
 * flag, one fading the scrim and one sliding the card. The card, consentFooter, shows the terms
 * text from termsOfService, then an agree button and a disagree text wired to the state's
 * callbacks. termsOfService finds each link title inside the tips string and attaches a clickable
 * span over that range.
 */
package app.consent

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import amen.blessed.app.R
import app.dialog2.AppTheme
import app.ui.theme.noRippleClickable

@Composable
fun consentFooter(
    agreeTermsOfService: () -> Unit,
    disagreeAndQuit: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
    ) {
        // The card has no bottom padding; the 24dp bottom padding on the disagree text supplies
        // that space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(AppTheme.colors.cardBackground.color)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            termsOfService(
                onTermsClick = {},
                onPrivacyClick = {}
            )
            // The corner radius of 22dp is half the 44dp height, so the button ends are fully
            // rounded.
            Button(
                onClick = agreeTermsOfService,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .height(44.dp),
                shape = RoundedCornerShape(22.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary.color)
            ) {
                Text(text = stringResource(R.string.i_agree_en))
            }
            Text(
                text = stringResource(R.string.disagree_and_quit),
                modifier = Modifier
                    .noRippleClickable(disagreeAndQuit)
                    .padding(top = 12.dp, bottom = 24.dp),
                color = AppTheme.colors.textSecondary.color,
                fontSize = 14.sp,
                lineHeight = 24.sp,
                style = AppTheme.typography.body
            )
        }
    }
}

@Composable
fun termsOfService(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    val tips = stringResource(R.string.terms_of_service_tips)
    val str = buildAnnotatedString {
        // The whole text takes the primary color; the link styles added below override it only
        // inside their ranges.
        withStyle(style = SpanStyle(color = AppTheme.colors.textPrimary.color)) {
            append(tips)
            // Link spans cover the occurrences of the link titles inside the tips text
            val tos = stringResource(R.string.terms_of_service_en)
            val tosStart = tips.indexOf(tos)
            // The end index is exclusive. For example, if tips is "Read our Terms" and tos is
            // "Terms", the start is 9 and the end is 14.
            val tosEnd = tosStart + tos.length
            val tosStyles = TextLinkStyles(style = SpanStyle(color = AppTheme.colors.link.color))
            // A remember with no keys keeps the listener from the first composition, so it calls
            // the onTermsClick captured at that time.
            val tosListener = remember { LinkInteractionListener { onTermsClick() } }
            addLink(LinkAnnotation.Clickable("", tosStyles, tosListener), tosStart, tosEnd)
            // The privacy span is found the same way. Its range comes from its own indexOf call,
            // so the two titles can appear in either order.
            val pp = stringResource(R.string.privacy_policy_en)
            val ppStart = tips.indexOf(pp)
            val ppEnd = ppStart + pp.length
            val ppStyles = TextLinkStyles(style = SpanStyle(color = AppTheme.colors.link.color))
            val ppListener = remember { LinkInteractionListener { onPrivacyClick() } }
            addLink(LinkAnnotation.Clickable("", ppStyles, ppListener), ppStart, ppEnd)
        }
    }
    Text(
        text = str,
        modifier = Modifier.fillMaxWidth(),
        style = AppTheme.typography.body.copy(fontSize = 16.sp, lineHeight = 24.sp)
    )
}

@Composable
fun animatedConsent(state: TermsPageViewState) {
    AnimatedVisibility(
        visible = state.visible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(animationSpec = tween(320, easing = LinearEasing)),
        exit = fadeOut(animationSpec = tween(320, easing = LinearEasing)),
    ) {
        // Blocks back presses and touches behind the dialog while it is shown
        BackHandler(enabled = state.visible) {}
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.scrim.color)
                .noRippleClickable {}
        )
    }
    // This block comes after the scrim block, so the card draws on top of the scrim. Its 300ms
    // slide runs alongside the scrim's 320ms fade.
    AnimatedVisibility(
        visible = state.visible,
        modifier = Modifier.fillMaxSize(),
        enter = slideInVertically(animationSpec = tween(300, easing = LinearEasing)) { it },
        exit = slideOutVertically(animationSpec = tween(300, easing = LinearEasing)) { it },
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The card is aligned to the bottom of the full-screen box, so it rests at the bottom
            // of the screen above the scrim.
            consentFooter(state.agreeTermsOfService as () -> Unit, state.disagreeAndQuit as () -> Unit)
        }
    }
}
