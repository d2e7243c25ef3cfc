package app.dialog2

typealias BookList = dialog.ConfirmDialog
