package app.room.editor

/** The room editor's text field state, under the name the view model builds it by. */
typealias TextFieldViewState = InputText
