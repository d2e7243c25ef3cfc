/*
 * Holds the alert form's state: a target list and an optional template list, each with its
 * selected index, a custom-alert flag with optional typed text, input tips, and four change
 * callbacks.
 */
package app.admin.viewstate

import callback.Callback

data class AdminAlertViewState(
    val targets: List<*>,
    val templates: List<*>?,
    val selectedTargetIndex: Int,
    val selectedTemplateIndex: Int,
    val customAlert: Boolean,
    val inputtedTemplate: String?,
    val inputTips: String,
    val onSelectTarget: Callback,
    val onSelectTemplate: Callback,
    val switchCustomAlert: Callback,
    val onInputtedTemplateChanged: Callback
)
