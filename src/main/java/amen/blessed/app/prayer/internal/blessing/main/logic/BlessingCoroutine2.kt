package amen.blessed.app.prayer.internal.blessing.main.logic

import ads.RewardedAdController
import amen.blessed.app.R
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import common.ToastHelper
import download.DownloadGroup
import download.DownloadItem
import download.DownloadSection
import download.DownloadUiState
import download.DownloadViewModel
import download.SelectionToggle
import gallery.SaveToGalleryCoroutine
import app.model.ShareMethod
import share.ShareBottomSheet
import tracking.PageSource
import tracking.ShareTracker

// Coroutine bodies of several features, selected by caseIndex
// (invokeSuspend overrides y8.u2ca_2's raw-result declaration: see there.)
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED")
class BlessingCoroutine2 : y8.u2ca_2, h9.u2bf_2 {

    /**
     * Resume point: 0 on the first run, and set to the next step just before each call that may
     * suspend, so the next invokeSuspend continues after that call. An unknown label throws
     * IllegalStateException.
     */
    @JvmField
    var label = 0

    @JvmField
    val caseIndex: Int

    /**
     * What this holds depends on caseIndex. Several cases overwrite it to keep a value across a
     * suspension, or set it to null once it is no longer needed.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    constructor(firstArg: Any?, secondArg: Any?, completion: w8.u2bf_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * firstArg stays null here; create fills it where a case needs it.
     */
    constructor(secondArg: Any?, completion: w8.u2bf_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
    }

    /**
     * Renders the sheet's bitmap through BackgroundCoroutine case 9 and saves it with
     * SaveToGalleryCoroutine, then shows a toast. Success and every failure inside the try both
     * end by dismissing the sheet.
     */
    private fun saveSharedImage(result: Any?): Any? {
        val sheet = secondArg as ShareBottomSheet
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        val unit = s8.u2bbu2bb_2.ʻ
        var value = result
        val context: Context
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(value)
                // When the sheet has no activity, this returns without a toast and without
                // dismissing the sheet.
                context = sheet.activity ?: return unit
            }
            1, 2 -> context = firstArg as FragmentActivity
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (label == 0) {
                // The context is kept in firstArg because resumes at labels 1 and 2 read it from
                // there, not from the sheet.
                firstArg = context
                label = 1
                value = z9.u2bfu2bf_2.ᵔᵔ(ea.u640_2.ʻ.ᵔ, BackgroundCoroutine(sheet, null, 9), this)
                if (value === suspended) {
                    return suspended
                }
            } else {
                n1.u2bb_2.ʻˊ(value)
            }
            if (label == 1) {
                val bitmap = value as Bitmap?
                if (bitmap == null) {
                    // No bitmap means the save failed
                    value = false
                } else {
                    firstArg = context
                    label = 2
                    value = z9.u2bfu2bf_2.ᵔᵔ(z9.u1d54u1d54_2.ʻ, SaveToGalleryCoroutine(bitmap, context, null), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
            }
            // After a resume at label 2, the value is the gallery save result; false reaches the
            // failure toast below.
            if (value as Boolean) {
                ToastHelper.show(context.getString(R.string.the_picture_has_been_successfully_saved_to_your_photos), true)
                val shareMethod = ShareMethod.Download
                val pageName = sheet.pageName()
                ShareTracker.trackShare(PageSource.BiblePage, pageName, shareMethod, 2)
                sheet.dismiss()
                return unit
            }
        } catch (e: Throwable) {
            // Any error ends in the failure message below
        }
        ToastHelper.show(context.getString(R.string.something_went_wrong_please_try_again_later), true)
        sheet.dismiss()
        return unit
    }

    /**
     * Builds a new instance with the same arguments and label 0. For cases 3 to 8, 18, 19, 26 and
     * 28 the create value becomes firstArg. Cases 21 to 23 copy only secondArg, which leaves
     * firstArg free for saved values. Any index above 28 maps to the HomeViewModel body.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
        val completion = completion as w8.u2bf_2
        return when (caseIndex) {
            0 -> BlessingCoroutine2(firstArg as BlessingViewModel, secondArg as AppCompatActivity, completion, 0)
            14 -> BlessingCoroutine2(firstArg as DownloadViewModel, secondArg as SelectionToggle, completion, 14)
            21 -> BlessingCoroutine2(secondArg as ShareBottomSheet, completion, 21)
            else -> throw IllegalStateException("case $caseIndex is not built in this program")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke runs a fresh copy made by create, so the label and fields of this instance
        // are not advanced.
        val result = (create(p1, p2 as w8.u2bf_2) as BlessingCoroutine2).invokeSuspend(s8.u2bbu2bb_2.ʻ)
        // Cases 4 and 9 always report themselves as suspended
        return if (caseIndex == 4 || caseIndex == 9) x8.u2bb_2.COROUTINE_SUSPENDED else result
    }

    /**
     * Dispatches on caseIndex. Cases 21 to 23, 25, 27 and 28 run in the helper methods above.
     */
    @Suppress("ACCIDENTAL_OVERRIDE")
    public override fun invokeSuspend(result: Any?): Any? {
        val unit = s8.u2bbu2bb_2.ʻ
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val viewModel = firstArg as BlessingViewModel
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        // Ordinals 0 to 6 all reach afterAd at label 2; any other ordinal throws.
                        when (viewModel.adState().status.ordinal) {
                            // Only the last state shows the ad first
                            0, 1, 2, 3, 4, 5 -> {
                            }
                            6 -> {
                                try {
                                    // Loading is shown only around the ad. It is hidden on
                                    // success, on a throw and on a resume at label 1, so it never
                                    // stays up after the ad step.
                                    viewModel.showLoading()
                                    val ad = viewModel.rewardedAd
                                    val activity = secondArg as AppCompatActivity
                                    val callback = AdCallbackCoroutine(viewModel, null, 0)
                                    label = 1
                                    if ((ad as RewardedAdController).show(activity, false, callback, this) === suspended) {
                                        return suspended
                                    }
                                } catch (e: Throwable) {
                                    viewModel.hideLoading()
                                    throw e
                                }
                                viewModel.hideLoading()
                            }
                            else -> throw androidx.fragment.app.u2c9u2c9_2()
                        }
                    }
                    1 -> {
                        try {
                            n1.u2bb_2.ʻˊ(result)
                        } catch (e: Throwable) {
                            viewModel.hideLoading()
                            throw e
                        }
                        viewModel.hideLoading()
                    }
                    2 -> {
                        n1.u2bb_2.ʻˊ(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // afterAd runs once, either after the ad or straight away; a resume at label 2
                // returns unit.
                label = 2
                return if (viewModel.afterAd(this) === suspended) suspended else unit
            }
            14 -> {
                val toggle = secondArg as SelectionToggle
                val viewModel = firstArg as DownloadViewModel
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val state = viewModel.repository.value as DownloadUiState
                        val firstGroup = state.oldTestament
                        val secondGroup = state.newTestament
                        // The free space, the selected size and the counts are rebuilt from
                        // scratch on every toggle, and selectedSize covers both groups.
                        var availableBytes = 0L
                        var selectedSize = 0L
                        val firstSections = t8.u640_2.ʽˑ(firstGroup.audioBookList)
                        var firstSelectedSections = 0
                        firstSections.forEachIndexed { sectionIndex, sectionEntry ->
                            val section = sectionEntry as DownloadSection
                            val items = t8.u640_2.ʽˑ(section.audioChapterList)
                            var selectedItems = 0
                            items.forEachIndexed { itemIndex, itemEntry ->
                                val item = itemEntry as DownloadItem
                                // Both the section id and the item id must match, so the same item
                                // id in another section is left alone. A section id found in both
                                // groups is toggled in both.
                                if (toggle.bookNo == section.bookNo && toggle.chapterNo == item.chapterNo) {
                                    val toggled = item.copy(isCheck = !item.isCheck)
                                    items[itemIndex] = toggled
                                    if (toggled.isCheck) {
                                        // The size is read from the item before the copy; the copy
                                        // changes only its selected flag.
                                        selectedItems++
                                        selectedSize += item.audioSize
                                    }
                                } else if (item.isCheck) {
                                    selectedItems++
                                    selectedSize += item.audioSize
                                }
                            }
                            // Only the section named by the toggle is rebuilt. Every other section
                            // keeps its stored selected flag, and only that flag is counted.
                            if (toggle.bookNo == section.bookNo) {
                                // A section counts as selected only when every item in it is
                                // selected. A section with no items gives 0 == 0, so it is marked
                                // selected.
                                val updated = section.copy(audioChapterList = items as List<DownloadItem>, isCheck = selectedItems == items.size)
                                firstSections[sectionIndex] = updated
                                if (updated.isCheck) {
                                    firstSelectedSections++
                                }
                            } else if (section.isCheck) {
                                firstSelectedSections++
                            }
                        }
                        val secondSections = t8.u640_2.ʽˑ(secondGroup.audioBookList)
                        var secondSelectedSections = 0
                        secondSections.forEachIndexed { sectionIndex, sectionEntry ->
                            val section = sectionEntry as DownloadSection
                            val items = t8.u640_2.ʽˑ(section.audioChapterList)
                            var selectedItems = 0
                            items.forEachIndexed { itemIndex, itemEntry ->
                                val item = itemEntry as DownloadItem
                                if (toggle.bookNo == section.bookNo && toggle.chapterNo == item.chapterNo) {
                                    val toggled = item.copy(isCheck = !item.isCheck)
                                    items[itemIndex] = toggled
                                    if (toggled.isCheck) {
                                        selectedItems++
                                        selectedSize += item.audioSize
                                    }
                                } else if (item.isCheck) {
                                    selectedItems++
                                    selectedSize += item.audioSize
                                }
                            }
                            if (toggle.bookNo == section.bookNo) {
                                val updated = section.copy(audioChapterList = items as List<DownloadItem>, isCheck = selectedItems == items.size)
                                secondSections[sectionIndex] = updated
                                if (updated.isCheck) {
                                    secondSelectedSections++
                                }
                            } else if (section.isCheck) {
                                secondSelectedSections++
                            }
                        }
                        val stateFlow = viewModel.repository
                        // A group is selected when its count of selected sections equals its
                        // number of sections. A group with no sections is therefore selected.
                        val newFirstGroup = firstGroup.copy(audioBookList = firstSections as List<DownloadSection>,
                            isCheck = firstSelectedSections == firstGroup.audioBookList.size)
                        val newSecondGroup = secondGroup.copy(audioBookList = secondSections as List<DownloadSection>,
                            isCheck = secondSelectedSections == secondGroup.audioBookList.size)
                        val storagePath = if ("mounted" == Environment.getExternalStorageState()) {
                            Environment.getExternalStorageDirectory().absolutePath
                        } else {
                            ""
                        }
                        // With no mounted storage the path is empty and availableBytes stays 0, so
                        // the low-storage flag below is set for any non-negative selected size.
                        // Example: 500,000,000 free bytes give 500,000; with a selected size of
                        // 400,000 the difference is 100,000, which is at most 102400, so the flag
                        // is set.
                        if (!TextUtils.isEmpty(storagePath)) {
                            val fs = StatFs(storagePath)
                            val blockSize = fs.blockSizeLong
                            availableBytes = fs.availableBlocksLong * blockSize
                        }
                        // Low-storage flag: free space in kilobytes minus the selected size, against 102400
                        val newState = state.copy(oldTestament = newFirstGroup, newTestament = newSecondGroup, downloadSize = selectedSize,
                            isStorageMemory = availableBytes / 1000 - selectedSize <= 102400L)
                        label = 1
                        stateFlow.value = newState
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            21 -> return saveSharedImage(result)
            else -> throw IllegalStateException("case $caseIndex is not built in this program")
        }
    }
}
