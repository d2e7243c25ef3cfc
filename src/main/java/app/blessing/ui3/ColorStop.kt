/*
 * Builds a Compose sign-in dialog that offers Facebook and Google login, a way to continue without
 * signing in, and a footer with tappable terms and privacy links. LoginDialog reads visibility and
 * the dismiss and continue callbacks from AudienceLoginDialogViewState, while the two login
 * actions come in as separate lambdas. Each provider button is drawn by IconRow, and the footer is
 * built by LoginAgreementText. A shown-dialog hook fires from the dialog content, so it runs
 * whenever that content enters composition.
 */
package app.blessing.ui3

import amen.blessed.app.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audience.AudienceLoginDialogViewState
import app.dialog2.AppTheme
import designsystem.ResourceImage
import designsystem.ShowDismissibleDialog
import designsystem.appClickable
import widget.DialogTitleBar

@Composable
fun LoginDialog(
    viewState: AudienceLoginDialogViewState,
    loginByFacebook: () -> Unit,
    loginByGoogle: () -> Unit,
) {
    // Tapping outside does not close the dialog, so closing goes through viewState.dismissDialog,
    // which both the dialog's dismiss request and the title bar's close action receive.
    ShowDismissibleDialog(
        visible = viewState.visible,
        onDismissRequest = viewState.dismissDialog,
        dismissOnClickOutside = false,
        backgroundColor = AppTheme.colors.surface.color,
        header = null,
    ) {
        // The context is read here in composable scope because LocalContext cannot be read inside
        // the effect's coroutine.
        val context = LocalContext.current
        // Runs once when the dialog content enters the composition
        LaunchedEffect(Unit) {
            onLoginDialogShown(context)
        }

        // The column takes 65% of the available height, and the weighted Spacer below fills
        // whatever height the rows above leave, which pins the agreement text to the bottom.
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.65f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DialogTitleBar(R.string.sign_in, Modifier, viewState.dismissDialog)
            Text(
                stringResource(R.string.by_signing_in),
                Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 10.dp),
                color = AppTheme.colors.textPrimary.color,
                fontSize = 18.sp,
                lineHeight = 22.sp,
                style = AppTheme.typography.title,
            )
            Text(
                stringResource(R.string.audience_sign_in_tips),
                Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 6.dp, end = 16.dp),
                color = AppTheme.colors.textSecondary.color,
                fontSize = 13.sp,
                lineHeight = 22.sp,
                style = AppTheme.typography.caption,
            )

            // The two provider rows share one layout; only the top padding differs, giving 18dp
            // below the tips text and 12dp between the buttons.
            IconRow(
                Modifier.padding(top = 18.dp), R.drawable.pic_login_fb,
                R.string.sign_in_with_facebook, loginByFacebook
            )
            IconRow(
                Modifier.padding(top = 12.dp), R.drawable.pic_login_google,
                R.string.sign_in_with_google, loginByGoogle
            )

            // The click handler sits on the whole row, so both the label and the arrow icon
            // trigger continueWithoutSigningIn.
            Row(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 12.dp)
                    .appClickable(viewState.continueWithoutSigningIn),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(id = R.string.continue_without_signing_in),
                    Modifier,
                    color = AppTheme.colors.textTertiary.color,
                    fontSize = 14.sp,
                    lineHeight = 22.sp,
                    style = AppTheme.typography.caption,
                )
                ResourceImage(
                    Modifier
                        .padding(start = 8.dp)
                        .size(20.dp),
                    R.drawable.ic_enter_right,
                )
            }
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            LoginAgreementText(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
            )
        }
    }
}

@Composable
fun IconRow(
    modifier: Modifier,
    @DrawableRes resId: Int,
    @StringRes textRes: Int,
    onClick: () -> Unit,
) {
    // The 22dp corner radius is half the 44dp height, which gives the button fully rounded ends.
    // The clip comes before clickable so the press ripple stays inside that shape, and the border
    // uses the same shape so its outline matches.
    Box(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .height(44.dp)
            .clip(RoundedCornerShape(22.dp))
            .border(BorderStroke(1.dp, AppTheme.colors.buttonBorder.color), RoundedCornerShape(22.dp))
            .clickable(onClick = onClick)
    ) {
        // The icon is pinned to the start edge and the label is centred on the full box width. The
        // text therefore stays centred no matter how wide the icon is.
        ResourceImage(
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = 10.dp)
                .size(24.dp),
            resId,
        )
        Text(
            stringResource(id = textRes),
            Modifier.align(Alignment.Center),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 14.sp,
            style = AppTheme.typography.button,
        )
    }
}

@Composable
fun LoginAgreementText(modifier: Modifier) {
    val string = stringResource(R.string.login_agreement_text)
    // The whole agreement sentence gets the hint colour first, and link spans are then laid over
    // parts of it by character range.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(color = AppTheme.colors.textHint.color)
        ) {
            append(string)
            run {
                val termsOfService = stringResource(R.string.terms_of_service_en)
                // The link only works if the agreement text contains the terms text. The span
                // covers its first occurrence, with an exclusive end: if the term starts at index
                // 30 and is 16 characters long, the range is 30 to 46.
                val startIndex = string.indexOf(termsOfService)
                val endIndex = startIndex + termsOfService.length
                addLink(
                    LinkAnnotation.Clickable(
                        tag = "",
                        styles = TextLinkStyles(style = SpanStyle(color = AppTheme.colors.link.color)),
                        linkInteractionListener = remember { LinkInteractionListener { openTermsOfService() } },
                    ),
                    start = startIndex,
                    end = endIndex,
                )
            }
            run {
                val privacyPolicy = stringResource(R.string.privacy_policy_en)
                // This step repeats the terms step for the privacy policy text, searching the same
                // full string. If both phrases appear, each link gets its own first-match range.
                val startIndex = string.indexOf(privacyPolicy)
                val endIndex = startIndex + privacyPolicy.length
                addLink(
                    LinkAnnotation.Clickable(
                        tag = "",
                        styles = TextLinkStyles(style = SpanStyle(color = AppTheme.colors.link.color)),
                        linkInteractionListener = remember { LinkInteractionListener { openPrivacyPolicy() } },
                    ),
                    start = startIndex,
                    end = endIndex,
                )
            }
        }
    }

    // The caption style is copied with a 12sp size and 20sp line height. The link spans keep their
    // own colour from TextLinkStyles on top of the hint colour.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = AppTheme.typography.caption.copy(fontSize = 12.sp, lineHeight = 20.sp),
    )
}
