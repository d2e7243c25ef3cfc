package barrage

/** A barrage of the room's recommend wall, as the pinned-comments dialog's source-form composables name it. */
typealias Barrage = app.lantaren.LantaRenPickedBarrage
