package syvetia

/** The loaded devotional, under the name compiled code uses. */
typealias SyveTiaDetail = app.syvetia.state.SyveTiaDetail
