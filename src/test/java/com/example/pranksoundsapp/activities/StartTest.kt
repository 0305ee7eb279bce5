/*
 * Follows the launcher path from the splash screen to the main screen. The manifest's launch
 * intent must name SplashActivityPrankSound, and after three simulated seconds the Start button
 * shows while the loading layout is gone. Tapping Start finishes the splash and starts
 * MainActivity. That intent is used to build the main screen, which must open on the Prank Sounds
 * tab with the bottom navigation visible and PrankSounds shown in the nav host.
 */
package com.example.pranksoundsapp.activities

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.example.pranksoundsapp.fragments.PrankSounds
import com.haircutprank.airhorn.fart.funny.pranksounds.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startOpensTheMainScreenOnPrankSoundsWithTheBottomNavigation() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivityPrankSound::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivityPrankSound::class.java, launch).setup().get()
        val start = splash.findViewById<View>(R.id.startButton)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.loadingLayout).visibility)
        start.performClick()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // Built from the intent the splash started, so it keeps whatever the splash put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.binding.bottomNavigation
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(R.id.prankSounds, tabs.selectedItemId)
        assertEquals("Prank Sounds", tabs.menu.findItem(tabs.selectedItemId).title)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PrankSounds)
    }
}
