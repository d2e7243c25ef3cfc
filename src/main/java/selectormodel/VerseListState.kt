package selectormodel

/** The selector's verse list under the name the compiled screen lambdas use. */
typealias VerseListState = bibleselector.VerseListState
