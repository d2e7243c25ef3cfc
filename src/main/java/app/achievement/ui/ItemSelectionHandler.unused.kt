// R8 merged these cases of other features into ItemSelectionHandler (the achievement page's item selection, kind 0, and the voice room's request, kind 2, with the achievement page's constructor); nothing in this program constructs them (only kind 1, the paging request, is built), so they stay out of the build
import app.achievement.page.AchievementPageViewModel
import app.achievement.page.PageItem
import app.common.ErrorLambdas
import app.lantaren.data.LantaRenDefaults
import app.lantaren.data.LantaRenModel
import app.lantaren.task.LantaRenRequestBlock

            0 -> {
                val checked = value as Boolean
                val viewModel = owner as AchievementPageViewModel
                val item = target as PageItem
                val selected = viewModel.selectedItems
                val position = index
                try {
                    if (checked) {
                        // Adding does not check for an existing pair at this position. Unchecking
                        // removes every pair with this position, so repeated adds are all cleared.
                        selected.add(Pair(position, item))
                    } else {
                        selected.removeAll { it.first == position }
                    }
                } catch (e: Throwable) {
                    // A failure while editing the selection is logged through the view model and
                    // not rethrown.
                    viewModel.logError(ErrorLambdas(e, 24))
                }
                Unit
            }
            else -> {
                val builder = value as RequestBuilder
                val scope = owner as RequestScope
                builder.block = LantaRenRequestBlock(scope, target as LantaRenModel, index, null)
                // The voice room request gets callback kind 18, and only this kind sets a request
                // option.
                builder.onResult = RequestCallbacks(scope, 18)
                builder.option = LantaRenDefaults.requestOption
                Unit
            }

    /**
     * This constructor always creates kind 0, the selection toggle.
     */
    constructor(viewModel: AchievementPageViewModel, index: Int, item: PageItem) {
        this.kind = 0
        this.owner = viewModel
        this.index = index
        this.target = item
    }
