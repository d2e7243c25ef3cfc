package platform

import androidx.compose.ui.platform.LocalContext

/** Compose UI's composition locals, as the compiled paywall reads them. */
object Locals {
    @JvmField val context = LocalContext
}
