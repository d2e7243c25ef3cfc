/*
 * Renders a plan categories screen in Compose. It shows either a tabbed, swipeable set of plan
 * packs or an error view with retry. ActionBar picks between them from the UI state.
 * PlanCategorySection ties a tab row and a horizontal pager to one PagerState, so swiping moves
 * the tab highlight and tapping a tab animates the pager. Page content is handed to ComposeLambda,
 * and PlanCard lays out one plan as a cover, a title and a subtitle.
 */
package app.compose.screens

import amen.blessed.app.base.models.Plan
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.dialog2.LoadingDialogViewState
import app.compose.design.RemoteImage
import app.compose.design.clickableItem
import androidx.compose.runtime.currentComposer
import app.compose.lambda.ComposeLambda
import app.dialog2.ErrorWithRetry
import app.plan.detail.PlanCategoriesPack
import app.plan.detail.PlanFailedState
import app.plan.detail.PlanCategoriesUiState
import app.plan.detail.PlanDetailListState
import kotlinx.coroutines.launch

// Top bar of the categories screen
val lambdaHeader: @Composable () -> Unit = {}

// Indicator of the category tab row
val lambdaFooter: @Composable (List<TabPosition>) -> Unit = {}

// Divider of the category tab row
val lambdaEmpty: @Composable () -> Unit = {}
val lambdaPlaceholder: @Composable (List<TabPosition>) -> Unit = {}

@Composable
internal fun PlanCategorySection(
    state: PlanDetailListState,
) {
    // A composition-bound scope is needed because animateScrollToPage suspends while tab clicks
    // are plain callbacks; its jobs are cancelled when this section leaves composition.
    val scope = rememberCoroutineScope()
    // The page count is read through a lambda, so it follows the current size of
    // planCategoriesList rather than a number fixed at first composition.
    val pagerState = rememberPagerState(pageCount = { state.planCategoriesList.size })

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Tabs and pages share indices, so tagList must be in the same order as planCategoriesList
        // for a tab to open its own category.
        PlanCategoryRow(
            state.tagList,
            pagerState.currentPage,
            // Selecting a tab scrolls the pager to the matching page
            onClickPlan = { index -> scope.launch { pagerState.animateScrollToPage(index) } },
        )
        PlanList(pagerState, state.planCategoriesList, state.onClickPlan)
    }
}

@Composable
internal fun PlanList(
    pagerState: PagerState,
    items: ArrayList<PlanCategoriesPack>,
    dispatcher: (String, Plan) -> Unit,
) {
    // Pages are keyed by each pack's hashCode, so per-page state follows pack content rather than
    // position when the list changes. The page index and composer go straight to ComposeLambda
    // with the whole list and the dispatcher.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier,
        key = { page -> items[page].hashCode() },
    ) { page ->
        ComposeLambda(3, items, dispatcher).invoke(this, page, currentComposer, 0)
    }
}

@Composable
internal fun PlanCard(plan: Plan, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickableItem(onClick)
            .padding(start = 6.dp, top = 16.dp, end = 6.dp),
    ) {
        // A missing cover URL, title or subtitle falls back to an empty string, so a card keeps
        // its fixed 166 by 116 dp image area and its one-line text rows with partial data.
        RemoteImage(
            Modifier
                .size(166.dp, 116.dp)
                .clip(RoundedCornerShape(16.dp)),
            plan.coverPicUrl ?: "",
        )
        Text(
            text = plan.title ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.title,
        )
        Text(
            text = plan.subtitle ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            color = AppTheme.colors.textSecondary.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.caption,
        )
    }
}

@Composable
internal fun ActionBar(
    uiState: PlanCategoriesUiState,
    connector: LoadingDialogViewState,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = lambdaHeader,
        containerColor = AppTheme.colors.background.color,
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // A list state shows the tabbed section, and a failed state shows the error view wired
            // to its own retry callback.
            when (uiState) {
                is PlanDetailListState -> PlanCategorySection(uiState)
                is PlanFailedState -> ErrorWithRetry(onRetry = uiState.retry)
            }
        }
    }
}

@Composable
internal fun PlanCategoryRow(
    items: ArrayList<String>,
    count: Int,
    onClickPlan: (Int) -> Unit,
) {
    // A zero edgePadding lets the first tab start flush with the row edge.
    ScrollableTabRow(
        selectedTabIndex = count,
        containerColor = AppTheme.colors.background.color,
        edgePadding = 0.dp,
        indicator = lambdaFooter,
        divider = lambdaEmpty,
    ) {
        // Each tag becomes one tab that reports its index on click. It is marked selected only
        // when that index equals the pager's current page.
        items.forEachIndexed { index, plan ->
            Tab(
                selected = index == count,
                onClick = { onClickPlan(index) },
                text = { Text(plan) },
            )
        }
    }
}
