package app.achievement.ui

import app.achievement.base.AchievementModel
import app.achievement.request.AchievementRequestBlock
import app.model.BaseModel
import app.coroutine2.RequestBuilder
import app.request.callback.RequestCallbacks
import app.scope.RequestScope
import app.prayer.ui3.block

/**
 * Toggles the selection of one page item by [index], or configures an enqueued request.
 * [kind] selects the branch.
 */
class ItemSelectionHandler : (Any?) -> Unit {
    val kind: Int
    val owner: Any?
    val target: Any?
    val index: Int

    /**
     * This constructor takes the kind as given. Kinds 1 and 2 use it to build requests.
     */
    constructor(scope: RequestScope, model: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.owner = scope
        this.target = model
        this.index = index
    }

    override fun invoke(value: Any?) {
        return when (kind) {
            1 -> {
                val builder = value as RequestBuilder
                val scope = owner as RequestScope
                // The achievement request gets callback kind 16.
                builder.block = AchievementRequestBlock(scope, target as AchievementModel, index, null)
                builder.onError = RequestCallbacks(scope, 16)
                Unit
            }
            else -> throw IllegalArgumentException("No case for kind $kind")
        }
    }

}
