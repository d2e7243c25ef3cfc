package model

/** Where a verse card is shared (download, Facebook, Instagram, more), as the share task names it. */
typealias ShareTarget = app.model.ShareMethod
