package barrage

import app.lantaren.LantaRenPickedBarrage as Barrage

/** The barrages picked in the pinned-comments dialog; a card whose barrage is among them is highlighted. */
typealias PickedBarrages = Set<Barrage>
