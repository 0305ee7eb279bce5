/*
 * Switches the main screen's bottom-navigation tabs: earnCoins, prankSounds and settings. When the
 * network is up and the remote bottom_nav_interstitial_ad value is 1, every other switch is routed
 * through an interstitial ad. The shared static ClickCounter.interstitialAdCounter decides which
 * switch gets the ad. At 1 the ad path runs and the counter moves on; otherwise the tab opens
 * directly and the counter returns to 1. The same object also serves as a Crashlytics deferred
 * handler. That handler registers a listener on the AnalyticsConnector and moves buffered
 * breadcrumb handlers into a new receiver.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.remote_config.RemoteConfig;
import com.example.pranksoundsapp.remote_config.RemoteDefaultVal;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.Intrinsics;

import ads.InterstitialAdHolder;
import dialogs.DelayedAdAction;
import dialogs.LoadingDialog;
import counters.ClickCounter;
import databinding.ActivityMainBinding;
import network.NetworkUtils;

/**
 * Shared callback with two roles. As the bottom-navigation listener (onNavigationItemSelected),
 * owner must be a MainActivity. As the analytics-ready callback (handle), owner must be an
 * AnalyticsDeferredProxy. Calling either method with the other owner fails on the cast.
 */
public final class MainNavListener implements NavigationBarView.OnItemSelectedListener, Deferred.DeferredHandler {
    /**
     * Cast to MainActivity or to AnalyticsDeferredProxy, depending on which callback runs. It is
     * final and set once in the constructor.
     */
    public final Object owner;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = (MainActivity) this.owner;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // navController and binding are read straight from the activity. They must be set before
        // the first tab selection, or an uninitialized property exception is thrown.
        NavController navController = mainActivity.navController;
        if(navController == null){
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        Integer currentId = null;
        NavDestination current = navController.getCurrentDestination();
        if(current!=null) {
            currentId = current.getId();
        }
        // A null current destination fails here. Its id is the pop-up-to target of the nav
        // options used for every switch below.
        Intrinsics.checkNotNull(currentId);
        // popUpTo the current destination, inclusive, removes that destination from the back stack
        // before each navigation. Switching tabs therefore replaces the current screen rather than
        // stacking a new one on top.
        final NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(currentId.intValue(), true).build();
        int itemId = menuItem.getItemId();
        if(itemId == R.id.earnCoins) {
            ActivityMainBinding binding = mainActivity.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Re-selecting the tab already shown returns false, without navigating and without
            // touching the ad counter.
            if(menuItem.getItemId()==binding.bottomNavigation.getSelectedItemId()) return false;
            // Offline, the ad logic is skipped and the tab opens directly further down, with the
            // counter unchanged.
            if(NetworkUtils.isNetworkAvailable(mainActivity)) {
                RemoteConfig config = mainActivity.getRemoteConfigHelper().getRemoteConfig(mainActivity);
                RemoteDefaultVal bottomNavAd;
                // A null config, a missing entry or any value other than 1 also falls through to
                // direct navigation without changing the counter.
                if(config != null && (bottomNavAd = config.getBottom_nav_interstitial_ad()) != null
                        && bottomNavAd.getValue() == 1) {
                    Log.e("interstitialAdCounter","coinfrag"+ClickCounter.interstitialAdCounter);
                    // every other tab switch goes through an interstitial ad
                    if(ClickCounter.interstitialAdCounter==1) {
                        // The navigation is wrapped so it can run either at once or after the ad.
                        // With an ad loaded, a loading dialog is shown and a DelayedAdAction
                        // holding the dialog and the wrapped navigation is posted to run 2000 ms
                        // later. With no ad loaded, invoke is called immediately.
                        final DelayedEarnCoinsNavigation delayedEarnCoinsNavigation = new DelayedEarnCoinsNavigation(mainActivity,navOptions);
                        if(InterstitialAdHolder.interstitialAd!=null) {
                            if (NetworkUtils.isNetworkAvailable(mainActivity)) {
                                final LoadingDialog loadingDialog = new LoadingDialog(mainActivity);
                                loadingDialog.show();
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new DelayedAdAction(mainActivity, delayedEarnCoinsNavigation, loadingDialog), 2000L);
                            }
                        } else delayedEarnCoinsNavigation.invoke();
                        // The counter goes from 1 to 2 whichever branch ran, so the next switch
                        // takes the direct path. Example: at counter 1, an earnCoins tap takes the
                        // ad path and leaves 2. A following settings tap sees 2, navigates
                        // directly and sets 1 again.
                        ClickCounter.interstitialAdCounter++;
                        Log.e("interstitialAdCounter", "coinfrag" + ClickCounter.interstitialAdCounter);
                        return true;
                    }
                    if(mainActivity.navController==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination destination = mainActivity.navController.getCurrentDestination();
                    // Navigation and the counter reset happen only when earnCoins is not already
                    // the current destination. Otherwise the tap is accepted with no change.
                    if(!((destination!=null) && destination.getId() == R.id.earnCoins)) {
                        ClickCounter.interstitialAdCounter = 1;
                        if(mainActivity.navController ==null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        mainActivity.navController.navigate(R.id.earnCoins, null, navOptions);
                        Log.e("interstitialAdCounter", "coinfrag" + ClickCounter.interstitialAdCounter);
                        return true;
                    }
                    return true;
                }
            }
            if(mainActivity.navController==null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // Direct path, used when offline or when the remote flag is not 1.
            mainActivity.navController.navigate(R.id.earnCoins, null, navOptions);
            return true;
        } else if(itemId == R.id.prankSounds) {
            ActivityMainBinding binding = mainActivity.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if(menuItem.getItemId()==binding.bottomNavigation.getSelectedItemId()) return false;
            if(NetworkUtils.isNetworkAvailable(mainActivity)) {
                RemoteConfig config = mainActivity.getRemoteConfigHelper().getRemoteConfig(mainActivity);
                RemoteDefaultVal bottomNavAd;
                if(config != null && (bottomNavAd = config.getBottom_nav_interstitial_ad()) != null
                        && bottomNavAd.getValue() == 1) {
                    // prankSounds follows the same alternating rule as earnCoins.
                    if(ClickCounter.interstitialAdCounter==1) {
                        final DelayedPrankSoundsNavigation delayedPrankSoundsNavigation = new DelayedPrankSoundsNavigation(mainActivity,navOptions);
                        // With no ad, invoke posts the navigation through a DelayedNavRunnable, so
                        // even then the tab changes about 200 ms later.
                        if(InterstitialAdHolder.interstitialAd!=null) {
                            if (NetworkUtils.isNetworkAvailable(mainActivity)) {
                                final LoadingDialog loadingDialog = new LoadingDialog(mainActivity);
                                loadingDialog.show();
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new DelayedAdAction(mainActivity, delayedPrankSoundsNavigation, loadingDialog), 2000L);
                            }
                        } else delayedPrankSoundsNavigation.invoke();
                        ClickCounter.interstitialAdCounter++;
                        Log.e("interstitialAdCounter", "PrankSoundfrag" + ClickCounter.interstitialAdCounter);
                        return true;
                    } else {
                        if(mainActivity.navController!=null) {
                            NavDestination destination = mainActivity.navController.getCurrentDestination();
                            // Already on prankSounds, the tap is accepted without navigating, and
                            // the counter keeps its value.
                            if(((destination!=null) && destination.getId() == R.id.prankSounds)) {
                                return true;
                            } else {
                                // Resetting to 1 before navigating sends the next tab switch
                                // through the ad path.
                                ClickCounter.interstitialAdCounter = 1;
                                if (mainActivity.navController != null) {
                                    mainActivity.navController.navigate(R.id.prankSounds, null, navOptions);
                                    Log.e("interstitialAdCounter", "PrankSoundfrag" + ClickCounter.interstitialAdCounter);
                                    return true;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                }
            }
            if(mainActivity.navController==null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            mainActivity.navController.navigate(R.id.prankSounds, null, navOptions);
            return true;
        } else if(itemId == R.id.settings) {
            ActivityMainBinding binding = mainActivity.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if(menuItem.getItemId()==binding.bottomNavigation.getSelectedItemId()) return false;
            if(NetworkUtils.isNetworkAvailable(mainActivity)) {
                RemoteConfig config = mainActivity.getRemoteConfigHelper().getRemoteConfig(mainActivity);
                RemoteDefaultVal bottomNavAd;
                if(config != null && (bottomNavAd = config.getBottom_nav_interstitial_ad()) != null
                        && bottomNavAd.getValue() == 1) {
                    // Settings uses the same alternating rule, and here the counter is logged both
                    // before and after the ad branch.
                    if(ClickCounter.interstitialAdCounter==1) {
                        Log.e("interstitialAdCounter","Settingsfrag"+ClickCounter.interstitialAdCounter);
                        final DelayedSettingsNavigation delayedSettingsNavigation = new DelayedSettingsNavigation(mainActivity,navOptions);
                        if(InterstitialAdHolder.interstitialAd!=null) {
                            if (NetworkUtils.isNetworkAvailable(mainActivity)) {
                                final LoadingDialog loadingDialog = new LoadingDialog(mainActivity);
                                loadingDialog.show();
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new DelayedAdAction(mainActivity, delayedSettingsNavigation, loadingDialog), 2000L);
                            }
                        } else delayedSettingsNavigation.invoke();
                        ClickCounter.interstitialAdCounter++;
                        Log.e("interstitialAdCounter","Settingsfrag"+ClickCounter.interstitialAdCounter);
                        return true;
                    }
                    if(mainActivity.navController==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination destination = mainActivity.navController.getCurrentDestination();
                    if(!(destination!=null && destination.getId() == R.id.settings)){
                        ClickCounter.interstitialAdCounter=1;
                        if(mainActivity.navController ==null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        mainActivity.navController.navigate(R.id.settings, null, navOptions);
                        Log.e("interstitialAdCounter","Settingsfrag"+ClickCounter.interstitialAdCounter);
                        return true;
                    }
                    return true;
                }
            }
            if(mainActivity.navController==null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // Direct path for settings when offline or when the remote flag is not 1.
            mainActivity.navController.navigate(R.id.settings, null, navOptions);
            return true;
        }
        // Any other menu item id is rejected without navigation.
        return false;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Valid only when owner is an AnalyticsDeferredProxy. The getClass() call that follows
        // makes a null owner fail before any registration.
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.owner;
        proxy.getClass();
        Logger logger = Logger.getLogger();
        logger.d("AnalyticsConnector now available.");
        // The provider supplies the connector used both by the event logger and by the listener
        // registration.
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        CrashlyticsOriginAnalyticsEventLogger eventLogger = new CrashlyticsOriginAnalyticsEventLogger(connector);
        CrashlyticsAnalyticsListener listener = new CrashlyticsAnalyticsListener();
        // Registration is tried first under the clx origin. A null handle means it failed, and the
        // crash origin is tried next, with a warning logged when that second origin succeeds.
        AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", listener);
        if(handle == null) {
            if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.registerAnalyticsConnectorListener("crash", listener);
            if(handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // The receiver and the blocking logger that wraps eventLogger are created before the lock
        // is taken. The locked section then only registers the buffered handlers and assigns
        // fields.
        if(handle != null) {
            logger.d("Registered Firebase Analytics listener.");
            BreadcrumbAnalyticsEventReceiver receiver = new BreadcrumbAnalyticsEventReceiver();
            BlockingAnalyticsEventLogger blockingLogger = new BlockingAnalyticsEventLogger(eventLogger, TimeUnit.MILLISECONDS);
            // Replaying the breadcrumbs buffered in proxy.breadcrumbHandlerList and swapping both field pairs under
            // the proxy lock means other code that locks proxy never sees a half-switched state.
            synchronized(proxy) {
                for(BreadcrumbHandler breadcrumb : (ArrayList<BreadcrumbHandler>) proxy.breadcrumbHandlerList) {
                    receiver.registerBreadcrumbHandler(breadcrumb);
                }
                // The listener and the proxy are given the same two instances, the receiver and
                // the blocking logger.
                listener.breadcrumbEventReceiver = receiver;
                listener.crashlyticsOriginEventReceiver = blockingLogger;
                proxy.breadcrumbSource = receiver;
                proxy.analyticsEventLogger = blockingLogger;
            }
            return;
        }
        // Reached when both origins return a null handle, and the proxy fields are left as they
        // were.
        logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    public MainNavListener(Object obj) {
        this.owner = obj;
    }
}
