package profile

/** What the profile page's menu rows do. */
interface ProfileActions {
    fun onSettingsClick()

    fun onBalanceClick()

    fun onFeedbackClick()

    fun onFaqsClick()
}
