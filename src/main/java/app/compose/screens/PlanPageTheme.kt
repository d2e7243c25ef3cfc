package app.compose.screens

import androidx.compose.ui.graphics.Color
import app.dialog2.AppTheme

/** The app theme as the plan detail page reads it: its colors as Compose colors, its text styles. */
object PlanPageTheme {
  val colors = PlanPageColors
  val typography get() = AppTheme.typography
}

/** The theme colors the plan detail page uses, read from the current theme. */
object PlanPageColors {
  val background: Color get() = AppTheme.colors.background.color
  val buttonBackground: Color get() = AppTheme.colors.buttonBackground.color
  val divider: Color get() = AppTheme.colors.divider.color
  val onButton: Color get() = AppTheme.colors.onButton.color
  val tagBackground: Color get() = AppTheme.colors.tagBackground.color
  val tagText: Color get() = AppTheme.colors.tagText.color
  val textAccent: Color get() = AppTheme.colors.textAccent.color
  val textHighlighted: Color get() = AppTheme.colors.textHighlighted.color
  val textHint: Color get() = AppTheme.colors.textHint.color
  val textPrimary: Color get() = AppTheme.colors.textPrimary.color
  val textSecondary: Color get() = AppTheme.colors.textSecondary.color
}
