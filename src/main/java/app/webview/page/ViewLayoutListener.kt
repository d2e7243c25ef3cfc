/*
 * Resizes a view to fit above the soft keyboard on each global layout pass. In case 0, when the
 * keyboard covers more than a quarter of the root view, the view held by ViewHolderState is
 * shortened to the visible frame; otherwise it fills the root view minus the navigation bar. Work
 * runs only when the visible frame's bottom differs from state.lastBottom. Any other case index
 * calls an empty extension on AndroidComposeView.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.webview.page

import android.graphics.Rect
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.ui.platform.AndroidComposeView
import app.keyboard.ViewHolderState

class ViewLayoutListener(
    private val target: Any, private val caseIndex: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (caseIndex) {
            0 -> {
                val state = target as ViewHolderState
                val params = state.params as FrameLayout.LayoutParams
                val outRect = Rect()
                val view = state.view as View
                // outRect receives the part of the window that system windows such as the keyboard
                // leave visible.
                view.getWindowVisibleDisplayFrame(outRect)
                val frameBottom = outRect.bottom
                // requestLayout below starts another layout pass, which calls this listener again;
                // this check stops that from looping once the bottom is stored.
                if (frameBottom != state.lastBottom) {
                    val rootViewHeight = view.rootView.height
                    val keypadHeight = rootViewHeight - frameBottom
                    // For example, with a root of 2000 and a frame bottom of 1200, the keypad
                    // height is 800, which is more than 500, so the height becomes 1200; with a
                    // bottom of 1900 the keypad height is only 100, so this counts as no keyboard.
                    if (keypadHeight > rootViewHeight / 4) {
                        params.height = rootViewHeight - keypadHeight
                    } else {
                        val context = view.context
                        var navigationBarHeight = 0
                        // Any Throwable leaves navigationBarHeight at 0, so the view then fills
                        // the whole root.
                        try {
                            val hasPermanentMenuKey =
                                ViewConfiguration.get(context).hasPermanentMenuKey()
                            // Devices with a permanent menu key are treated as having no on-screen
                            // navigation bar.
                            if (!hasPermanentMenuKey) {
                                val id =
                                    context.resources.getIdentifier(
                                        "navigation_bar_height",
                                        "dimen",
                                        "android"
                                    )
                                // getIdentifier returns 0 when the resource does not exist.
                                if (id > 0) {
                                    navigationBarHeight =
                                        context.resources.getDimensionPixelSize(id)
                                }
                            }
                        } catch (e: Throwable) {
                        }
                        params.height = rootViewHeight - navigationBarHeight
                    }
                    view.requestLayout()
                    state.lastBottom = frameBottom
                }
            }

            else -> {
                (target as AndroidComposeView).ــ()
            }
        }
    }
}

/**
 * AndroidComposeView's own global-layout work, which R8 merged into this listener's else case: it
 * is private to Compose, and the view registers its own listener for it, so the app never builds
 * this listener for a Compose view and nothing is left to do here.
 */
private fun AndroidComposeView.ــ() = Unit
