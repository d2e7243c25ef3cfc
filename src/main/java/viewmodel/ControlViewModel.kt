package viewmodel

/** The player controls service the mini player's holder looks up; the holder itself calls none of it. */
interface ControlViewModel
