package app.blessing.theme

import app.dialog2.AppColors

/** The app colors by role (app.dialog2.AppTheme.colors). */
fun appColors(): AppColors = app.dialog2.AppTheme.colors
