/*
 * Shows a header above a centered box that holds the body, with the activity's purchase-completed
 * content layered on top. When caseIndex is 0, it re-creates itself with caseIndex 1 inside
 * AppTheme.ThemedContent, so the themed and unthemed layouts match.
 */
package app.billing3

import amen.blessed.app.base.arch.activity.BaseActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.AppTheme
import androidx.compose.runtime.currentComposer
import mutable.ComposeLambda
import androidx.compose.ui.Alignment

class ContentLambda(
    val headerContent: @Composable () -> Unit,
    val bodyContent: @Composable () -> Unit,
    val activity: BaseActivity,
    val caseIndex: Int,
) {
    @Composable
    operator fun invoke() {
        // Index 0 wraps the layout of any other index in the app theme.
        when (caseIndex) {
            // The nested instance copies every field except caseIndex. That index must stay
            // non-zero, or the theme wrapper would nest itself again.
            0 -> AppTheme.ThemedContent(null, ComposeLambda(-1, @Composable {
                ContentLambda(
                    headerContent = headerContent,
                    bodyContent = bodyContent,
                    activity = activity,
                    caseIndex = 1,
                )()
            }, true), currentComposer, 0)
            else -> {
                headerContent()
                Box(
                    modifier = androidx.compose.foundation.layout.u2be_2.ʽ(Modifier, 1f),
                    contentAlignment = Alignment.Center
                ) {
                    bodyContent()
                    // Box draws later children above earlier ones. Because this call comes after
                    // bodyContent, the purchase-completed content overlays the body, pinned to the
                    // top center.
                    activity.composePurchaseCompleted(
                        u2d1u2bd.u2bf_2.ˑ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(
                                Modifier.align(Alignment.TopCenter),
                                1f
                            )
                        )
                    )
                }
            }
        }
    }
}
