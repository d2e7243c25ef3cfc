package amen.blessed.app.onboarding.internal

import amen.blessed.app.base.arch.activity.BaseActivity
import androidx.compose.runtime.Composable

/** The themed system bars, dark or light. */
@Composable
fun BaseActivity.composeThemedContent(darkTheme: Boolean) = composeContent(darkTheme)
