package app.toast

/** Service behind the "toast" request header: whether the app shows server messages as toasts. */
interface ToastService {
    fun toastValue(): Boolean
}
