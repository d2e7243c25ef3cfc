package androidx.lifecycle.compose

// R8 merged these cases of lifecycle-runtime-compose (dropUnlessLifecycle) and OkHttp (certificate pinning) into u2bb_2: a second copy of the library's own code, and code reading OkHttp's internal state; the rest of its cases are back in the class (see README)

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner

            0 -> {
                return DropUnlessLifecycleKt.ʻ(
                    ᴵ as LifecycleOwner,
                    ᵎ as Lifecycle.State,
                    ᵔ as () -> Unit
                )
            }
            1 -> {
                val pinner = ᴵ as CertificatePinner
                val handshake = ᵎ as Handshake
                val address = ᵔ as Address
                // Throws NullPointerException if the pinner has no chain cleaner, so this branch
                // is only usable once one is set.
                val cleaner: CertificateChainCleaner = pinner.certificateChainCleaner!!
                // Cleaning uses the peer certificates from the handshake and the host of the
                // target URL; the result is the branch's return value.
                return cleaner.clean(handshake.peerCertificates, address.url.host)
            }
