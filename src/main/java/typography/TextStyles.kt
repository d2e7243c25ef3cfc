package typography

typealias TextStyles = app.dialog2.AppTypography
