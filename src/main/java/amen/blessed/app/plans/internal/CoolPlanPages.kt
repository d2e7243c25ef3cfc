package amen.blessed.app.plans.internal

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.compose.screens.ActionBar
import app.compose.screens.Ble
import app.plan.detail.PlanCategoriesViewModel
import app.plan.detail.PlanDetailViewModel

/** The premium plan categories page: the tag pages of plans, then the activity's billing dialogs. */
@Composable
fun CoolPlanCategoriesPage(model: PlanCategoriesViewModel, onBack: () -> Unit, onSignUpToggle: () -> Unit) {
    ActionBar(model.planState.value, model.loadingDialogState)
    (LocalContext.current as? BillingRetentionDialogActivity)?.renderContent(currentComposer, 0)
}

/** The premium plan detail page: the plan and its sessions, then the activity's billing dialogs. */
@Composable
fun CoolPlanDetailPage(model: PlanDetailViewModel, onBack: () -> Unit, onSignUp: () -> Unit, onViewPlans: () -> Unit) {
    Ble(model.uiState, model.loadingDialogState)
    (LocalContext.current as? BillingRetentionDialogActivity)?.renderContent(currentComposer, 0)
}
