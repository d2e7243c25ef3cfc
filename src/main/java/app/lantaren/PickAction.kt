package app.lantaren

/**
 * What a host does to a barrage from its popup: pin it to the top, or take it off the top, put it
 * on the picked list or take it off (`BarrageAction` names this type).
 */
enum class PickAction {
    Top,
    UnTop,
    Pin,
    UnPin,
}
