package app.premium

typealias AppUtilityHelpers = app.membership.AppUtilityHelpers
