package app.prayer.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dialog2.AppComponents
import app.player.control.PlayerStateHolder

// Members of the mini player state, the box scope and the color companion under the names PrayerLambdas reads.

/** BoxScope's Modifier.align(alignment) with the modifier given first. */
internal fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** The placeholder fill of the compiled shapes. */
internal val Color.Companion.defaultColor: Color get() = LightGray

/** The mini player bar (PrayerLambdas case 7) while the player widget is shown. */
internal fun AppComponents.miniPlayer(modifier: Modifier, composer: Composer, changed: Int) {
    if (PlayerStateHolder.uiState.visible.value) PrayerLambdas(7).invoke(modifier, composer, changed)
}
