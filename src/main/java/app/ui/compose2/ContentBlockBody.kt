package app.ui.compose2

/** The background layer of one day's square (kind 0 of [CheckboxLambda]). */
typealias ContentBlockBody = CheckboxLambda
