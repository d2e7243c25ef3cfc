package app.audience

/** The room's short tip (visible, text), under the name the audience room's first state uses. */
typealias PublishBarrageDialogViewState = AudienceEventTipViewState
