package amen.blessed.app.personal.internal.home

import amen.blessed.app.base.arch.activity.BaseActivity
import androidx.compose.runtime.Composable

/** Shows [content] as the page's screen (BaseActivity's themed compose content). */
fun BaseActivity.composeContent(content: @Composable () -> Unit) = showComposeContent(content)
