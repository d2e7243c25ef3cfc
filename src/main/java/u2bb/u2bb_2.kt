package u2bb

/**
 * R8-merged class. As a type it is the base of the screens a gift is given from, as the gift
 * analytics name them (app.lantaren.gift.ClickQuickGiftIconView, ClickGiveGiftRemindDialogView,
 * GiftPanelView). Its companion holds the static helpers other files call under this name.
 */
abstract class u2bb_2 {
    companion object
}
