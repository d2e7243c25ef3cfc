package model

import feed.FeedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Turns sending on or off: given the view model first, its sending switch; given the input first,
 * the input field's.
 */
class FeedbackSubmitLambda private constructor(
    private val viewModel: FeedViewModel,
    private val input: FeedbackInputData,
    private val enabled: Boolean,
    private val forInput: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FeedViewModel, input: FeedbackInputData, enabled: Boolean, completion: Continuation<*>?) :
        this(viewModel, input, enabled, false)

    constructor(input: FeedbackInputData, viewModel: FeedViewModel, enabled: Boolean, completion: Continuation<*>?) :
        this(viewModel, input, enabled, true)

    override suspend fun invoke(scope: CoroutineScope) {
        if (forInput) input.enabled.value = enabled else viewModel.sendEnabled.value = enabled
    }
}
