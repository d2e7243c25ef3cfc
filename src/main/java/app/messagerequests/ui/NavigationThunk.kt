package app.messagerequests.ui

import amen.blessed.app.base.router.DailyBlessingDetailPageNavigation
import amen.blessed.app.base.router.DailyBlessingPageNavigation
import amen.blessed.app.prayer.internal.blessing.detail.DailyBlessingDetailActivity
import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation


import app.quizhistory.ScopedPermissionViewModel
import requests.ApiRequestHandler
import app.api.ApiService


import java.time.LocalDate

import callback.ActionCallback


import core.NavigationStateHolder



import chat.ChatViewModel
import app.chat.conversation.ConversationViewState




import scroll.ListScrollState
import scroll.isScrollable

import state.BooleanState

import intents.IntentExtraReader

/**
 * Runs one of several actions chosen by `branch`. `payload` must be the type that branch casts it
 * to, or the cast throws ClassCastException. An unknown `branch` throws IllegalArgumentException.
 */
class NavigationThunk(@JvmField val payload: Any?, @JvmField val branch: Int) :
    ActionCallback {

    /**
     * The result is typed Any?, so callers cast it back. Branches that only cause side effects
     * return Unit.
     */
    override operator fun invoke(): Any? = when (branch) {
        1 -> run {
            payload as ChatViewModel;
            // Returns true when the chat list cannot scroll. Every step of the chain is cast, so a
            // holder of the wrong type throws.
            !((((payload.chatState as BooleanState).value as ConversationViewState).lazyListState as BooleanState)
                .value as ListScrollState).isScrollable()
        }
        17 -> run {
            payload as DailyBlessingDetailActivity
            val target = DailyBlessingDetailPageNavigation::class.java.name
            val intent = payload.intent
            intent?.let {
                try {
                    IntentExtraReader.getParcelableExtra(it, target, DailyBlessingDetailPageNavigation::class.java)
                } catch (e: Throwable) {
                    null
                }
            } as DailyBlessingDetailPageNavigation?
        } ?: DailyBlessingDetailPageNavigation(0L)
        18 -> run {
            payload as DailyBlessingActivity
            // A stored navigation value always wins. Today's date is used only when the holder's
            // value is null.
            val records = (payload.navigation as NavigationStateHolder).value as DailyBlessingPageNavigation?
            records ?: run {
                // LocalDate.now() uses the system default time zone, so near midnight the fallback
                // day depends on the device's zone.
                val date = LocalDate.now()
                DailyBlessingPageNavigation(date.year, date.monthValue, date.dayOfMonth)
            }
        }
        22 -> run {
            val payload = payload as QuizChallengeAnswersActivity
            // Tries the base type first, then each subtype by its own key.
            run {
                // Each lookup is tried only when the one before it gave null. This branch has no
                // default, so the result is null when no key matches.
                val target = QuizChallengeAnswersPageNavigation::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(it, target, QuizChallengeAnswersPageNavigation::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengeAnswersPageNavigation?
            } ?: run {
                val target = QuizChallengeAnswersPageNavigation.ChallengeFailed::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengeAnswersPageNavigation.ChallengeFailed::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengeAnswersPageNavigation.ChallengeFailed?
            } ?: run {
                val target = QuizChallengeAnswersPageNavigation.ClearedButNotPerfect::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengeAnswersPageNavigation.ClearedButNotPerfect::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengeAnswersPageNavigation?
            }
        }
        23 -> run {
            val payload = payload as QuizChallengeActivity
            run {
                // Five lookups, and the first non-null one wins. As in the previous branch, there
                // is no default, so a caller can receive null.
                val target = QuizChallengePageNavigation::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(it, target, QuizChallengePageNavigation::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengePageNavigation?
            } ?: run {
                val target = QuizChallengePageNavigation.TodayChallenge::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengePageNavigation.TodayChallenge::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengePageNavigation.TodayChallenge?
            } ?: run {
                val target = QuizChallengePageNavigation.NormalChallenge::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengePageNavigation.NormalChallenge::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengePageNavigation.NormalChallenge?
            } ?: run {
                val target = QuizChallengePageNavigation.TryChallenge::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengePageNavigation.TryChallenge::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengePageNavigation.TryChallenge?
            } ?: run {
                val target = QuizChallengePageNavigation.TryPerfectChallenge::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengePageNavigation.TryPerfectChallenge::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengePageNavigation?
            }
        }
        26 -> run {
            payload as ScopedPermissionViewModel
            ApiRequestHandler(payload.scope.lazyValue.value as ApiService, 1)
        }
        27 -> run {
            val payload = payload as QuizHomeActivity
            run {
                // If none of the three keys is found, the result falls back to
                // QuizHomePageNavigation.Normal(null).
                val target = QuizHomePageNavigation::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(it, target, QuizHomePageNavigation::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizHomePageNavigation?
            } ?: run {
                val target = QuizHomePageNavigation.Normal::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(it, target, QuizHomePageNavigation.Normal::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizHomePageNavigation.Normal?
            } ?: run {
                val target = QuizHomePageNavigation.TodayChallenge::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizHomePageNavigation.TodayChallenge::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizHomePageNavigation.TodayChallenge?
            } ?: QuizHomePageNavigation.Normal(null)
        }
        else -> throw IllegalArgumentException("No action for branch $branch")
    }
}
