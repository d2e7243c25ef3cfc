package app.share

import amen.blessed.app.base.models.VerseDetail
import android.content.Context
import app.platform.SharePlatform

/**
 * Snapshot the share dialog renders from; verseDetail may be null, and user actions go back
 * through the callback fields.
 */
data class SyveTiaShareDialogViewState(
    val visible: Boolean,
    val whatsAppIsInstalled: Boolean,
    val facebookAppIsInstalled: Boolean,
    val instagramAppIsInstalled: Boolean,
    val verseDetail: VerseDetail?,
    val verseOnly: Boolean,
    @JvmField val onVerseOptionChanged: (Boolean) -> Unit,
    val dismissShareDialog: () -> Unit,
    val showLinkShareDialog: () -> Unit,
    val linkShareDialogVisible: Boolean,
    val shareImage: (context: Context, platform: SharePlatform) -> Unit,
    val shareLink: (context: Context, shareWay: ShareWay) -> Unit,
    val dismissLinkShareDialog: () -> Unit,
)
