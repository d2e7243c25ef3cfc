package app.ui.share

import app.share.SyveTiaShareDialogViewState

// The share sheet's state under the names its compiled bodies (ShareDialogContent) read.

/** The link sheet is shown. */
internal val SyveTiaShareDialogViewState.linkSheetShown get() = linkShareDialogVisible
internal val SyveTiaShareDialogViewState.onLinkSheetDismiss get() = dismissLinkShareDialog
internal val SyveTiaShareDialogViewState.onLinkChannelClick get() = shareLink

/** The image sheet is shown. */
internal val SyveTiaShareDialogViewState.imageSheetShown get() = visible
internal val SyveTiaShareDialogViewState.onImageSheetDismiss get() = dismissShareDialog
internal val SyveTiaShareDialogViewState.onImageChannelClick get() = shareImage

/** The image sheet's extra channel: sharing the verse as a link, in the link sheet. */
internal val SyveTiaShareDialogViewState.extraChannel get() = showLinkShareDialog

internal val SyveTiaShareDialogViewState.showWhatsApp get() = whatsAppIsInstalled
internal val SyveTiaShareDialogViewState.showFacebook get() = facebookAppIsInstalled
internal val SyveTiaShareDialogViewState.showInstagram get() = instagramAppIsInstalled
