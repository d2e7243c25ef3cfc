/*
 * Pairs the current BlessingCategory step with close and feedback callbacks for the page.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.appcompat.app.AppCompatActivity

data class DailyBlessingPageViewState(
    val step: BlessingCategory,
    val onClickClose: (AppCompatActivity) -> Unit,
    val onClickFeedback: () -> Unit,
)
