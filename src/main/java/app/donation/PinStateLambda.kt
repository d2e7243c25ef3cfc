/*
 * Sends one pin action for a picked barrage, chosen by index: 0 tops it, 1 unpins it, and any
 * other index un-tops it. Each branch first resets the store's loading flags and then sends the
 * action. It changes state only when the send reports success, and it calls notifyChanged whatever
 * the result.
 */
package app.donation

import app.api.BaseViewModel.Companion.resetLoadingFlags as beginLoading
import app.lantaren.PickAction
import app.lantaren.LantaRenPickedBarrage
import androidx.compose.runtime.MutableState

class PinStateLambda(
    val index: Int,
    val store: LantaRenBarrageViewModel,
    val pin: LantaRenPickedBarrage,
) {
    suspend operator fun invoke() {
        when (index) {
            0 -> {
                beginLoading(store)
                // On success, both the audience list and the anchor list are rebuilt from the
                // store in a single state copy.
                if (store.sendBarrageAction(pin.messageId, PickAction.Top)) {
                    store.setBarrageActionState(
                        store.barrageActionState.copy(
                            audienceBarrages = store.createTopBarrageState(),
                            anchorBarrages = store.createPickedBarrageState(),
                        ),
                    )
                }
                store.notifyChanged()
            }
            1 -> {
                beginLoading(store)
                if (store.sendBarrageAction(pin.messageId, PickAction.UnPin)) {
                    // Only a mutable visibility state can be switched off.
                    (store.pickedBarrageDialog?.visible as? MutableState<Any?>)?.value = false
                }
                store.notifyChanged()
            }
            else -> {
                beginLoading(store)
                if (store.sendBarrageAction(pin.messageId, PickAction.UnTop)) {
                    // On first load only the audience list is rebuilt, otherwise only the anchor
                    // list, so the other list keeps its current value.
                    store.setBarrageActionState(
                        if (store.isFirstLoad) store.barrageActionState.copy(audienceBarrages = store.createTopBarrageState())
                        else store.barrageActionState.copy(anchorBarrages = store.createPickedBarrageState()),
                    )
                }
                store.notifyChanged()
            }
        }
    }
}
