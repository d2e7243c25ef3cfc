package app.prayer.ui2

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.dialog2.AppTheme
import app.designsystem.PrayerModeTitle
import app.prayer.ui3.PrayerSummaryData

/**
 * Constraint layout content of the prayer demand screen: banner image, title, separator line and summary body.
 */
class PrayerDemandContentLambda(
    val showDialogState: MutableState<Unit?>,
    val navigator: ConstraintLayoutScope,
    onUpdate: () -> Unit,
    val sourceRoute: String,
    val theme: PrayerSummaryData?,
    val subtitle: String,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker makes the layout's measure policy recompose together with this content.
        showDialogState.value = Unit
        // Resetting lets createRefs hand out the same four references on every recomposition
        // instead of new ones.
        navigator.reset()
        // Destructuring takes exactly four references: image, title, divider and summary body.
        val (imageRef, titleRef, dividerRef, bodyRef) = navigator.createRefs()
        with(navigator) {
            PrayerModeTitle(
                Modifier.constrainAs(imageRef) { top.linkTo(parent.top) },
                R.drawable.pic_dialog_bebe_white,
            )
            Text(
                text = sourceRoute,
                modifier = Modifier.constrainAs(titleRef) { top.linkTo(imageRef.bottom) },
                color = AppTheme.colors.title.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 28.sp,
                style = AppTheme.typography.body,
            )
            // The divider's top edge lines up with the title's bottom, and the body is placed
            // below the divider.
            Spacer(
                Modifier.constrainAs(dividerRef) { top.linkTo(titleRef.bottom) }
                    .background(AppTheme.colors.divider.color, RectangleShape)
            )
            PrayerSummaryBody(
                Modifier.constrainAs(bodyRef) { top.linkTo(dividerRef.bottom) },
                theme,
                subtitle,
            )
        }
    }
}
