package app.ui.compose

// The Bible share dialog's compose content (RoomSessionController: the themed share sheet) under the name
// the dialog gives it.
typealias DialogContentLambda = RoomSessionController
