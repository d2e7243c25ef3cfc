/*
 * Runs three suspend flows as CoroutineScope extensions: saving a profile's display name and
 * avatar, saving a verse highlight and pushing it for sync, and driving the donation goal banner.
 * Callback-based use cases are turned into suspension points, and store and analytics work is
 * moved to the IO dispatcher. Each flow goes to its next step only when the previous one
 * succeeded. The donation flow loops over values read from the view model on the Main dispatcher.
 * It caps progress at the largest goal amount seen so far and spaces banner updates with fixed
 * delays.
 */
package app.profile.update

import amen.blessed.app.R
import amen.blessed.app.base.analytics.AnalyticsIdentity
import app.launch.ToastUtils
import app.permission.state.ProfileSettingsController
import app.session.UserStore
import avatar.UploadAvatarRequest
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import jsonutil.putOptionalStringArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import profileedit.UpdateProfileRequest
import kotlin.coroutines.resume
import androidx.lifecycle.viewModelScope
import app.lantaren.DonationGoalDetail as Detail
import app.lantaren.UserDonation as DonationNotice
import app.lantaren.Detail.DETAIL as GoalBannerIdle
import app.lantaren.GoalAchieved as GoalReached
import app.donation.DonationGoalViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import app.lantaren.copy
import achievement.BibleAndPrayerLoader
import achievement.Failure as SyncFailed
import achievement.RecordPushResult
import achievement.Completed as SyncSucceeded
import app.model.BiblePushRecord
import app.model.MarkType

class ProfileUpdateCoroutine {

    /**
     * Returns true only when the name is non-blank, the avatar URL is non-blank (uploaded when
     * changed) and the profile update was saved. Analytics run only after all three.
     */
    suspend fun CoroutineScope.startProfileSettings(profileSettingsState: ProfileSettingsController): Boolean {
        val dialogState = profileSettingsState.profileDialogStateVS
        val originalDisplayName = dialogState.originalDisplayName
        val desiredAvatar = dialogState.newDisplayAvatar
        val originalAvatar = dialogState.originalDisplayAvatar

        val trimmedOriginalName = originalDisplayName.trim()
        val desiredDisplayName = dialogState.newDisplayName
        // An empty input keeps the old name, a blank one is rejected below
        val trimmedDisplayName = if (desiredDisplayName.isBlank()) {
            // For example, "   " becomes "" and is rejected, while "" falls back to the trimmed
            // original name.
            if (desiredDisplayName.isEmpty()) trimmedOriginalName else ""
        } else {
            desiredDisplayName.trim()
        }
        // Both sides are trimmed, so " Ann " against "Ann" does not count as a change.
        val isNameChanged = trimmedDisplayName != trimmedOriginalName
        if (trimmedDisplayName.isBlank()) {
            ToastUtils.showToastFromResource(R.string.display_name_is_not_allowed_to_be_empty)
            return false
        }

        // Compares the stored avatar string with the string form of the new avatar, so any
        // difference in that text triggers an upload.
        val isAvatarChanged = originalAvatar != desiredAvatar.toString()

        val uploadedUrl: String? = if (isAvatarChanged) {
            // Suspends until the use case callback resumes with the uploaded URL, which may be
            // null.
            suspendCancellableCoroutine { cont ->
                profileSettingsState.useCaseHandler.execute(UploadAvatarRequest(desiredAvatar)) { url: String? ->
                    cont.resume(url)
                }
            }
        } else {
            originalAvatar
        }
        // Returns false without a toast, whether the upload gave nothing or the unchanged avatar
        // string is blank.
        if (uploadedUrl == null || uploadedUrl.isBlank())
            return false

        val isSaved = suspendCancellableCoroutine { cont ->
            profileSettingsState.useCaseHandler.execute(
                UpdateProfileRequest(trimmedDisplayName, uploadedUrl)
            ) { saved: Boolean ->
                cont.resume(saved)
            }
        }
        if (!isSaved)
            return false

        val sdk = SensorsDataAPI.sharedInstance()
        sdk.profileSet("profile_name", trimmedDisplayName)

        // Re-binds the analytics identity from the current user value on the IO dispatcher.
        withContext(Dispatchers.IO) {
            AnalyticsIdentity.bindUserIdentity(UserStore.user.value, true)
        }

        // Names only the fields that changed; a new avatar with the same name gives
        // ["ProfilePicture"].
        val updatedFields = mutableListOf<String>().apply {
            if (isNameChanged)
                add("DisplayName")
            if (isAvatarChanged)
                add("ProfilePicture")
        }

        if (updatedFields.isNotEmpty()) {
            // runCatching swallows failures from building or sending the event, so the save still
            // reports true.
            runCatching {
                val props = JSONObject()
                props.putOptionalStringArray("objective_list", updatedFields)
                sdk.track("Personalize", props)
            }
        }

        return true
    }

    /**
     * Saves the highlight locally first, then pushes a record for it and returns the push result.
     */
    suspend fun CoroutineScope.startBiBleAndPrayer(
        bookNo: String,
        chapterNo: Int,
        books: ArrayList<Int>,
        text: String,
    ): RecordPushResult {
        val blessingStore = BibleAndPrayerLoader.blessingStore
        withContext(Dispatchers.IO) {
            blessingStore.saveHighlights(books, bookNo, chapterNo, text)
        }

        // books.first() requires a non-empty verse list. For verses [3, 4, 5], the record gets
        // first verse 3 and the list "3,4,5". The text is stored as the color type.
        val record = BiblePushRecord(
            bookNo,
            chapterNo,
            books.first(),
            books.joinToString(","),
            MarkType.Highlight,
            colorType = text,
        )
        val bibleActions = BibleAndPrayerLoader.bibleActions
        val rememberedVerseNo = withContext(Dispatchers.IO) {
            bibleActions.saveBibleLocationForService(record)
        }

        // Only a successful push marks the record as uploaded; a failure is returned untouched.
        return when (rememberedVerseNo) {
            SyncSucceeded -> {
                BibleAndPrayerLoader.markRecordUploaded(record)
                rememberedVerseNo
            }

            is SyncFailed -> rememberedVerseNo
        }
    }

    /**
     * Repeats once per loaded donation and returns when none is left or no goal detail exists.
     */
    suspend fun CoroutineScope.startDonationGoal(viewModel: DonationGoalViewModel) {
        var previousCompletedCoins: BigDecimal = BigDecimal.ZERO

        while (true) {
            val amountInput = withContext(Dispatchers.Main) { viewModel.receiveGoalAmount() }
            if (amountInput != null) {
                // Keeps the largest amount seen; inputs 50 then 30 leave the cap at 50.
                previousCompletedCoins = maxOf(previousCompletedCoins, amountInput)
            }

            val loadedDonation = withContext(Dispatchers.Main) { viewModel.receiveDonation() }
            if (loadedDonation != null) {
                val donatedCoins = loadedDonation.coinsDonatedByUser
                val goalsFlow = viewModel.currentDetail() ?: return
                val baseDetail = goalsFlow.detail.copy(previousDetail = null)
                // The collected coins never go above the largest known amount
                val totalCoinsAfterDonation = BigDecimal(baseDetail.completedCoins.toString())
                    .add(BigDecimal(donatedCoins.toString()))
                    .coerceAtMost(previousCompletedCoins)
                // For example, 40 completed plus 15 donated with a cap of 50 gives 50.
                val goalDetail = Detail(baseDetail, baseDetail.targetCoins, totalCoinsAfterDonation.toDouble())
                // Celebration is allowed from the idle banner, or from a notice whose progress bar
                // is visible.
                val canCelebrate = when (val banner = goalsFlow.state) {
                    GoalBannerIdle -> true
                    is DonationNotice -> banner.progressBarVisible
                    else -> false
                }

                val donatedDecimal = BigDecimal(donatedCoins.toString())
                // 2.579 becomes "2.57" and 5.10 becomes "5.1". 0.004 rounds down to zero and is
                // shown as "0".
                val donatedText = if (donatedDecimal == BigDecimal.ZERO) {
                    "0"
                } else {
                    val rounded = donatedDecimal.setScale(2, RoundingMode.DOWN)
                    (if (rounded.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else rounded.stripTrailingZeros())
                        .toPlainString()
                }
                val notice = DonationNotice(loadedDonation.userId, loadedDonation.userAvatar, donatedText, canCelebrate)
                viewModel.updateDonationGoal(goalDetail, notice)
                // Each donation notice stays up for 3 seconds before the goal is checked.
                delay(3000L)

                // A celebrating notice opens the achieved dialog. Otherwise the plain reached
                // banner is shown only when there is no previous detail, the target changed, or
                // there are no donation goals.
                if (goalDetail.isCompleted()) {
                    if (notice.progressBarVisible) {
                        startDismissAndProfile(viewModel, goalDetail)
                    } else {
                        val previous = goalDetail.previousDetail
                        if (previous == null || previous.targetCoins != goalDetail.targetCoins ||
                            viewModel.donationGoals.isEmpty()
                        ) {
                            viewModel.updateDonationGoal(goalDetail, GoalReached(false))
                            delay(1000L)
                        }
                    }
                }
            } else {
                // With no donation left, progress is set to the capped amount. The banner settles
                // to none when idle or reached. From a notice, it becomes reached when complete
                // and idle otherwise.
                val goalsFlow = viewModel.currentDetail()
                if (goalsFlow != null) {
                    val detail = goalsFlow.detail
                    val cappedDetail = detail.copy(completedCoins = previousCompletedCoins.toDouble())
                    val banner = goalsFlow.state
                    if (banner == GoalBannerIdle || banner is GoalReached) {
                        viewModel.updateDonationGoal(cappedDetail, null)
                    } else if (banner is DonationNotice) {
                        if (detail.isCompleted()) {
                            viewModel.updateDonationGoal(cappedDetail, GoalReached(false))
                        } else {
                            viewModel.updateDonationGoal(cappedDetail, GoalBannerIdle)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Shows the celebrating reached banner, opens the dialog with its dismiss action and starts an
     * auto-dismiss job, then holds the loop for 3.5 seconds.
     */
    private suspend fun startDismissAndProfile(viewModel: DonationGoalViewModel, goalDetail: Detail) {
        viewModel.updateDonationGoal(goalDetail, GoalReached(true))
        val dialogState = viewModel.goalAchievedDialogState
        dialogState.value = dialogState.value.copy(
            visible = true,
            dismissAction = viewModel::dismissDonationGoalAchievedDialog,
        )
        // Cancels any earlier auto-dismiss job so that only one runs for the dialog.
        viewModel.goalAchievedJob?.cancel()
        viewModel.goalAchievedJob = viewModel.viewModelScope.launch {
            viewModel.autoDismissGoalAchievedDialog()
        }
        delay(3500L)
    }
}
