package app.lantaren

/** What a host does to a barrage from its popup: pin it to the top, or take it off the top or the picked list. */
enum class PickAction {
    Top,
    UnTop,
    UnPin,
}
