package app.ui.compose

import amen.blessed.app.R
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.bible.BibleVersionDialogViewState
import app.bible.BibleVersionItem
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import app.model.BibleVersion
import app.model.ShareMethod
import units.unpackColor

/**
 * The Bible reader's composables called the compiled way (explicit composer and change flags): the version
 * dialog and its English and Portuguese lists.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
object BibleScreens {
    /**
     * The version dialog while the state is visible. It closes only through its OK button (the state's onSure),
     * since the reading waits for the choice.
     */
    @JvmStatic fun BibleVersionDialog(uiState: BibleVersionDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({
            if (uiState.visible) {
                Dialog({}, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
                    Column(
                        Modifier.background(unpackColor(AppTheme.colors.dialogBackground.argb), RoundedCornerShape(16.dp))
                            .padding(16.dp)
                    ) { BibleVersionLambda(uiState).invoke(currentComposer, 0) }
                }
            }
        }, composer, changed)

    @JvmStatic fun EnglishVersions(
        list: List<BibleVersionItem>, selected: BibleVersion, onSelect: (BibleVersion) -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable({ VersionList(stringResource(R.string.english), list, selected, onSelect) }, composer, changed)

    @JvmStatic fun PortugueseVersions(
        list: List<BibleVersionItem>, selected: BibleVersion, onSelect: (BibleVersion) -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable({ VersionList(stringResource(R.string.portuguese), list, selected, onSelect) }, composer, changed)

    /**
     * A progress ring: the full track in trackColor, then from startAngle the arc of progress (0..1) in
     * progressColor, both strokeWidth dp wide with round caps.
     */
    @JvmStatic fun ProgressBar(
        modifier: Modifier, progress: Float, startAngle: Float, trackColor: Long, progressColor: Long, strokeWidth: Float,
        composer: Composer, changed: Int,
    ) = invokeComposable({
        val stroke = Stroke(with(LocalDensity.current) { strokeWidth.dp.toPx() }, cap = StrokeCap.Round)
        val draw = ProgressArcDraw(unpackColor(trackColor), stroke, unpackColor(progressColor), startAngle, progress)
        Canvas(modifier) { draw(this) }
    }, composer, changed)

    /**
     * The verse card's share options under the card: save the image, Facebook and Instagram while their apps are
     * installed, more apps (each through [RoomInfo2] with its ShareMethod), then Cancel, which closes the dialog.
     */
    @JvmStatic fun ShareSheet(
        facebookInstalled: Boolean, instagramInstalled: Boolean, onShare: (ShareMethod) -> Unit, onCancel: () -> Unit,
        composer: Composer, changed: Int,
    ) = invokeComposable({
        val options = listOfNotNull(
            stringResource(R.string.download) to 0,
            if (facebookInstalled) "Facebook" to 1 else null,
            if (instagramInstalled) "Instagram" to 2 else null,
            stringResource(R.string.share_more) to 3,
        )
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            for ((label, index) in options) {
                Text(label, Modifier.fillMaxWidth().heightIn(min = 44.dp).clickable { RoomInfo2(onShare, index).invoke() }
                    .padding(vertical = 12.dp), color = unpackColor(AppTheme.colors.primaryText.argb))
            }
            Text(stringResource(R.string.cancel), Modifier.fillMaxWidth().heightIn(min = 44.dp).clickable { onCancel() }
                .padding(vertical = 12.dp), color = unpackColor(AppTheme.colors.textSecondary.argb))
        }
    }, composer, changed)

    /**
     * Page dots: a row of [PAGE_DOTS] dots, the one at [current] filled; a tap on dot n calls onSelect(n). No caller in
     * the tree says how many pages there are: the count of 3 is a guess.
     */
    @JvmStatic fun PageDots(modifier: Modifier, current: Int, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
        invokeComposable({
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                for (page in 0 until PAGE_DOTS) {
                    val color = if (page == current) AppTheme.colors.primaryText else AppTheme.colors.textDisabled
                    Box(Modifier.size(8.dp).background(unpackColor(color.argb), CircleShape).clickable { onSelect(page) })
                }
            }
        }, composer, changed)

    private const val PAGE_DOTS = 3

    /** A language heading, then one row per version: its code and whether it is picked; disabled ones can't be picked. */
    @Composable
    private fun VersionList(heading: String, list: List<BibleVersionItem>, selected: BibleVersion, onSelect: (BibleVersion) -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            Text(heading, Modifier.padding(vertical = 8.dp), color = unpackColor(AppTheme.colors.textSecondary.argb))
            for (item in list) {
                Row(
                    Modifier.fillMaxWidth().heightIn(min = 44.dp)
                        .clickable(enabled = item.enabled) { onSelect(item.version) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(item.version.code, Modifier.weight(1f), color = unpackColor(
                        (if (item.enabled) AppTheme.colors.primaryText else AppTheme.colors.textDisabled).argb))
                    RadioButton(item.version == selected, { onSelect(item.version) }, enabled = item.enabled)
                }
            }
        }
    }
}
