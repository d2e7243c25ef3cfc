/*
 * Holds the flags and callbacks for the verse share dialog and its nested link share dialog, so a
 * screen can render from one immutable value and report user actions through the stored lambdas.
 * The companion copy extension rebuilds a state from explicit values and uses a bit mask to
 * choose, field by field, whether the passed or the existing value wins.
 */
package app.share

import amen.blessed.app.base.models.VerseDetail
import android.content.Context
import amen.blessed.app.base.models.SharePlatform
import amen.blessed.app.base.models.LinkSharePlatform as ShareWay

/**
 * Data class equality includes the lambda fields, so states with equal flags but different
 * callback instances compare unequal.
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
) {
    /**
     * Lets the copy extension below be called on the type itself, and with mask 33 it keeps the
     * old visible and verseOnly and takes the other five passed values.
     */
    companion object
}

/**
 * The compiled copy of the dialog's plain fields: each bit of [mask] set keeps the old value of
 * that constructor parameter (bit 0 visible … bit 5 verseOnly, bit 9 linkShareDialogVisible); the
 * callbacks always stay.
 */
fun SyveTiaShareDialogViewState.Companion.copy(
    state: SyveTiaShareDialogViewState,
    visible: Boolean,
    whatsAppIsInstalled: Boolean,
    facebookAppIsInstalled: Boolean,
    instagramAppIsInstalled: Boolean,
    verseDetail: VerseDetail?,
    verseOnly: Boolean,
    linkShareDialogVisible: Boolean,
    mask: Int,
): SyveTiaShareDialogViewState = state.copy(
    visible = if (mask and 1 != 0) state.visible else visible,
    whatsAppIsInstalled = if (mask and 2 != 0) state.whatsAppIsInstalled else whatsAppIsInstalled,
    facebookAppIsInstalled = if (mask and 4 != 0) state.facebookAppIsInstalled else facebookAppIsInstalled,
    instagramAppIsInstalled = if (mask and 8 != 0) state.instagramAppIsInstalled else instagramAppIsInstalled,
    verseDetail = if (mask and 16 != 0) state.verseDetail else verseDetail,
    verseOnly = if (mask and 32 != 0) state.verseOnly else verseOnly,
    linkShareDialogVisible = if (mask and 512 != 0) state.linkShareDialogVisible else linkShareDialogVisible,
)
