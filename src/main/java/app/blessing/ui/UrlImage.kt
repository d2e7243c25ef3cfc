package app.blessing.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An image loaded from [url] (app.dialog2.NetworkImage). */
@Composable
fun UrlImage(modifier: Modifier, url: String) = app.dialog2.NetworkImage(modifier, url)
