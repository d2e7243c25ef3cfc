/*
 * Declares the entry points of a WebView support provider factory: a provider for each WebView,
 * plus shared statics, the profile store, a drop-data content provider, a converter, and the names
 * of supported features. Each method's result is nullable.
 */
package webview

import android.webkit.WebView
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/** androidx.webkit's WebView provider factory: the WebView support library's entry points. */
interface ProviderFactoryBridge {
    /**
     * Returns the boundary provider wrapping the given WebView, or null.
     */
    fun createWebView(view: WebView?): WebViewProviderBoundaryInterface?

    fun getDropDataProvider(): DropDataContentProviderBoundaryInterface?

    fun getProfileStore(): ProfileStoreBoundaryInterface?

    fun getStatics(): StaticsBoundaryInterface?

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface?

    fun supportedFeatures(): Array<String>?
}
