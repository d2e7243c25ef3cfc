package lantaren

/** The live room page the room overlay is drawn over, as the content lambda hands it on (the overlay reads none of it). */
class LantaRenPageState
