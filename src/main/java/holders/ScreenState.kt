package holders

/** The screen state that `app.actions.TextButtonContent`'s row shows (through `rowparts.RowItem`); its callers use no member. */
interface ScreenState
