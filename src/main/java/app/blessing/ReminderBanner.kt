package app.blessing

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.lantaren.gift.GiftClickState
import app.launcher.invokeComposable

/**
 * The room page's quick-gift banner, called in its compiled form (arguments…, composer, changed): the room's
 * quick gift by name while there is one; a tap gives it.
 */
fun ReminderBanner(modifier: Modifier, gift: State<GiftClickState>, composer: Composer, changed: Int) =
    invokeComposable({
        val state = gift.value
        val quickGift = state.gift
        if (quickGift != null) Text(quickGift.name.orEmpty(), modifier.clickable { state.onClick() })
    }, composer, changed)
