package app.playback

/**
 * R8-merged base of the reasons the live room's gift list dialog is opened
 * (imported as OpenGiftListDialog: ClickGiftIcon, ClickGiftDialog, DonationGoalDialog,
 * ClickDonationGoalRemindDialog, GiftListDialog). Each reason is built as (null, 3); the values
 * are kept as given. A gift given from the opened list is sent with its reason as the give-gift
 * source (z0.u1d35_2; giftSync tells ClickGiftIcon and ClickGiftDialog apart among the sources).
 */
abstract class u2c6_2(@JvmField val argument: Any?, @JvmField val mask: Int) : z0.u1d35_2()
