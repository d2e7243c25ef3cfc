package mainpage

/** The main page's view model under the name the settings actions import. */
typealias MainViewModel = maintab.MainViewModel
