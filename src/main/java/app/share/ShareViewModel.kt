package app.share

import amen.blessed.app.base.models.VerseDetail
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.ApiService2
import app.noarg.NoArgCallback
import app.onearg.OneArgCallback
import app.services.ServiceCreator
import app.shareapi.ShareApi
import app.sharing.ShareStateHolder
import app.tasks.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareViewModel(
    private val repository: ApiService2,
    private val coroutineScope: CoroutineScope
) {
    private val shareApi = ServiceCreator(ShareApi::class.java).create() as ShareApi
    private val shareState = ShareStateHolder(coroutineScope)
    private val uiState: MutableState<SyveTiaShareDialogViewState>

    /**
     * Each callback is bound to this view model. Its last argument is the case index its invoke
     * switches on, so it must match the method named in the signature string. For example,
     * shareImage is case 0 and shareLink is case 1 in ShareFunction.
     */
    init {
        val dismissShareDialog = NoArgCallback(
            0, this, ShareViewModel::class.java, "dismissShareDialog",
            "dismissShareDialog()V", 0, 1
        )
        val showLinkShareDialog = NoArgCallback(
            0, this, ShareViewModel::class.java, "showLinkShareDialog",
            "showLinkShareDialog()V", 0, 2
        )
        val onVerseOptionChanged = OneArgCallback(
            1, this, ShareViewModel::class.java, "onVerseOptionChanged",
            "onVerseOptionChanged(Z)V", 0, 5
        )
        val shareImage = ShareFunction(
            2, this, ShareViewModel::class.java, "shareImage",
            "shareImage(Landroid/app/Activity;Lamen/blessed/app/base/models/SharePlatform;)V", 0, 0
        )
        val shareLink = ShareFunction(
            2, this, ShareViewModel::class.java, "shareLink",
            "shareLink(Landroid/app/Activity;Lamen/blessed/app/base/models/LinkSharePlatform;)V", 0, 1
        )
        val dismissLinkShareDialog = NoArgCallback(
            0, this, ShareViewModel::class.java, "dismissLinkShareDialog",
            "dismissLinkShareDialog()V", 0, 3
        )
        // The state starts with the share and link dialogs hidden and no link dialog shown.
        uiState = mutableStateOf(
            SyveTiaShareDialogViewState(
                false, false, false, false, null, true,
                onVerseOptionChanged = onVerseOptionChanged,
                dismiss = dismissShareDialog,
                showLinkPopup = showLinkShareDialog,
                showLinkDialog = false,
                onShareImageClick = shareImage,
                onShareLinkClick = shareLink,
                dismissLinkPopup = dismissLinkShareDialog
            )
        )
    }

    // Runs the task for the given verse on the IO dispatcher.
    suspend fun runVerseDetailTask(detail: VerseDetail): Any? =
        withContext(Dispatchers.IO, SuspendTask(detail, null, 4))

    /**
     * Writing to the Compose MutableState makes composables that read getUiState recompose.
     */
    fun setUiState(value: SyveTiaShareDialogViewState) {
        uiState.value = value
    }

    fun getUiState() = uiState.value
}
