/*
 * Turns text into a shareable image. It inflates one of two share layouts, fills its text, then
 * sizes and draws the detached view into a bitmap. The bitmap is saved off the main thread, and
 * the resulting uri goes to a system share chooser. The class runs as a suspend block on a
 * coroutine scope, and the view host supplies the application context used for inflating, saving
 * and starting the chooser.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.R
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import image.SaveBitmapBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launch.Language
import app.launch.LocaleManager
import callbacks.ServiceWrapper
import utils.AppUtilityHelpers

/**
 * Renders a share image and opens the share chooser.
 * A [shareType] of 0 shares the inspiration prayer, any other value shares the verse.
 */
internal class ShareInspirationImageCoroutine(
    private val viewHost: ServiceWrapper,
    private val introduction: String,
    private val prayer: String,
    private val shareType: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model's share tasks build, with a continuation slot that is not used. */
    constructor(viewHost: ServiceWrapper, introduction: String, prayer: String, completion: kotlin.coroutines.Continuation<*>?, shareType: Int) :
        this(viewHost, introduction, prayer, shareType)

    override suspend fun invoke(scope: CoroutineScope) {
        // With shareType 0, introduction and prayer fill the prayer layout; otherwise introduction
        // becomes the verse text and prayer the verse reference.
        if (shareType == 0) {
            val activity = viewHost.value as Application
            val context = viewHost.value as Application
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.layout_daily_blessings_share_inspiration_prayer, null)
            val tvIntro = view.requireViewById<TextView>(R.id.tvIntroduction)
            val tvPrayer = view.requireViewById<TextView>(R.id.tvPrayer)
            val ivAmen = view.requireViewById<ImageView>(R.id.ivAmen)
            tvIntro.text = introduction
            tvPrayer.text = prayer
            ivAmen.setImageResource(
                when (LocaleManager.currentLanguage) {
                    Language.English -> R.drawable.pic_end_amen_light
                    Language.Portugal -> R.drawable.pic_end_amen_light_pt
                }
            )
            // A view inflated without a parent has no size, so it must be measured and laid out
            // before it can be drawn into a bitmap.
            ServiceWrapper.measureAndLayout(viewHost, context, view)
            val shareBitmap = AppUtilityHelpers.drawViewToBitmap(view)
            // Saving the bitmap runs on the IO dispatcher, and this suspends until the block
            // returns a uri.
            val uri = withContext(
                Dispatchers.IO,
                SaveBitmapBlock(context, shareBitmap),
            )
            shareUri(uri)
        } else {
            val activity = viewHost.value as Application
            val context = viewHost.value as Application
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.layout_daily_blessings_share_verse, null)
            val clBibleView = view.requireViewById<View>(R.id.clBibleView)
            val tvVerses = view.requireViewById<TextView>(R.id.tvVerses)
            val tvVerseCode = view.requireViewById<TextView>(R.id.tvVerseCode)
            // Clearing the drawable background first leaves the flat color as the only fill in the
            // image.
            clBibleView.background = null
            clBibleView.setBackgroundColor(clBibleView.context.getColor(R.color.color_fffffcf5))
            tvVerses.text = introduction
            tvVerseCode.text = prayer
            ServiceWrapper.measureAndLayout(viewHost, context, view)
            val shareBitmap = AppUtilityHelpers.drawViewToBitmap(view)
            val uri = withContext(
                Dispatchers.IO,
                SaveBitmapBlock(context, shareBitmap),
            )
            shareUri(uri)
        }
    }

    private fun shareUri(uri: Uri?) {
        // Without a uri nothing is shared.
        uri ?: return
        val context = viewHost.value as Application
        // Any error while building or starting the chooser is caught and dropped, so a failed
        // share shows nothing.
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            val chooser = Intent.createChooser(shareIntent, context.getString(R.string.app_name))
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The chooser is started from an application context rather than an activity, which
            // Android only allows with FLAG_ACTIVITY_NEW_TASK.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        } catch (_: Throwable) {
        }
    }
}
