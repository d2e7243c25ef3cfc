package app.compose.screens

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import amen.blessed.app.base.models.PlanTag
import app.plan.detail.PlanDetailContent
import app.player.control.PlayerButton
import app.player.control.PlayerStateHolder

// The plan models and the loaded plan page as the plan composables read them.

fun Plan.getImageUrl(): String = coverPicUrl.orEmpty()

fun Plan.getTitle(): String = title.orEmpty()

fun Plan.getTags(): List<PlanTag>? = tagList

fun Plan.getSessions(): List<PlanSession> = sessionList.orEmpty()

val Plan.totalMinutes: Long get() = getTotalMinutes()

fun PlanSession.getId(): String = id.toString()

fun PlanSession.getTitle(): String? = title

fun PlanTag.getName(): String = name

val PlanDetailContent.plan: Plan get() = detail

/** The id of this plan's session that the player holds, or "" when it holds none of them. */
val PlanDetailContent.playingSessionId: String get() = getActivePlanSession()?.id?.toString().orEmpty()

/** Whether the player is playing (or loading) rather than paused. */
val PlanDetailContent.isPlaying: Boolean get() = PlayerStateHolder.uiState.playerState.value != PlayerButton.Paused

fun PlanDetailContent.onSessionClick(session: PlanSession) = onClickPlayBtn(detail, session)
