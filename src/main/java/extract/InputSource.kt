package extract

typealias InputSource = androidx.media3.extractor.ExtractorInput
