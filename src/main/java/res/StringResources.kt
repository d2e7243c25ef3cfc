package res

/** The composer string lookup (app.resources.StringResources), under the name compiled composables import. */
typealias StringResources = app.resources.StringResources
