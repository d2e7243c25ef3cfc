/*
 * Saves or shares the large quiz image whose URL is in a PermissionDialogViewModel's dialog state.
 * ImageActionCoroutine picks one of the two suspend extensions by its kind, so either can be
 * launched as a coroutine block. Both read the URL, call showLoading and download the file through
 * ImageDownloader. The save path hands the file to save, and the share path turns it into a
 * content Uri for an ACTION_SEND chooser. A missing or blank URL, a null file or a thrown error
 * all end in the same "something went wrong" toast, and cancelJobs runs after each download
 * attempt.
 */
package app.quizhistory

import amen.blessed.app.R
import amen.blessed.app.prayer.internal.blessing.main.logic.save
import app.analytics2.AnalyticsEvents
import app.api.BaseViewModel.Companion.getApp
import app.api.BaseViewModel.Companion.showToastRes
import app.api.BaseViewModel.Companion.resetLoadingFlags as showLoading
import android.content.Intent
import imagefiles.ImageDownloader
import imagefiles.uriFor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun PermissionDialogViewModel.saveImage() {

    // A null history, a null URL and a blank URL all lead to the error toast, with no download and
    // no cancelJobs call.
    dialogState.value.quizChallengeHistory?.imageUrl?.let { imageUrl ->

        if (imageUrl.isNotBlank()) {
                // The try expression is the if condition. It is true only when a file came back
                // and save reported success, and a null file short-circuits before save is called.
                if (
                    try {
                        showLoading(this)
                        ImageDownloader.download(imageUrl).let { file ->
                            file != null && save(
                                context = getApp(),
                                imageFile = file
                            )
                        }
                    } catch (e: Throwable) {
                        // Any Throwable from showLoading, the download or save becomes false, so
                        // control reaches the error branch instead of leaving the coroutine.
                        false
                    }
                ) {
                    showToastRes(
                        msgResId = R.string.the_picture_has_been_successfully_saved_to_your_photos
                    )
                    cancelJobs()
                } else {
                    cancelJobs()
                    showToastRes(msgResId = R.string.something_went_wrong_please_try_again_later)
                }

        } else {
            showToastRes(msgResId = R.string.something_went_wrong_please_try_again_later)
        }

    } ?: kotlin.run {
        showToastRes(msgResId = R.string.something_went_wrong_please_try_again_later)
    }
}

internal suspend fun PermissionDialogViewModel.shareImage() {
    // Both analytics events fire on every call before the URL is checked, so a share attempt is
    // counted even when it then fails.
    AnalyticsEvents.trackElementClick(
        analyticsScreen = this.imageKind,
        elementName = "share"
    )
    AnalyticsEvents.trackShare(
        analyticsScreen = this.imageKind,
        objectiveType = null,
        objectiveId = null,
        shareMethod = "image"
    )
    dialogState.value.quizChallengeHistory?.imageUrl?.let { imageUrl ->

        if (imageUrl.isNotBlank()) {
            // Holds the content Uri that uriFor makes from the downloaded file, or null when the
            // file is missing or any step throws.
            val contentShareImageFileProviderUrl =
                try {
                    showLoading(this)
                    ImageDownloader.download(imageUrl).let { file ->
                        file?.let {
                            uriFor(
                                context = getApp(),
                                file = it
                            )
                        }
                    }
                } catch (e: Throwable) {
                    null
                }

            when (contentShareImageFileProviderUrl) {
                null -> {
                    cancelJobs()
                    showToastRes(msgResId = R.string.something_went_wrong_please_try_again_later)
                }

                else -> {
                    // failures while opening the share sheet are ignored
                    try {
                        Intent(
                            Intent.ACTION_SEND
                        )
                            .apply {
                                type = "image/*"
                                putExtra(
                                    Intent.EXTRA_STREAM,
                                    contentShareImageFileProviderUrl
                                )
                            }
                            .also { share ->
                                Intent.createChooser(
                                    share,
                                    getApp().getString(R.string.app_name),
                                )
                                    .also { shareIntent ->
                                        share.addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                        // The chooser is started from the application context
                                        // rather than an Activity, and Android requires
                                        // FLAG_ACTIVITY_NEW_TASK for that.
                                        shareIntent.addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )


                                        getApp().startActivity(
                                            shareIntent
                                        )

                                    }
                            }
                    } catch (e: Throwable) {
                    }
                    // Runs whether or not the chooser opened, because errors from building or
                    // starting it are swallowed above.
                    cancelJobs()
                }
            }


        } else {
            showToastRes(msgResId = R.string.something_went_wrong_please_try_again_later)
        }

    } ?: kotlin.run {
        showToastRes(msgResId = R.string.something_went_wrong_please_try_again_later)
    }
}

/** The large image's save (kind 0) or share (any other kind), run as a coroutine in viewModelScope. */
class ImageActionCoroutine(
    private val viewModel: PermissionDialogViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, so the chosen extension runs directly in the calling
        // coroutine.
        if (kind == 0) viewModel.saveImage() else viewModel.shareImage()
    }
}
