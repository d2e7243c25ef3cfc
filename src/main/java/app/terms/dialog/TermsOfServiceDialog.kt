package app.terms.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.balancehistory.compose.DonationDialogContent
import app.terms.TermsOfServiceDialogViewState

/**
 * The terms agreement over a scrim that takes every touch and the back press, so the start waits
 * for the user's answer: the first commit's panel, DonationDialogContent of arity 5 (the scrim fades,
 * the agreement slides up from the bottom).
 */
@Composable
fun AnimatedVisibilityScope.TermsOfServiceDialog(viewState: TermsOfServiceDialogViewState) =
    with(DonationDialogContent(5, viewState)) { this@TermsOfServiceDialog.invoke() }
