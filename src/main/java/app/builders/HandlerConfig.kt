package app.builders

/** The handlers a configure block fills in: [primary] takes a result, [secondary] runs when there is none. */
class HandlerConfig {
    var primary: ((Any?) -> Unit)? = null
    var secondary: (() -> Unit)? = null
}
