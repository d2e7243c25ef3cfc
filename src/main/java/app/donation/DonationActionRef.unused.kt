package app.donation

// R8 merged these bound references of several features (room detail and donation dialogs, seats, picked barrages, countdown alerts, the microphone, chat, room listeners) into DonationActionRef; nothing in this program constructs them with these case indices, so they stay out of the build, as they name what exists nowhere (cases 0–2, 5, 8–28 are back in DonationActionRef.kt)


            3 -> (this.receiver as ChatViewModel2).clearSeats()
            4 -> ChatViewModel2.release(this.receiver as ChatViewModel2)
