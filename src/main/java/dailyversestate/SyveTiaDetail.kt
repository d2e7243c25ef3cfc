package dailyversestate

/** The loaded devotional (app.syvetia.state.SyveTiaDetail) under the name the compiled lambdas use. */
typealias SyveTiaDetail = app.syvetia.state.SyveTiaDetail
