package selectormodel

/** The bible selector view model under the name the compiled screen lambdas use. */
typealias SelectorViewModel = bibleselector.BibleSelectorViewModel
