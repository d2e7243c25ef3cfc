package core

// The app's toasts: Toaster.showToast(text, isShort).
typealias Toaster = app.launch.ToastUtils
