package selectormodel

/** The selector's chapter list under the name the compiled screen lambdas use. */
typealias ChapterListState = bibleselector.ChapterListState
