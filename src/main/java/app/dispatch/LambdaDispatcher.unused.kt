// LambdaDispatcher's cases of other screens (search, reading purchase, model binding, block editor) that nothing constructs; they name classes and members that exist nowhere, so they stay out of the build (see README)
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2
import amen.blessed.app.prayer.internal.blessing.main.logic.PurchaseSuspendLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.blocks.Auth0Adapter
import app.blocks.BlockEditContHolder
import app.compose.ComposableBlock
import app.effects.DisposableHandle
import app.lambdas.SearchStateLambda
import app.lambdas.content.ListItemContentLambda
import app.lambdas.items.ListIndexLambda
import app.model.ModelItem
import app.query.QuerySearchLambda
import app.reading.ReadingKind
import app.reading.ReadingState
import app.search.SearchResultLambda
import app.search.SearchSource
import app.search.StateHolderViewModel
import app.search.state.SearchUiState
import kotlinx.coroutines.launch

            6 -> {
                val viewModel = capturedFirst as StateHolderViewModel<*, *>
                val source = capturedSecond as SearchSource
                val query = p1 as String
                val uiState = viewModel.uiState
                // The search state is replaced before any coroutine starts, so the UI shows the
                // new search state before results arrive.
                uiState.value = SearchUiState.copyWith(
                    uiState.value, SearchStateLambda(27), SearchResultLambda(0)
                )
                // isBlank is true for both "" and whitespace such as "   ". Those queries take the
                // non-search coroutine instead of QuerySearchLambda.
                if (query.isBlank()) {
                    viewModel.viewModelScope.launch(block = BlessingCoroutine2(viewModel, source, null, 16))
                } else {
                    viewModel.viewModelScope.launch(block = QuerySearchLambda(viewModel, source, query, null))
                }
                Unit
            }
            9 -> {
                val readingState = capturedFirst as ReadingState
                val kind = capturedSecond as ReadingKind
                val groupId = p1 as Long
                // This when is exhaustive over ReadingKind, so a new kind needs its own branch
                // here.
                val slot = when (kind) {
                    ReadingKind.FIRST -> readingState.firstState.value
                    ReadingKind.SECOND -> readingState.secondState.value
                    ReadingKind.THIRD -> readingState.thirdState.value
                }
                val trackInfo = slot.trackInfo
                // The purchase starts only when both trackInfo and product are set; otherwise the
                // click does nothing. It runs in the owner's lifecycleScope, so it is cancelled
                // when that owner is destroyed.
                if (trackInfo != null) {
                    val product = slot.product
                    if (product != null) {
                        readingState.owner.lifecycleScope.launch(
                            block = PurchaseSuspendLambda(product, readingState, kind, trackInfo, groupId, null, 1)
                        )
                    }
                }
                Unit
            }
            16 -> {
                (capturedFirst as BaseViewModel<*, *, *>).setModel(
                    capturedSecond as ViewModelStoreOwner,
                    p1 as ModelItem
                )
                Unit
            }
            19 -> {
                val adapter = capturedFirst as Auth0Adapter
                val content = capturedSecond as BlockEditContHolder
                val scope = p1 as LazyListScope
                val blocks = adapter.blocks
                val size = blocks.size
                val contentType = ListIndexLambda(blocks, 5)
                val itemContent = ListItemContentLambda(blocks, content, adapter, 2)
                // A null key makes Compose identify rows by position, so reordering blocks reuses
                // the row state at each index.
                scope.items(size, null, contentType, ComposableBlock(2039820996, itemContent, true))
                Unit
            }
