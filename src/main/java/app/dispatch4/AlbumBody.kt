/*
 * Lays out the album page as one full-size column inside the given padding, with 24dp between the
 * image and the buttons. The image's modifier is built in the shared-transition scope and keyed by
 * the image URL, so it pairs with the element that uses the same key in the other visible state.
 * Only the download action branches; share always goes straight to the view state.
 */
package app.dispatch4

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.quizhistory.QuizChallengeHistoryPageViewTheLargeImageViewState as LargeImageViewState

/**
 * The album page's body: the image (the shared element of its grid cell), then download and share.
 * Below Android 10 a download first asks for the storage permission through [launcher], whose
 * answer goes to the state's `onActivityResult`.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun AlbumBody(
    viewState: LargeImageViewState,
    context: Context,
    launcher: ManagedActivityResultLauncher<Any?, Any?>,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    paddingValues: PaddingValues,
) {
    // A null history entry or a null URL becomes an empty string, so the shared-element key and
    // the title never get null.
    val url = viewState.quizChallengeHistory?.imageUrl.orEmpty()
    Column(Modifier.fillMaxSize().padding(paddingValues), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // weight(1f) gives the image all the height left after the buttons and spacing.
        // sharedElement and rememberSharedContentState are members of SharedTransitionScope, so
        // they need the with block.
        val image = with(sharedTransitionScope) {
            Modifier.weight(1f).sharedElement(rememberSharedContentState(url), animatedVisibilityScope)
        }
        TitleText(image, url)
        // From Android 10 the SDK check short-circuits, so the permission is never checked. For
        // example, on API 28 without the grant, only the permission request is launched and
        // onClickDownload is not called here.
        ActionButtons(
            Modifier.padding(bottom = 24.dp),
            onDownload = {
                val granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                if (granted) viewState.onClickDownload() else launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            },
            onShare = { viewState.onClickShare() },
        )
    }
}
