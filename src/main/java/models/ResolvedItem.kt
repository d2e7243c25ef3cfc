package models

/** A day's topic found by a lookup (`QueryLambda` kind 6), under the name the lookup casts to. */
typealias ResolvedItem = app.model.CyriRenDetail
