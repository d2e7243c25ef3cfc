package barrages

// The picked barrages a dialog lists (a paged flow, one list of the room's recommend wall), under an invented name.
typealias BarrageSource = kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<app.lantaren.LantaRenPickedBarrage>>
