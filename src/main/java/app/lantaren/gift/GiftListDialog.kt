/*
 * Intent-extra reader that carries a BasePlayer as the reason the gift list dialog was opened.
 */
package app.lantaren.gift

import app.playback.BasePlayer
import navigation.IntentExtraReader

internal data class GiftListDialog(
    val openGiftListDialogReason: BasePlayer,
) : IntentExtraReader()
