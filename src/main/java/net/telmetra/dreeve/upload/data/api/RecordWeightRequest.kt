/*
 * Bundles a weight with an `on` string, and neither may be null.
 */
package net.telmetra.dreeve.upload.data.api

data class RecordWeightRequest(val weight: Double, val on: String)
