package app.planplayback

import app.player.plan.PlanPlayerViewModel

/**
 * The plan playback service the mini player asks before it reopens the plan player: a plan is
 * ready while the plan player holds one.
 */
class PlanPlaybackService {
    fun isPlanReady(): Boolean = PlanPlayerViewModel.currentPlan != null
}
