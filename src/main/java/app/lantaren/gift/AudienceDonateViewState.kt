package app.lantaren.gift

// The quick gift's donate button in the picked barrages dialog, under the name the view models use.
typealias AudienceDonateViewState = AudiencePickedBarragesDonateViewState
