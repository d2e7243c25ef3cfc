package amen.blessed.app.plans.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.messagerequests.ui.ScreenLambda
import app.plan.detail.PlanCategoriesViewModel
import app.plan.detail.PlanDetailViewModel

/**
 * The premium plan categories page: the first commit's content lambda (ScreenLambda 27) of the
 * page's activity draws the tag pages of plans from [model], then the activity's billing dialogs.
 */
@Composable
fun CoolPlanCategoriesPage(model: PlanCategoriesViewModel, onBack: () -> Unit, onSignUpToggle: () -> Unit) {
    ScreenLambda(LocalContext.current as PlanCategoriesActivity, 27).invoke(currentComposer, 0)
}

/**
 * The premium plan detail page: the first commit's content lambda (ScreenLambda's default case) of
 * the page's activity draws the plan and its sessions from [model], then the activity's billing dialogs.
 */
@Composable
fun CoolPlanDetailPage(model: PlanDetailViewModel, onBack: () -> Unit, onSignUp: () -> Unit, onViewPlans: () -> Unit) {
    ScreenLambda(LocalContext.current as PlanDetailActivity, 29).invoke(currentComposer, 0)
}
