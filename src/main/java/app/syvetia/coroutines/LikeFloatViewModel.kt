/*
 * Turns room like updates and gift playback into UI animation state for a barrage view model.
 * handleAction works out how many likes are new since the last update and starts one floating
 * animation per new like. It cycles through ten raw animations using a shared index. At
 * construction a polling loop starts that calls fetchOnBackground every 2.5 seconds, and the gift
 * video state is cleared once its player reports completion.
 */
package app.syvetia.coroutines

import account.AccountManager
import amen.blessed.app.R
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.model.RoomRole
import com.aliyun.player.IPlayer
import app.lantaren.GiftAlignment
import app.lantaren.LantaRenOverallFloatingLike
import app.lantaren.LantaRenOverallFloatingLikeViewState
import app.lantaren.LantaRenPageParameter
import app.lantaren.LantaRenVideoAnimateGiftViewState
import app.cybeza.GiveGiftMessage
import app.cybeza.LikeTheRoom
import common.LikeDefaults
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tasks.BackgroundTask
import seat.SeatController
import app.donation.LantaRenBarrageViewModel

abstract class LikeFloatViewModel(
    styleRepo: RoomRole,
    parameter: LantaRenPageParameter,
) : LantaRenBarrageViewModel(styleRepo, parameter) {
  /**
   * animateIndex counts every trigger so far, and each item's animateStarter is incremented to
   * restart that one item's animation.
   */
  val animator =
      LantaRenOverallFloatingLikeViewState(
          animateIndex = mutableIntStateOf(0),
          animates =
              listOf(
                      R.raw.pic_like_floating_1,
                      R.raw.pic_like_floating_2,
                      R.raw.pic_like_floating_3,
                      R.raw.pic_like_floating_4,
                      R.raw.pic_like_floating_5,
                      R.raw.pic_like_floating_6,
                      R.raw.pic_like_floating_7,
                      R.raw.pic_like_floating_8,
                      R.raw.pic_like_floating_9,
                      R.raw.pic_like_floating_10)
                  .map {
                    LantaRenOverallFloatingLike(
                        resId = it, animateStarter = mutableIntStateOf(0))
                  }
                  .toImmutableList(),
      )

   /**
    * Holds the like count that has already been animated, so that each update animates only the
    * difference.
    */
   var lastTickTime = LikeDefaults.INITIAL_COUNT
   /**
    * onPlayerStateChangedListener sets giftFilePath back to an empty string when playback
    * completes.
    */
   val uiState13 =
      mutableStateOf(
          LantaRenVideoAnimateGiftViewState(
              random = 0L,
              giftFilePath = "",
              playMode = GiftAlignment.AlignmentCenter,
              onPlayerStateChangedListener = {},
          )
      )

  val pending = ArrayList<Any?>()

  override suspend fun handleAction(CloudStorageException: LikeTheRoom) {
    super.handleAction(CloudStorageException)
    // The animation runs in its own coroutine, so handleAction returns without waiting out the
    // delays.
    viewModelScope.launch {
      val i = lastTickTime
      val j = CloudStorageException.likeCount
      // For example, lastTickTime 5 and likeCount 8 give 3 animations. A count that is equal or
      // lower gives 0 or less and animates nothing.
      val count = (j - i).toInt()
      if (count <= 0) {
        return@launch
      }
      // This is updated before the loop, so a later update that arrives mid-loop counts only the
      // likes beyond this one.
      lastTickTime = j
      for (r in 0 until count) {

        val i = animator.animateIndex.value

        // The modulo wraps the ever-growing index onto the ten items, so index 12 restarts item 2.
        animator.animates[i % animator.animates.size].also {

          it.animateStarter.value++
        }

        animator.animateIndex.value = i + 1

        // Spaces the triggers 320 ms apart, so 3 new likes take about 960 ms to show.
        delay(320)
      }
    }
  }

  var floatingJob: Job? = null

  init {
    viewModelScope.launch { startFloating() }
  }

  fun startFloating() {

    val j = floatingJob
    val value = j?.isActive
    // An active job means the loop is already running, so repeated calls never start a second
    // poller.
    if (value == true) {

      return
    }

    // The loop only ends when the job is cancelled, such as when viewModelScope is cleared.
    floatingJob = viewModelScope.launch {
          while (true) {

            fetchOnBackground()

            delay(2500)
          }
        }
  }

  /** The gift video's player state (IPlayer's): once it completes, the video is cleared. */
  fun onPlayerStateChangedListener(state: Any?) {
    if (state == IPlayer.completion) {
      // copy keeps the other fields and clears only the file path.
      uiState13.value = uiState13.value.copy(giftFilePath = "")
    }
  }

  suspend fun fetchOnBackground() =
      withContext(Dispatchers.IO, BackgroundTask(2, 0xe, null))

  companion object {
    suspend fun refreshIfChanged(seatController: SeatController, giveGiftMessage: GiveGiftMessage) {
      // Only messages from other users trigger a refresh
      if (giveGiftMessage.userId != AccountManager.userId().toString()) {
        seatController.viewModelScope.launch {
          giveGiftMessage.userAvatar
          giveGiftMessage.userId

          giveGiftMessage.giftName

          giveGiftMessage.userName
        }
      }
    }
  }

}
