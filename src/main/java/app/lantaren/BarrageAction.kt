package app.lantaren

/** A host's action on a barrage, [PickAction], under the name the room's bound references use. */
typealias BarrageAction = PickAction
