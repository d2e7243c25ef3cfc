package sheet

/** The bible audio player (whose playlist sheet closes) under the name the compiled actions use. */
typealias SheetViewModel = audio.AudioPlayerViewModel
