// R8 merged these cases into ComposeLambdaSwitch: material3 1.4.0's own layout lambdas (case 2 BadgeKt's badgeBounds, cases 3 and 4 AccessibilityUtilKt's IncreaseHorizontalSemanticsBounds/IncreaseVerticalSemanticsBounds), second copies of what the build holds, so they stay out of the build
import box.ColorStop
import maps.EmptyMap
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import padding.PaddedPlacement
import padding.Spacing
import rules.RulerLambda
import unit.Constraints
import unit.ConstraintsOps

            2 -> {
                val scope = lambdaSelf as MeasureScope
                // The child is measured with the incoming constraints unchanged, and the layout
                // takes the child's own size.
                val measurable = (p1 as Measurable).measure((p2 as Constraints).value)
                val width = measurable.width
                val height = measurable.height
                val rulers = RulerLambda(19)
                val placement = ColorStop(measurable, 12)
                return scope.layoutWithRulers(width, height, EmptyMap.instance, rulers, placement)
            }
            3 -> {
                val scope = lambdaSelf as MeasureScope
                val child = p1 as Measurable
                val constraintsHolder = p2 as Constraints
                val iconHeight = scope.roundToPx(Spacing.horizontal)
                val constraints = constraintsHolder.value
                // Both sides get iconHeight, so the child is measured with constraints offset by
                // twice that on the horizontal axis only.
                val doubled = iconHeight * 2
                val measurable = child.measure(ConstraintsOps.offset(doubled, 0, constraints))
                val height = measurable.height
                // The reported width leaves out the doubled amount, for example a 116 px child
                // with iconHeight 8 gives a width of 100.
                val width = measurable.width - doubled
                // This branch passes 1 and the vertical branch passes 0; apart from the axis of
                // the offset, that is the only difference between their placements.
                val placement = PaddedPlacement(iconHeight, 1, measurable)
                return scope.layout(width, height, EmptyMap.instance, placement)
            }
            4 -> {
                val scope = lambdaSelf as MeasureScope
                val child = p1 as Measurable
                val constraintsHolder = p2 as Constraints
                val iconHeight = scope.roundToPx(Spacing.vertical)
                val constraints = constraintsHolder.value
                val doubled = iconHeight * 2
                // This mirrors branch 3 on the vertical axis, using Spacing.vertical and leaving
                // the width untouched.
                val measurable = child.measure(ConstraintsOps.offset(0, doubled, constraints))
                // For example a 60 px child with iconHeight 10 reports a height of 40.
                val height = measurable.height - doubled
                val width = measurable.width
                val placement = PaddedPlacement(iconHeight, 0, measurable)
                return scope.layout(width, height, EmptyMap.instance, placement)
            }
