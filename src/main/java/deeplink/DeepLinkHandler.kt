package deeplink

import amen.blessed.app.base.router.PageRouter
import app.api.BaseViewModel

/** Opens an app link (`blessedApp://…`) through the app's router (SwitchingSuspendLambda case 20). */
object DeepLinkHandler {
    fun handle(url: String) = PageRouter.handleDeepLink(BaseViewModel.getApp(), url)

    /** The link the app was started with, kept until the start has loaded (SwitchingSuspendLambda case 4). */
    var pending: String? = null

    fun prepare(url: String?) {
        pending = url
    }
}
