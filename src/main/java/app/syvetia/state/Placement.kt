package app.syvetia.state

typealias Placement = ContentAlignment
