/*
 * Holds the app's remote configuration as a Gson-mapped data class. Each JSON key wraps a
 * RemoteDefaultVal whose integer value defaults to 0. The fields before the Coins comment are ad
 * placements, and the five after it are coin cards.
 */
package com.example.pranksoundsapp.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteConfig(

    @SerializedName("openAppAdID")
    val openAppAdID: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("splash_intertitial")
    val splashInterstitial: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("splashNative")
    val splashNative: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("bottom_nav_interstitial_ad")
    val bottom_nav_interstitial_ad: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("prank_screen_native")
    val prank_screen_native: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("coins_screen_native")
    val coins_screen_native: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("settings_screen_native")
    val settings_screen_native: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("favourite_screen_native")
    val favourite_screen_native: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    //Coins

    @SerializedName("coin_card_one")
    val coin_card_one: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("coin_card_two")
    val coin_card_two: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("coin_card_three")
    val coin_card_three: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("coin_card_four")
    val coin_card_four: RemoteDefaultVal = RemoteDefaultVal(value = 0),

    @SerializedName("coin_card_five")
    val coin_card_five: RemoteDefaultVal = RemoteDefaultVal(value = 0)
)
