package lineup

/** The seated user the line-up list starts with, if any. */
typealias ListItemHandler = app.lantaren.LineUpInSeatUser?
