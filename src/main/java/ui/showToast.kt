package ui

import app.launch.ToastUtils

/** Shows [message] as a short toast. */
fun showToast(message: String?) = ToastUtils.showToast(message, true)
