package app.balancehistory.model

/** One label/value row of the order detail dialog. */
typealias DetailItem = app.balancehistory.Widget
