/*
 * Builds the terms-agreement UI of the startup screen in Compose. It is a rounded card whose tips
 * text holds tappable terms-of-service and privacy-policy links that open the legal pages, with an
 * agree button and a disagree text that pass taps to the caller's callbacks. A separate container
 * shows the terms-of-service dialog while its view state is visible. Colors and typography come
 * from AppTheme.
 */
package app.startup.flow

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.startup.links.LegalPages
import app.terms.TermsOfServiceDialogViewState
import app.terms.dialog.TermsOfServiceDialog
import app.dialog2.AppTheme
import app.ui.common.noRippleClickable

/**
 * The caller's modifier is applied first, so its constraints come before the card's width,
 * clipping, background and inner padding. Clip comes before background, so the fill follows the 12
 * dp corners.
 */
@Composable
fun TermsAgreementSection(
    modifier: Modifier,
    onAgree: () -> Unit,
    onDisagree: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.cardBackground.color)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TermsLinkText(
            onTermsClick = { LegalPages.openTermsOfService() },
            onPrivacyClick = { LegalPages.openPrivacyPolicy() }
        )
        // A 44 dp height with a 22 dp corner radius gives a full pill, since the radius is half
        // the height. Clickable is placed after clip and background, so the press feedback stays
        // inside the rounded shape.
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(AppTheme.colors.buttonBackground.color)
                .clickable(onClick = onAgree),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.i_agree_en),
                color = AppTheme.colors.buttonText.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.button
            )
        }
        // noRippleClickable comes before padding, so the 12 dp top gap is part of the tap area.
        // Unlike the agree button, this text uses the no-ripple variant.
        Text(
            text = stringResource(R.string.disagree_and_quit),
            modifier = Modifier
                .noRippleClickable(onDisagree)
                .padding(top = 12.dp),
            color = AppTheme.colors.secondaryText.color,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.body
        )
    }
}

/**
 * Builds one AnnotatedString from the tips text and marks two ranges inside it as clickable links.
 * Each link is styled with the link color over the base primary text color.
 */
@Composable
fun TermsLinkText(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    val annotatedText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = AppTheme.colors.primaryText.color)) {
            val text = stringResource(R.string.terms_of_service_tips)
            append(text)
            // the link texts are parts of the tips text
            val termsText = stringResource(R.string.terms_of_service_en)
            // indexOf returns the first match, so only the first occurrence is linked. The end is
            // exclusive: for example, a 16-character term found at index 5 gives the range 5 until
            // 21.
            val termsStart = text.indexOf(termsText)
            val termsEnd = termsStart + termsText.length
            addLink(
                LinkAnnotation.Clickable(
                    tag = "",
                    styles = TextLinkStyles(style = SpanStyle(color = AppTheme.colors.linkText.color)),
                    linkInteractionListener = remember { LinkInteractionListener { onTermsClick() } }
                ),
                termsStart,
                termsEnd
            )
            // This range is located independently of the terms range, so the two links may appear
            // in either order within the tips text.
            val privacyText = stringResource(R.string.privacy_policy_en)
            val privacyStart = text.indexOf(privacyText)
            val privacyEnd = privacyStart + privacyText.length
            addLink(
                LinkAnnotation.Clickable(
                    tag = "",
                    styles = TextLinkStyles(style = SpanStyle(color = AppTheme.colors.linkText.color)),
                    linkInteractionListener = remember { LinkInteractionListener { onPrivacyClick() } }
                ),
                privacyStart,
                privacyEnd
            )
        }
    }
    // fillMaxWidth together with center alignment centers each wrapped line across the whole card
    // width.
    Text(
        text = annotatedText,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body.copy(fontSize = 16.sp, lineHeight = 24.sp)
    )
}

/**
 * Shows TermsOfServiceDialog only while viewState.visible is true. The None transitions make it
 * appear and vanish at once, and it fills the available space.
 */
@Composable
fun AdBannerSection(
    modifier: Modifier = Modifier,
    viewState: TermsOfServiceDialogViewState
) {
    AnimatedVisibility(
        visible = viewState.visible,
        modifier = Modifier.fillMaxSize(),
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        TermsOfServiceDialog(viewState = viewState)
    }
}
