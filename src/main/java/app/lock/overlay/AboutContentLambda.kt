package app.lock.overlay

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * The scaffold body of the lock-screen content by [variant]: 1 is the about page's (AboutUsContent,
 * [onAction] on the header, [onDismiss] on the contact button), any other the VIP lock content.
 */
fun LockScreenComposable2(onAction: () -> Unit, onDismiss: () -> Unit, variant: Int): @Composable (PaddingValues) -> Unit =
    { innerPadding -> LockScreenContent(innerPadding, onAction, onDismiss, isVipLockContent = variant != 1) }
