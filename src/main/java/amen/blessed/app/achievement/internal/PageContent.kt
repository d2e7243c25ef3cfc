package amen.blessed.app.achievement.internal

import amen.blessed.app.base.arch.activity.BaseActivity
import androidx.compose.runtime.Composable

/** The activity's system-bar styling, in the given theme whatever the app's theme is. */
@Composable
fun BaseActivity.PageContent(darkTheme: Boolean) = composeContent(darkTheme)
