package gridcontent

import actions.PageActions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A grid page's cells: one per item of [list], each tap handed to [actions] with [page]. */
class GridContentLambda(
    private val list: List<*>,
    private val page: Int,
    private val actions: PageActions,
    private val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(list.size) { index ->
            val item = list[index]
            Text(item.toString(), Modifier.fillMaxWidth().clickable { actions.onItemClick(page, item) }.padding(8.dp))
        }
    }
}
