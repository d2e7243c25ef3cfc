/*
 * Pairs a full sentence with the words in it picked out as key points.
 */
package app.keypoint

data class KeyPointText(val fullText: String, val keyPoint: List<String>)
