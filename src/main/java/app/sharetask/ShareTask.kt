package app.sharetask

import amen.blessed.app.R
import amen.blessed.app.base.models.LinkSharePlatform
import amen.blessed.app.base.models.SharePlatform
import amen.blessed.app.base.models.VerseDetail
import android.app.Activity
import android.content.Intent
import app.launch.ToastUtils
import app.share.ShareVerseCoroutine
import app.share.ShareViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One share from the verse share sheet, run as a coroutine body: the verse image to an image
 * platform ([platform]), or the verse text to a link platform ([linkPlatform]). [verseOnly] picks
 * the verse's picture alone instead of the drawn verse with inspiration and prayer.
 */
class ShareTask private constructor(
    private val viewModel: ShareViewModel,
    private val verseDetail: VerseDetail,
    private val platform: SharePlatform?,
    private val linkPlatform: LinkSharePlatform?,
    private val activity: Activity,
    private val verseOnly: Boolean,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        viewModel: ShareViewModel,
        verseDetail: VerseDetail,
        platform: SharePlatform,
        activity: Activity,
        verseOnly: Boolean,
        completion: Continuation<*>?,
    ) : this(viewModel, verseDetail, platform, null, activity, verseOnly)

    constructor(
        viewModel: ShareViewModel,
        verseDetail: VerseDetail,
        verseOnly: Boolean,
        platform: LinkSharePlatform,
        activity: Activity,
        completion: Continuation<*>?,
    ) : this(viewModel, verseDetail, null, platform, activity, verseOnly)

    override suspend fun invoke(scope: CoroutineScope) {
        val share = ShareVerseCoroutine(viewModel, activity, verseDetail, verseOnly && !verseDetail.picUrl.isNullOrBlank())
        if (verseOnly) viewModel.renderShareImage(verseDetail)
        when (platform) {
            SharePlatform.Download -> share.saveToAlbum()
            SharePlatform.Instagram -> share.shareToInstagram()
            SharePlatform.Facebook, SharePlatform.More -> share.shareToSystem()
            null -> shareText(linkPlatform ?: LinkSharePlatform.More)
        }
    }

    /** The verse and its reference as text, to the app of [target] or any app that takes text. */
    private suspend fun shareText(target: LinkSharePlatform) = withContext(Dispatchers.Main) {
        val text = (verseDetail.verseContent ?: "") + "\n" + verseDetail.verseReference
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        when (target) {
            LinkSharePlatform.WhatsApp -> intent.setPackage(ShareViewModel.WHATSAPP)
            LinkSharePlatform.Facebook -> intent.setPackage(ShareViewModel.FACEBOOK)
            LinkSharePlatform.Instagram -> intent.setPackage(ShareViewModel.INSTAGRAM)
            LinkSharePlatform.More -> {}
        }
        // An app that is gone meanwhile makes the start fail, and the retry toast shows.
        runCatching {
            activity.startActivity(if (target == LinkSharePlatform.More) Intent.createChooser(intent, null) else intent)
        }.onFailure { ToastUtils.showToast(activity.getString(R.string.something_went_wrong_please_try_again_later), true) }
    }
}
