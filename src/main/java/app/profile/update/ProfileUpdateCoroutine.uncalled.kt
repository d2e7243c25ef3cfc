// R8 merged these functions of other features into ProfileUpdateCoroutine (the Bible highlight push and the room donation-goal banner); nothing in this program calls them and the members they use exist nowhere, so they stay out of the build
    suspend fun CoroutineScope.startBiBleAndPrayer(
        bookNo: String,
        chapterNo: Int,
        books: ArrayList<Int>,
        text: String,
    ): SyncResult {
        val blessingStore = BibleAndPrayerLoader.blessingStore
        // Highlights are saved locally before the push, so they are kept whatever the push
        // returns.
        withContext(Dispatchers.IO) {
            blessingStore.saveHighlights(books, bookNo, chapterNo, text)
        }

        // books must not be empty, because first() throws on an empty list.
        val record = BiblePushRecord(
            bookNo,
            chapterNo,
            books.first(),
            books.joinToString(","),
            TextHighlightStyle.Highlight,
            text = text,
        )
        val bibleActions = BibleAndPrayerLoader.bibleActions
        val rememberedVerseNo = withContext(Dispatchers.IO) {
            bibleActions.saveBibleLocationForService(record)
        }

        // The record is marked uploaded only on success. A failure is returned unchanged.
        return when (rememberedVerseNo) {
            SyncSucceeded -> {
                BibleAndPrayerLoader.markRecordUploaded(record)
                rememberedVerseNo
            }

            is SyncFailed -> rememberedVerseNo
        }
    }

    suspend fun CoroutineScope.startDonationGoal(viewModel: DonationGoalViewModel) {
        var previousCompletedCoins: BigDecimal = BigDecimal.ZERO

        while (true) {
            val amountInput = withContext(Dispatchers.Main) { viewModel.receiveGoalAmount() }
            if (amountInput != null) {
                // Running maximum of every goal amount received; it caps the collected coins.
                // Before any amount arrives the cap is zero.
                previousCompletedCoins = maxOf(previousCompletedCoins, amountInput)
            }

            val loadedDonation = withContext(Dispatchers.Main) { viewModel.receiveDonation() }
            if (loadedDonation != null) {
                val donatedCoins = loadedDonation.amount
                // Without a current detail, the whole loop ends and this donation is not shown.
                val goalsFlow = viewModel.currentDetail() ?: return
                val baseDetail = goalsFlow.target.copy(previous = null)
                // The collected coins never go above the largest known amount
                val totalCoinsAfterDonation = BigDecimal(baseDetail.completedCoins.toString())
                    .add(BigDecimal(donatedCoins.toString()))
                    .coerceAtMost(previousCompletedCoins)
                // For example, 90 completed plus a 20 donation gives 110, which is capped to 100
                // if the largest amount received is 100.
                val goalDetail = Detail(baseDetail, baseDetail.goalCoins, totalCoinsAfterDonation.toDouble())
                val canCelebrate = when (val banner = goalsFlow.achievedState) {
                    GoalBannerIdle -> true
                    is DonationNotice -> banner.canCelebrate
                    is GoalReached -> false
                }

                val donatedDecimal = BigDecimal(donatedCoins.toString())
                // Zero prints "0". Other amounts are cut to two decimals without rounding up and
                // lose trailing zeros, so 12.349 gives "12.34", 5.10 gives "5.1", 100 gives "100"
                // and 0.004 gives "0".
                val donatedText = if (donatedDecimal == BigDecimal.ZERO) {
                    "0"
                } else {
                    val rounded = donatedDecimal.setScale(2, RoundingMode.DOWN)
                    (if (rounded.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else rounded.stripTrailingZeros())
                        .toPlainString()
                }
                val notice = DonationNotice(loadedDonation.senderName, loadedDonation.senderAvatar, donatedText, canCelebrate)
                viewModel.updateDonationGoal(goalDetail, notice)
                // Keeps each donation notice on screen for 3 s before the next one is taken.
                delay(3000L)

                if (goalDetail.isReached()) {
                    if (notice.canCelebrate) {
                        startDismissAndProfile(viewModel, goalDetail)
                    } else {
                        val previous = goalDetail.previous
                        // The reached banner without a celebration is shown only when there is no
                        // previous detail, the level changed, or no donation is waiting. Otherwise
                        // the next queued donation replaces it.
                        if (previous == null || previous.level != goalDetail.level ||
                            viewModel.donationQueue.isEmpty()
                        ) {
                            viewModel.updateDonationGoal(goalDetail, GoalReached(false))
                            delay(1000L)
                        }
                    }
                }
            } else {
                // No donation is left, so the banner is settled once with the capped amount and
                // the loop ends.
                val goalsFlow = viewModel.currentDetail()
                if (goalsFlow != null) {
                    val detail = goalsFlow.target
                    val cappedDetail = detail.copy(completedCoins = previousCompletedCoins.toDouble())
                    val banner = goalsFlow.achievedState
                    // An idle or reached banner is cleared. A showing notice becomes reached or
                    // idle depending on whether the goal is met.
                    if (banner == GoalBannerIdle || banner is GoalReached) {
                        viewModel.updateDonationGoal(cappedDetail, null)
                    } else if (banner is DonationNotice) {
                        if (detail.isReached()) {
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

    private suspend fun startDismissAndProfile(viewModel: DonationGoalViewModel, goalDetail: Detail) {
        viewModel.updateDonationGoal(goalDetail, GoalReached(true))
        val dialogState = viewModel.goalAchievedDialogState
        dialogState.value = dialogState.value.copy(
            visible = true,
            dismissAction = viewModel::dismissDonationGoalAchievedDialog,
        )
        // Cancel any earlier auto-dismiss job so only one timer closes the dialog.
        viewModel.goalAchievedJob?.cancel()
        viewModel.goalAchievedJob = viewModel.viewModelScope.launch {
            viewModel.autoDismissGoalAchievedDialog()
        }
        // Holds the donation loop while the achieved dialog is shown.
        delay(3500L)
    }
import androidx.lifecycle.viewModelScope
import app.lantaren.Detail
import app.balance.DonationNotice
import app.balance.GoalBannerIdle
import app.balance.GoalReached
import achievement.BibleAndPrayerLoader
import app.bible.SyncFailed
import app.bible.SyncResult
import app.bible.SyncSucceeded
import app.donation.DonationGoalViewModel
import app.model.BiblePushRecord
import app.model.TextHighlightStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
