package app.plan.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dialog2.AppDivider

/** The plan detail list's fixed items. */
object PlanSectionSingletons {
    val divider: @Composable LazyItemScope.() -> Unit = { AppDivider() }
}

