package extract

typealias CryptoInfo = androidx.media3.extractor.TrackOutput.CryptoData
