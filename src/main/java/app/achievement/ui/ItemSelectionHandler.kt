/*
 * Either toggles one page item in the view model's selection or fills in a request builder,
 * depending on the kind. The three-argument constructor fixes kind 0 and captures the view model,
 * index and item; the four-argument constructor captures a request scope and a model for the
 * request kinds. Kind 1 gets an achievement request block and an error callback, and any other
 * request kind gets a LantaRen block, a result callback and the default option.
 */
package app.achievement.ui

import androidx.lifecycle.ViewModel
import app.achievement.request.AchievementRequestBlock
import app.model.BaseModel
import app.coroutine2.RequestBuilder
import app.request.callback.RequestCallbacks
import app.scope.RequestScope
import app.achievement.page.AchievementPageViewModel
import app.achievement.page.PageItem
import app.common.ErrorLambdas
import app.lantaren.data.LantaRenDefaults
import app.lantaren.task.LantaRenRequestBlock

/**
 * Toggles the selection of one page item by [index], or configures an enqueued request.
 * [kind] selects the branch.
 */
class ItemSelectionHandler : (Any?) -> Unit {
    /**
     * Chooses the branch in invoke; only the view-model constructor pins it to 0.
     */
    val kind: Int
    val owner: Any?
    val target: Any?
    val index: Int

    constructor(scope: RequestScope, model: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.owner = scope
        this.target = model
        this.index = index
    }

    constructor(viewModel: AchievementPageViewModel, index: Int, item: PageItem) {
        this.kind = 0
        this.owner = viewModel
        this.index = index
        this.target = item
    }

    override fun invoke(value: Any?) {
        return when (kind) {
            0 -> {
                val checked = value as Boolean
                val viewModel = owner as AchievementPageViewModel
                val item = target as PageItem
                val selected = viewModel.selectedItems
                val position = index
                try {
                    if (checked) {
                        selected.add(Pair(position, item))
                    } else {
                        // Unchecking drops every pair recorded for this index, whatever item each
                        // pair holds.
                        selected.removeAll { it.first == position }
                    }
                } catch (e: Throwable) {
                    // A failure while adding or removing goes to the view model's logError instead
                    // of escaping from the call.
                    viewModel.logError(ErrorLambdas(e, 24))
                }
                Unit
            }
            1 -> {
                val builder = value as RequestBuilder
                val scope = owner as RequestScope
                // Kind 1 sets only block and onError, leaving onResult and option as the builder
                // had them.
                builder.block = AchievementRequestBlock(scope, target as ViewModel, index, null)
                builder.onError = RequestCallbacks(scope, 16)
                Unit
            }
            else -> {
                val builder = value as RequestBuilder
                val scope = owner as RequestScope
                builder.block = LantaRenRequestBlock(scope, target as ViewModel, index, null)
                builder.onResult = RequestCallbacks(scope, 18)
                builder.option = LantaRenDefaults.requestOption
                Unit
            }
        }
    }

}
