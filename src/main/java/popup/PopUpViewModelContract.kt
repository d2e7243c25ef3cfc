package popup

import popupstate.AchievementPopUpState

/** A pop-up's view model: the state it shows. */
interface PopUpViewModelContract {
    fun getState(): AchievementPopUpState
}
