/*
 * Three states: Idle carries nothing, while Success and Error each carry a message string.
 */
package net.telmetra.dreeve.upload.data.model

sealed class WeightResult {
    object Idle : WeightResult()
    data class Success(val message: String) : WeightResult()
    data class Error(val message: String) : WeightResult()
}
