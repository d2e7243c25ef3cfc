package app.compose.screens

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import app.plan.detail.PlanDetailContent
import app.dispatch3.ActionDispatcher

// The plan models and the loaded plan page as the plan composables read them.

fun Plan.getImageUrl(): String = coverPicUrl.orEmpty()

fun Plan.getTitle(): String = title.orEmpty()

fun Plan.getSessions(): List<PlanSession> = sessionList.orEmpty()

fun PlanSession.getId(): String = id.toString()

/** The plan session the mini player holds and whether it plays (the first commit's ActionDispatcher case 12), null when it holds no plan. */
private val playingPlanSession: Pair<*, *>? get() = ActionDispatcher(12, null).invoke() as Pair<*, *>?

/** The id of the plan session the player holds, or "" when it holds none. */
val PlanDetailContent.playingSessionId: String get() = playingPlanSession?.first as String? ?: ""

/** Whether the player holds a plan session and plays (or loads) it rather than paused. */
val PlanDetailContent.isPlaying: Boolean get() = playingPlanSession?.second == true
