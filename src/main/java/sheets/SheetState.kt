package sheets

/** What the editors' compiled back and permission actions close: the page's focus manager (its focus cleared). */
typealias SheetState = androidx.compose.ui.focus.FocusManager
