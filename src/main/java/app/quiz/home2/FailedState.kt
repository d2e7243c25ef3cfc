package app.quiz.home2

import app.dispatch4.ActionDispatcher

/**
 * Retry state. Equality and hash come only from the dispatcher.
 */
data class FailedState(@JvmField val onClickRetry: ActionDispatcher) : ColorStop()
