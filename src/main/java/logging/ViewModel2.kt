package logging

/** The app's log service under the name these callers import. */
typealias ViewModel2 = viewmodel.ViewModel2
