package analytics

// R8 merged these cases of other features (top-up retention, FAQ, live session, billing, balance history, room session, line-up, permissions, chat room, like floats, microphone, streaks, widgets, ads, launch) into SuspendDispatchLambda (selectors 3, 5, 6, 8, 10, 11, 13–18 and 20 are back in it); nothing in this program constructs them, so they stay out of the build

import app.ads2.InterstitialLoader
import app.ads2.RewardedLoader
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import events.topUpRetentionEventBus
import i18n.I18n
import iap.IapLambda
import iap.ResultBuilder
import anchor.mute.LineUpViewModel
import app.model.LantaRenTopUpOrderCache
import analytics.BottomTabBar
import app.chat.session.FaqViewModel
import app.chat.session.LiveSessionViewModel
import session.hasScrollBackIcon
import startup.LaunchLambda
import utils.UtilsKt

            1 -> {
                val vm = p0 as FaqViewModel
                // Runs a request through the view model's runner, built from
                // topUpRetentionEventBus(2, 13, null) and a hasScrollBackIcon(vm, 0) callback.
                vm.requestRunner.execute(
                    topUpRetentionEventBus(2, 13, null),
                    hasScrollBackIcon(vm, 0)
                )
                Unit
            }

            2 -> {
                val vm = p0 as LiveSessionViewModel
                if (vm.showDanmaku) {
                    vm.loadDanmakuPreference()
                }
                // Resets the visible count whether or not the preference was reloaded.
                DanmakuStore.visibleDanmaku.value = 0L
                Unit
            }

            4 -> {
                (p0 as BottomTabBar).checkPassword()
                Unit
            }

            9 -> {
                val vm = p0 as LineUpViewModel
                // Returns true only if the model is not released, no retention record is set and
                // retention is enabled. For example, an enabled, unreleased model with no active
                // pending job and two selected items yields true.
                if (!vm.isReleased && vm.topUpRetentionRecord().value == null && vm.canRetainTopUp().enabled) {
                    val pendingJob = vm.pendingJob
                    // An active pending job blocks the result, so a running job always yields
                    // false.
                    if (pendingJob != null && pendingJob.job.isActive) {
                        false
                    } else {
                        val selected = vm.selectedItems.toSet()
                        // A single selected item with remaining time above zero yields false.
                        // Remaining 0 or no entry for its id yields true.
                        if (selected.size == 1) {
                            val remaining = vm.remainingById[selected.single().id]
                            if (remaining != null && remaining > 0L) {
                                false
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    }
                } else {
                    false
                }
            }

            19 -> {
                // Rewrites the stored sort value as its I18n resource key; if nothing is stored,
                // nothing is written.
                val sort = UtilsKt.getCommunityCommentSort("COMMENT_SORT_RULE")
                if (sort != null) {
                    UtilsKt.saveCommunityCommentSort(I18n.resourceKey(sort))
                }
                Unit
            }

            23 -> {
                val p = p0 as LaunchLambda
                // Finishes the key only after every pending entry is gone.
                if (p.pending.isEmpty()) {
                    p.owner.controller.finish(p.key)
                }
                Unit
            }

            24 -> {
                val holder = p0 as IapLambda
                // Builds the result, keeps it on the holder and also returns it.
                val result = ResultBuilder.build(holder.input, holder.options)
                holder.cachedResult = result
                result
            }

