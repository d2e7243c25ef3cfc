package app.callbacks

import app.ads.MessagesViewModel
import app.blessed.lambdas.ConnectListener

/** Empties the messages list when the IM session ends (kicked offline or its signature expired). */
class DismissCallback(private val viewModel: MessagesViewModel, private val mode: Int) : ConnectListener {
    override fun onConnectSuccess() {}

    override fun onKickedOffline() = viewModel.cancelJobs2()

    override fun onUserSigExpired() = viewModel.cancelJobs2()
}
