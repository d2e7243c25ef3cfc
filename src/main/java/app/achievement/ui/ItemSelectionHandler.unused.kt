// R8 merged this case of another feature into ItemSelectionHandler (the voice room's request, kind 2); nothing in this program constructs it (kind 1, the paging request, is built; kind 0, the achievement page's item selection, is back in the class), so it stays out of the build
import app.lantaren.data.LantaRenDefaults
import app.lantaren.data.LantaRenModel
import app.lantaren.task.LantaRenRequestBlock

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
