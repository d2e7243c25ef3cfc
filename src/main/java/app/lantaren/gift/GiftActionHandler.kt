/*
 * Turns a gift click into a background action. When invoked, it launches a GiftClickAction on the
 * app-wide coroutine scope with the stored owner, gift id and tracker name. The variant decides
 * whether the owner is passed as it is or as a GiftListViewModel.
 */
package app.lantaren.gift

import actions.GiftClickAction
import app.launch.AppCoroutineScope
import coroutines.CoroutineLauncher
import functions.Callback

class GiftActionHandler(owner: AudienceFreeGiftCountdownViewModel, giftId: Long, trackerEventName: String, variant: Int) : Callback {

    // 0 reports the click for the owner itself; any other value treats the owner as a gift list view model
    val variant: Int

    val owner: AudienceFreeGiftCountdownViewModel

    val giftId: Long
    /**
     * The tracker name is passed on as the action's clickActionId.
     */
    val trackerEventName: String

    init {
        this.variant = variant
        this.owner = owner
        this.giftId = giftId
        this.trackerEventName = trackerEventName
    }

    /**
     * The argument is ignored. Each call launches one more GiftClickAction, so repeated clicks
     * start repeated launches.
     */
    override fun invoke(throwable: Any?): Any? = run {
        when (variant) {
            0 -> {
                CoroutineLauncher.launch(
                    scope = AppCoroutineScope.INSTANCE,
                    action = GiftClickAction(
                        viewModel = owner,
                        giftId = giftId,
                        clickActionId = trackerEventName,
                    ),
                )
            }

            else -> {
                // This branch needs the owner to really be a GiftListViewModel. If it is not, the
                // cast throws ClassCastException and nothing is launched.
                CoroutineLauncher.launch(
                    scope = AppCoroutineScope.INSTANCE,
                    action = GiftClickAction(
                        viewModel = owner as GiftListViewModel,
                        giftId = giftId,
                        clickActionId = trackerEventName,
                    ),
                )
            }
        }
    }
}
