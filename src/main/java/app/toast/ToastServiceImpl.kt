package app.toast

/** The app shows server messages as toasts (ToastUtils), so the header always says so. */
class ToastServiceImpl : ToastService {
    override fun toastValue(): Boolean = true
}
