@file:JvmName("CommunityReports")
package app.community.ui

import app.dialog.report.ReportDialogViewState

/** The reasons a user or a message can be reported for. */
fun reportCategories(): List<ReportDialogViewState.Item> = listOf(
    ReportDialogViewState.Item("spam", "Spam"),
    ReportDialogViewState.Item("harassment", "Harassment"),
    ReportDialogViewState.Item("inappropriate", "Inappropriate content"),
    ReportDialogViewState.Item("other", "Other"),
)
