package gesture

/** Where a gesture session's input comes from (the source GestureSession.runSession reads). */
interface GestureSource
