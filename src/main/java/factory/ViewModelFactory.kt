package factory

/** What a factory page shows: its title and text. */
class ViewModelFactory(val title: String, val text: String)
