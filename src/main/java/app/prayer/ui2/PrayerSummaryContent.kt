/*
 * Composes a summary header inside a supplied ConstraintLayoutScope: a colored background, a
 * picture, a navigation list and a title, each tied to refs created in the same pass. invoke skips
 * the group when nothing changed. Otherwise it touches pageState, resets the scope and declares
 * the four children through invokeComposable.
 */
package app.prayer.ui2

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.dialog2.AppTheme
import app.components.PlaceholderIconSpec
import app.blessing.tasks.ConstraintBlock as ReferenceConstraintBlock
import androidx.compose.runtime.Composable
import app.launcher.invokeComposable

class PrayerSummaryContent(
    private val pageState: MutableState<Unit>,
    private val navigation: ConstraintLayoutScope,
    actionCallback: () -> Unit,
    private val backgroundColor: Color,
    private val title: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 when no input changed, and the skip happens only if
        // the composer also permits skipping; the group then ends without redeclaring any
        // constraints.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
        // Invalidate the content tracker and clear the scope before declaring the constrained children
        pageState.value = Unit
        navigation.reset()
        with(navigation) {
            val (backgroundRef, headerRef, titleRef, imageRef) = createRefs()
            // Remembered per headerRef, so this constraint object is rebuilt only when that ref
            // changes; the same holds for the title's constraints below.
            val backgroundConstraints = remember(headerRef) { ReferenceConstraintBlock(headerRef, 6) }
            // Declared first, so it is drawn beneath the picture, list and title.
            Box(Modifier.constrainAs(backgroundRef, backgroundConstraints).background(backgroundColor, RectangleShape))
            // CONSTRAINT_TOP gives the picture a 92dp strip against the parent's end, stretched
            // from top to bottom.
            PlaceholderIconSpec(
                Modifier.constrainAs(imageRef, remember { ConstraintBlock.CONSTRAINT_TOP }),
                R.drawable.pic_amen_summary
            )
            // CONSTRAINT_CENTER stretches the list across the parent's full width along its top.
            NavigationListPrayerCategory(
                Modifier.constrainAs(headerRef, remember { ConstraintBlock.CONSTRAINT_CENTER }),
                backgroundColor
            )
            val titleConstraints = remember(headerRef) { ReferenceConstraintBlock(headerRef, 7) }
            // Padding comes after constrainAs, so the 16dp gap lies inside the title's constrained
            // box, below the text.
            Text(
                text = title,
                modifier = Modifier.constrainAs(titleRef, titleConstraints).padding(bottom = 16.dp),
                color = AppTheme.colors.onBackground.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
                style = AppTheme.typography.titleLarge
            )
        }
        }
        invokeComposable(body, composer, changed)
    }
}
