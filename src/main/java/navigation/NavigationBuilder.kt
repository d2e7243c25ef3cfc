package navigation

import android.os.Parcelable
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request

/**
 * A page request: the DRouter path of a page and the navigation object it is opened with, put
 * under the navigation class's name. The callers name the same three steps in many ways (build,
 * put an extra, start); each form below forwards to the one request.
 */
class NavigationBuilder private constructor(private val request: Request) {

    companion object {
        @JvmStatic
        fun build(path: String) = NavigationBuilder(DRouter.build(path))

        @JvmStatic
        fun of(path: String) = build(path)

        @JvmStatic
        fun create(path: String) = build(path)

        @JvmStatic
        fun route(path: String) = build(path)

        @JvmStatic
        fun to(path: String) = build(path)

        @JvmStatic
        fun open(path: String) = build(path)

        @JvmStatic
        fun page(path: String) = build(path)

        @JvmStatic
        fun from(path: String) = build(path)

        @JvmStatic
        fun get(path: String) = build(path)

        @JvmStatic
        fun newBuilder(path: String) = build(path)

        @JvmStatic
        fun forRoute(path: String) = build(path)

        @JvmStatic
        fun forPage(path: String) = build(path)

        @JvmStatic
        fun push(path: String) = build(path)
    }

    fun putExtra(key: String, value: Parcelable): NavigationBuilder {
        request.putExtra(key, value)
        return this
    }

    fun put(key: String, value: Parcelable) = putExtra(key, value)

    fun putSerializable(key: String, value: Parcelable) = putExtra(key, value)

    fun withParam(key: String, value: Parcelable) = putExtra(key, value)

    fun withObject(key: String, value: Parcelable) = putExtra(key, value)

    fun withArgs(key: String, value: Parcelable) = putExtra(key, value)

    fun withArgument(key: String, value: Parcelable) = putExtra(key, value)

    fun withParameter(key: String, value: Parcelable) = putExtra(key, value)

    fun withParcelable(key: String, value: Parcelable) = putExtra(key, value)

    fun withExtra(key: String, value: Parcelable) = putExtra(key, value)

    fun push(key: String, value: Parcelable) = putExtra(key, value)

    fun route(key: String, value: Parcelable) = putExtra(key, value)

    fun navigate(key: String, value: Parcelable) = putExtra(key, value)

    fun showFragmentPath(key: String, value: Parcelable) = putExtra(key, value)

    /** Opens the page, from the application context when no activity is given. */
    fun start() {
        request.start()
    }

    fun navigate() = start()

    fun go() = start()

    fun navigation() = start()

    fun commit() = start()

    fun show() = start()

    fun open() = start()
}
