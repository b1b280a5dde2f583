/*
 * Holds a weight and an `on` string, either of which may be null.
 */
package net.telmetra.dreeve.upload.data.api

data class RecordWeightResponse(val on: String?, val weight: Double?)
