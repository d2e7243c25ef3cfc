package app.balancehistory.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

// EnterTransition.plus and ExitTransition.plus under the names the compiled menu (DonationDialogContent case 0) calls.
internal fun EnterTransition.`ʻ`(other: EnterTransition): EnterTransition = plus(other)

internal fun ExitTransition.`ʻ`(other: ExitTransition): ExitTransition = plus(other)
