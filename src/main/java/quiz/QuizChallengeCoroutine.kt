/*
 * Keeps the ad tip in step with prompt events: runPrompt collects PromptEvents.updates and calls
 * updateAdTipState, which calls runChallengeStep. runChallengeStep decides from the current
 * question whether the tip shows, and switchingEnvironment applies that on the main thread.
 */
package quiz

import dependency.DependencyResolver
import events.PromptEvents
import app.chat.conversation.MessagesSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import service.PromptService

/**
 * 监听提示事件，收到后刷新广告提示
 */
internal suspend fun QuizChallengeViewModel.runPrompt() {
    DependencyResolver(PromptService::class.java).resolve()
    // collectLatest cancels an unfinished update when a newer prompt event arrives.
    PromptEvents.updates.collectLatest {
        withContext(Dispatchers.Main.immediate) {
            updateAdTipState()
        }
    }
}

/**
 * 当前题目剩余可删除的选项多于一个时才显示提示
 */
internal suspend fun QuizChallengeViewModel.runChallengeStep() {
    val detail = state() ?: return
    val optionList = detail.questionList[detail.currentQuestionIndex].optionList
    // Example: with 4 options and 2 deleted, 4 > 2 and 2 < 3, so the tip shows; with 3 deleted it
    // hides, and it always hides with 2 options.
    val hasInjectedDeleted =
        optionList.size > 2 &&
            optionList.count { it.animateState == ChallengePhase.Deleted } < optionList.size - 1
    switchingEnvironment(hasInjectedDeleted)
}

/**
 * 在主线程更新广告提示状态
 */
private suspend fun QuizChallengeViewModel.switchingEnvironment(hasInjectedDeleted: Boolean) {
    // The first commit's form (MessagesSuspendLambda mode 2): showing builds the tip with its ad
    // click, hiding keeps the rest of the state.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main.immediate, MessagesSuspendLambda(this, hasInjectedDeleted, null, 2) as suspend CoroutineScope.() -> Any?)
}
