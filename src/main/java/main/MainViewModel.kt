package main

/** The main page's view model under the name SuspendTaskLambda imports. */
typealias MainViewModel = maintab.MainViewModel
