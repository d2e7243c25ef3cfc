package personal

import app.model.SimpleAchievement

/** A profile's badges: the section's [title] (a tap runs [onClickViewMore], all of them) and the [achievements] listed. */
class PickerState(
    @JvmField val title: String,
    @JvmField val achievements: List<SimpleAchievement>,
    @JvmField val onClickViewMore: () -> Unit,
)
