package app.model

/** An item of a page's model, which a page hands to its view model (`BaseViewModel.setModel`). */
interface ModelItem
