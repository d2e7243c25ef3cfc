// R8 merged these page actions of other features into ActionDispatcher (widget guide, plan pages' like icon, prayer and prayer-demand pages); nothing in this program constructs them and the members they call exist nowhere, so they stay out of the build
            6 -> Unit.also {
                WidgetGuideViewModel.setWidgetAdded((receiver as WidgetGuideViewModel))
            }
            7 -> Unit.also {
                val viewModel = receiver as WidgetGuideViewModel
                viewModel.viewModelScope.launch { viewModel.restoreWidgetState() }
            }
            // Indices 8, 9 and 10 make the same call.
            8 -> Unit.also {
                (receiver as PlanCategoriesViewModel).onLikeIconClicked()
            }
            9 -> Unit.also {
                (receiver as PlanCategoriesViewModel).onLikeIconClicked()
            }
            10 -> Unit.also {
                (receiver as PlanCategoriesViewModel).onLikeIconClicked()
            }
            // Indices 11, 13 and 14 make the same call.
            11 -> Unit.also {
                (receiver as PlanDetailViewModel).onLikeIconClicked()
            }
            13 -> Unit.also {
                (receiver as PlanDetailViewModel).onLikeIconClicked()
            }
            14 -> Unit.also {
                (receiver as PlanDetailViewModel).onLikeIconClicked()
            }
            26 -> Unit.also {
                val activity = receiver as PrayerActivity
                AnalyticsEvents.logEvent(PageRoute.PrayerEnding, "leave")
                val viewModel = activity.prayerViewModel()
                // The view model is fetched before finish(), and leavePrayer runs on
                // AppCoroutineScope rather than viewModelScope.
                AppCoroutineScope.launch { viewModel.leavePrayer() }
                activity.finish()
            }
            27 -> Unit.also {
                val uiState = (receiver as PrayerDemandViewModel).uiState
                uiState.value = uiState.value.copy(showEmptyContentDialog = false)
            }
            28 -> Unit.also {
                val viewModel = receiver as PrayerDemandViewModel
                val uiState = viewModel.uiState
                // The dialog is hidden before create() so it does not stay open during creation.
                uiState.value = uiState.value.copy(showEmptyContentDialog = false)
                viewModel.create()
            }
            else -> Unit.also {
                val viewModel = receiver as PrayerDemandViewModel
                val demand = viewModel.currentDemand()
                val uiState = viewModel.uiState
                // Content that is empty or only whitespace opens the empty-content dialog instead
                // of creating. Index 28 hides that dialog and creates anyway.
                if (demand.content.isBlank()) {
                    uiState.value = uiState.value.copy(showEmptyContentDialog = true)
                } else {
                    viewModel.create()
                }
            }
import amen.blessed.app.prayer.internal.prayer.PrayerActivity
import app.analytics2.AnalyticsEvents
import app.launch.AppCoroutineScope
import app.plan.detail.PlanCategoriesViewModel
import app.plan.detail.PlanDetailViewModel
import app.prayer.ui3.PrayerDemandViewModel
import widget.guide.WidgetGuideViewModel
