/*
 * Wires the app's dependencies and prepares process-wide state at startup. appModule declares one
 * shared Room database, a FavoriteRepository built on its audioDao, and the two view models.
 * onCreate starts Koin with that module and reads the database from it to seed the coin table. It
 * then asks the remote config whether to preload an interstitial into InterstitialAdHolder.
 */
package com.example.pranksoundsapp

import android.app.Application
import ads.InterstitialAdHolder
import androidx.room.Room
import com.example.pranksoundsapp.room.database.coinsEarnedDatabase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.haircutprank.airhorn.fart.funny.pranksounds.R
import entity.AudioItem
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import repository.FavoriteRepository
import viewmodel.CategoryViewModel
import viewmodel.CoinStoreViewModel

/** The database, the repository and both view models. */
val appModule = module {
    // The screens query on the main thread.
    single {
        // Declared as single, so the repository, the view models and onCreate's seeding all share
        // one database instance backed by one file.
        Room.databaseBuilder(androidContext(), coinsEarnedDatabase::class.java, "coins_earned_database")
            .allowMainThreadQueries().build()
    }
    single { FavoriteRepository(get<coinsEarnedDatabase>().audioDao) }
    viewModel { CategoryViewModel(get()) }
    viewModel { CoinStoreViewModel() }
}

/**
 * Starts Koin, gives a new install its coin record (0 coins) and, when the settings turn
 * interstitials on, loads the interstitial the ad paths show.
 */
class PrankSoundsApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // startKoin refuses to run while a Koin context is already started, so any earlier one is
        // stopped first; stopKoin does nothing when none is running.
        stopKoin()
        val koin = startKoin {
            androidContext(this@PrankSoundsApplication)
            modules(appModule)
        }.koin

        val db = koin.get<coinsEarnedDatabase>()
        // use closes the cursor. The table counts as empty only when the count row exists and
        // reads 0. A count of 1 or more, or no row at all, skips the insert, so a repeated start
        // does not add a second record.
        val empty = db.query("SELECT COUNT(*) FROM CoinsEarned", null).use { it.moveToFirst() && it.getInt(0) == 0 }
        if (empty) db.audioDao.insertCoinsEarned(AudioItem(0, 0))

        // A null config or a null flag makes the comparison false, so no ad loads.
        if (CoinStoreViewModel().getRemoteConfig(this)?.bottom_nav_interstitial_ad?.value == 1) {
            InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), AdRequest(AdRequest.Builder()),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        InterstitialAdHolder.interstitialAd = ad
                    }

                    override fun onAdFailedToLoad(message: String) {
                        // Clearing the holder on failure leaves the ad paths with no ad to show.
                        InterstitialAdHolder.interstitialAd = null
                    }
                })
        }
    }
}
