package z0

/**
 * R8-merged class. As a type it is the base of the live room's give-gift sources, the control a
 * gift is sent from (app.lantaren.gift.ClickQuickGiftIcon, ClickGiveGiftRemindDialog,
 * ClickPickedBarragesDialog, ClickFreeGiftCountdownDialog). Its companion holds the static helpers
 * other files call under this name.
 */
abstract class u1d35_2 {
    companion object
}
