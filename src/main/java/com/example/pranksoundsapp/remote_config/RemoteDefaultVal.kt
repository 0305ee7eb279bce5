/*
 * Wraps one integer config entry, read from JSON key "value" and defaulting to 0.
 */
package com.example.pranksoundsapp.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteDefaultVal(@SerializedName("value") val value: Int = 0)
