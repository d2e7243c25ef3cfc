package barrage

import barrages.BarrageSource

/** The pinned-comments dialog's two paged lists: the host's barrages (page 0) and the audience's. */
class BarrageSources(
    val hostBarrages: BarrageSource,
    val audienceBarrages: BarrageSource,
)
