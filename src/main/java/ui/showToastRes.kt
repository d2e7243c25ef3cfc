package ui

import app.launch.ToastUtils

/** Shows the string [resId] as a short toast. */
fun showToastRes(resId: Int) = ToastUtils.showToastFromResource(resId)
