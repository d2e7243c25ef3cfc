package app.funcref

import app.callback.SelectCallback
import app.player.control.PlayerMediaSpeed
import app.player.control.PlayerViewModel

/**
 * Bound one-argument reference to a player view model's method, in the compiled form
 * (arity, receiver, owner, name, signature, flags, index): 16 = onSeekPosition(Float),
 * 17 = onSelectPlayerSpeed(PlayerMediaSpeed).
 */
class PositionRef(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val index: Int,
) : SelectCallback {
    override fun invoke(value: Any?) {
        val viewModel = receiver as PlayerViewModel
        when (index) {
            16 -> viewModel.onSeekPosition(value as Float)
            else -> viewModel.onSelectPlayerSpeed(value as PlayerMediaSpeed)
        }
    }
}
