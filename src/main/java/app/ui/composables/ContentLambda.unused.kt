// R8 merged these cases of other features' composables into ContentLambda; nothing in this program constructs them, so they stay out of the build
import feed.FeedScreenViewModel
import feed.FeedUiState
import layout.BoxContentScope
import listing.RefreshableFeed
import runtime.SnapshotState

    /**
     * Fixes switchId to 4, which falls into the feed branch; onClick is stored as enumValue and
     * the view model as extra, matching the casts in that branch.
     */
    constructor(viewModel: FeedScreenViewModel, z: Boolean, onClick: Function0<*>) : this(4, onClick, viewModel, z)

            else -> {
                val viewModel = second as FeedScreenViewModel
                val callback = first as Function0<*>
                val state = p1 as BoxContentScope
                val composer = p2 as UiComposer
                val mask = p3 as Int

                // Uses the same rule as the profile header: the scope is not compared, mask 16
                // skips, and 17 or 0 runs.
                val shouldRun = (mask and 0x11) != 16
                val skipBit = mask and 1
                val composerImpl = composer as DefaultComposer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // The current uiState value is read on every run and cast to FeedUiState, and
                    // any other type throws ClassCastException. enabled and callback are passed
                    // through unchanged.
                    RefreshableFeed.feedList(
                        viewModel.listContent(),
                        (viewModel.uiState as SnapshotState<*>).value as FeedUiState,
                        enabled,
                        callback,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
