package app.view

/** Android's Context under this name (what LocalContext gives). */
typealias ViewContext = android.content.Context
