package deeplink

import amen.blessed.app.base.router.PageRouter
import app.api.BaseViewModel

/** Opens an app link (`blessedApp://…`) through the app's router (SwitchingSuspendLambda case 20). */
object DeepLinkHandler {
    fun handle(url: String) = PageRouter.handleDeepLink(BaseViewModel.getApp(), url)
}
