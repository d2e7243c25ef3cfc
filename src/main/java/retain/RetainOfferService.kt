package retain

typealias RetainOfferService = app.billing3.RetainOfferService
