package app.helpers

typealias AppUtilityHelpers = app.membership.AppUtilityHelpers
