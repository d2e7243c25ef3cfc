// LambdaDispatcher's cases of other screens (block editor) that nothing constructs; they name classes and members that exist nowhere, so they stay out of the build (see README)
import androidx.compose.foundation.lazy.LazyListScope
import app.blocks.Auth0Adapter
import app.blocks.BlockEditContHolder
import app.compose.ComposableBlock
import app.effects.DisposableHandle
import app.lambdas.content.ListItemContentLambda
import app.lambdas.items.ListIndexLambda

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
