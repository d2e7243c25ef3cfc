/*
 * Draws the live room's overlay with a composer the caller supplies, under the JVM class name
 * ResultKt: a composable lambda holds the layout and is invoked directly with that composer, so
 * pageState and likes affect nothing that is drawn.
 */
@file:JvmName("ResultKt")

package result

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.donation2.BarrageActionPopup
import app.lantaren.BarrageActionPopupViewState
import app.lantaren.GiveGiftFloatMessagesPair
import app.lantaren.Label
import app.lantaren.LantaRenBarrageViewState
import app.lantaren.LantaRenOverallFloatingLikeViewState
import lantaren.LantaRenPageState

/**
 * The live room's overlay, called as compiled code calls it: the room's [label] title and the two
 * gift messages floating over the page, and the long-pressed barrage's action [popup].
 */
fun LantaRenOverlay(
    @Suppress("UNUSED_PARAMETER") pageState: LantaRenPageState,
    @Suppress("UNUSED_PARAMETER") likes: LantaRenOverallFloatingLikeViewState,
    barrages: LantaRenBarrageViewState,
    popup: BarrageActionPopupViewState,
    label: Label,
    gifts: GiveGiftFloatMessagesPair,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.padding(12.dp)) {
                Text(label.title)
                // Only the gift messages that are present are listed, first before second; when
                // both are null the column holds just the title.
                listOfNotNull(gifts.first, gifts.second).forEach { Text("${it.userName} · ${it.giftName}") }
            }
            // The popup is placed in the box after the column, so it draws above the title and the
            // gift lines.
            BarrageActionPopup(Modifier, barrages, popup, false)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
