// R8 merged these cases (other features' bound actions: streak, achievement pop-up, reminders, lock screen, permission guide, quiz history, Bible, prayer, analytics) into ActionDispatcher; nothing in this program constructs them with these indices, so they stay out of the build
package app.dispatch4

            0 -> {
                (receiver as u2071ufe73.u2bc).run { ʿ() }
                return Unit
            }
