/*
 * Draws the daily blessing detail page from a VerseDetailViewModel. It has a top bar with back and
 * font buttons, then the blessing, a retry prompt or a spinner, picked by the view model's detail
 * state, with a text-size dialog over the page while the font setting state is visible.
 * DailyBlessingDetailScreen is the entry compiled callers use with their composer: it links back
 * to the activity's back dispatcher and hands on to DetailScreen, which reads the view model's
 * states while composing, so each change redraws the page.
 */
package blessingdetail

import amen.blessed.app.R
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blessing.detail.BlessingCallbackAction
import app.blessing.detail2.BlessingDetailFailedState
import app.blessing.detail2.Detail
import app.blessing.detail2.VerseDetailViewModel
import app.dialog2.NetworkImage
import app.launcher.invokeComposable
import units.unpackTextUnit

/** The daily blessing detail page (a finished blessing) and its font-size dialog. */
object BlessingDetailScreens {
    private val TextDark = Color(0xFF001018)
    private val Accent = Color(0xFF1BA2E6)

    /** The page as compiled code calls it, with the caller's composer; back goes to the activity's back handling. */
    @JvmStatic
    internal fun DailyBlessingDetailScreen(viewModel: VerseDetailViewModel, composer: Composer, changed: Int) =
        invokeComposable({
            val back = LocalOnBackPressedDispatcherOwner.current
            // Back is the first commit's back-press lambda (BlessingCallbackAction: the dispatcher's onBackPressed, if there is one).
            @Suppress("UNCHECKED_CAST")
            DetailScreen(viewModel, BlessingCallbackAction(back?.onBackPressedDispatcher, 0) as () -> Unit)
        }, composer, changed)

    @Composable
    private fun DetailScreen(viewModel: VerseDetailViewModel, onBack: () -> Unit) {
        // Read while composing, so a new fontSettingsDialog value recomposes the bar with its
        // current font-icon action.
        val topBar = viewModel.fontSettingsDialog.value
        Column(Modifier.fillMaxSize().background(Color.White).systemBarsPadding()) {
            Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("<", color = TextDark, fontSize = 20.sp) }
                Text(
                    stringResource(R.string.daily_blessing),
                    Modifier.weight(1f),
                    color = TextDark,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The click lambda calls the action of the state read at the last composition.
                IconButton(onClick = { topBar.onClickFontIcon.invoke() }) { Text("Aa", color = TextDark) }
            }
            // There are three cases: Detail shows the content, BlessingDetailFailedState shows a
            // retry prompt, and any other state shows a spinner.
            when (val state = viewModel.detailState.value) {
                is Detail -> DetailContent(state)
                is BlessingDetailFailedState -> Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.request_failed_retry), color = TextDark)
                    // Retry calls the callback carried by the failed state itself, not a view
                    // model method.
                    Button(onClick = { state.onClickRetry.invoke() }, modifier = Modifier.padding(top = 12.dp)) {
                        Text(stringResource(R.string.retry))
                    }
                }
                else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Accent)
                }
            }
        }
        // Placed after the Column, so the dialog is drawn over the page; it goes away once visible
        // turns false.
        if (viewModel.fontSettingState.visible.value) FontSizeDialog(viewModel)
    }

    @Composable
    private fun DetailContent(detail: Detail) {
        // unpackTextUnit turns the stored font setting values into TextUnits. The verse,
        // inspiration and prayer all share this size and line height.
        val size: TextUnit = unpackTextUnit(detail.fontSetting.fontSize)
        val lineHeight: TextUnit = unpackTextUnit(detail.fontSetting.lineHeight)
        // Scrolling comes before the padding, so the 20dp padding scrolls along with the content.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
            // A blank URL leaves out the image and its 16:9 slot entirely.
            if (detail.imageUrl.isNotBlank()) {
                // Width fills the column and height follows 16:9: for example, 320dp wide gives
                // 180dp tall, with corners clipped to 12dp.
                NetworkImage(Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(12.dp)), detail.imageUrl)
            }
            Text(detail.verse, color = TextDark, fontSize = size, lineHeight = lineHeight, modifier = Modifier.padding(top = 16.dp))
            // The reference line appears only when non-blank, and tapping it calls the detail's
            // onClickVerseCode.
            if (detail.verseCode.isNotBlank()) {
                Text(
                    detail.verseCode,
                    color = Accent,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 8.dp).clickable { detail.onClickVerseCode() },
                )
            }
            Text(detail.inspiration, color = TextDark, fontSize = size, lineHeight = lineHeight, modifier = Modifier.padding(top = 20.dp))
            Text(detail.prayer, color = TextDark, fontSize = size, lineHeight = lineHeight, modifier = Modifier.padding(top = 20.dp))
        }
    }

    /** The five text sizes; picking one applies it and closes the dialog. */
    @Composable
    private fun FontSizeDialog(viewModel: VerseDetailViewModel) {
        val fonts = viewModel.fontSettingState
        // Tapping outside or pressing back calls dismiss and leaves the current size unchanged.
        androidx.compose.ui.window.Dialog(onDismissRequest = { fonts.dismiss() }) {
            Row(
                Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One sample "A" per font setting, each drawn at its own size so the row previews
                // the choices; for a count of 5, indices 0 to 4.
                for (index in 0 until fonts.count) {
                    Text(
                        "A",
                        color = TextDark,
                        fontSize = unpackTextUnit(fonts.getFontSetting(index).fontSize),
                        modifier = Modifier.clickable {
                            // Selecting comes before dismissing, so the chosen size is applied in
                            // the same click that closes the dialog.
                            fonts.select(index)
                            fonts.dismiss()
                        },
                    )
                }
            }
        }
    }
}
