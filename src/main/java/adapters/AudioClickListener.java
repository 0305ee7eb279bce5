/*
 * Handles a tap on a row of AudioListAdapter by opening playAudioActivty for the tapped AudioItem,
 * sometimes after an interstitial ad. The adapter's No_of_audios listener serves as the Context,
 * supplies remote config and resources, and holds a count field whose parity decides whether this
 * tap goes through the ad path. The ad path stores the position in the static
 * ClickCounter.selectedIndex and opens the player through OpenPlayerLambda, either at once or
 * through DelayedAdAction after a loading dialog. All other paths build the intent inline.
 */
package adapters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.InterstitialAdHolder;

import app.callbacks.OpenPlayerLambda;

import kotlin.jvm.internal.Intrinsics;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.example.pranksoundsapp.remote_config.RemoteConfig;
import com.example.pranksoundsapp.remote_config.RemoteDefaultVal;

import dialogs.DelayedAdAction;
import dialogs.LoadingDialog;

import counters.ClickCounter;
import network.NetworkUtils;

import java.io.ByteArrayOutputStream;

public final class AudioClickListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    /**
     * Position captured when the row was bound; it is read against adapter.items only at tap time.
     */
    public final int position;

    public AudioClickListener(AudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AudioListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // setListener must have run before any tap, or this throws
        // UninitializedPropertyAccessException.
        if (adapter.listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        Intrinsics.checkNotNullParameter(adapter.items, "mList");

        // Offline taps skip remote config and ads entirely and go to the final else branch.
        if (NetworkUtils.isNetworkAvailable(adapter.listener)) {
            RemoteConfig remoteConfig = adapter.listener.getRemoteConfigHelper().getRemoteConfig(adapter.listener);

            boolean showInterstitialAd = false;

            // Ads count as enabled only when the config and its value are both non-null and the
            // value equals 1. A null config, a null value, 0 or 2 all take the no-ad branch.
            if (remoteConfig != null) {
                RemoteDefaultVal adVal = remoteConfig.getBottom_nav_interstitial_ad();

                if (adVal != null && adVal.getValue() == 1) {
                    showInterstitialAd = true;
                }
            }

            if (showInterstitialAd) {
                // Taps alternate while ads are enabled. With count 0, the tap is even, opens
                // directly and leaves count at 1. The next tap is odd, takes the ad path and drops
                // count back to 0.
                if (adapter.listener.count % 2 == 1) {
                    // Handle the case when interstitial ads are enabled
                    ClickCounter.selectedIndex = position;
                    // OpenPlayerLambda receives only the listener and the list, so the tapped
                    // index reaches the player only through ClickCounter.selectedIndex, which is
                    // set just above before the lambda is built or invoked.
                    OpenPlayerLambda openPlayer = new OpenPlayerLambda(adapter.listener, adapter.items);

                    // When an ad is held, a loading dialog shows for 2000 ms before
                    // DelayedAdAction runs. Without an ad, the player opens immediately through
                    // openPlayer.
                    boolean adLoaded = InterstitialAdHolder.interstitialAd != null;
                    if (adLoaded) {
                        if (NetworkUtils.isNetworkAvailable(adapter.listener)) {
                            final LoadingDialog progressDialog = new LoadingDialog(adapter.listener);
                            progressDialog.show();
                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdAction(adapter.listener, openPlayer, progressDialog), 2000);
                        } else {
                            openPlayer.invoke();
                        }
                    } else {
                        openPlayer.invoke();
                    }

                    // The decrement runs right after the action is scheduled, not when it fires,
                    // so a tap during the 2000 ms delay already sees an even count.
                    adapter.listener.count--;
                } else {
                    // Ads are enabled, but this click opens the player without one
                    adapter.listener.count++;

                    // The item's drawable resource is decoded and re-encoded as PNG so the image
                    // can travel in the intent as bytes. PNG is lossless, so the quality argument
                    // 100 has no effect.
                    Bitmap icon = BitmapFactory.decodeResource(adapter.listener.getResources(), adapter.items.get(position).imageRes);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "stream.toByteArray()");

                    Bundle extras = new Bundle();

                    // The item's fields go in under five keys: audio, bgColor, name, textBgColor
                    // and img. The same steps appear in all three direct-open branches, so any key
                    // change must be made in each of them.
                    extras.putInt("audio", adapter.items.get(position).audioRes);
                    extras.putInt("bgColor", adapter.items.get(position).bgColor);
                    extras.putString("name", adapter.items.get(position).name);
                    extras.putInt("textBgColor", adapter.items.get(position).textBgColor);
                    extras.putByteArray("img", byteArray);

                    // The listener is the Context for both the explicit intent and startActivity.
                    Intent intent = new Intent(adapter.listener, playAudioActivty.class);
                    intent.putExtras(extras);
                    adapter.listener.startActivity(intent);
                }
            } else {
                // Handle the case when interstitial ads are disabled
                Bitmap icon = BitmapFactory.decodeResource(adapter.listener.getResources(), adapter.items.get(position).imageRes);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "stream.toByteArray()");

                Bundle extras = new Bundle();

                extras.putInt("audio", adapter.items.get(position).audioRes);
                extras.putInt("bgColor", adapter.items.get(position).bgColor);
                extras.putString("name", adapter.items.get(position).name);
                extras.putInt("textBgColor", adapter.items.get(position).textBgColor);
                extras.putByteArray("img", byteArray);

                Intent intent = new Intent(adapter.listener, playAudioActivty.class);
                intent.putExtras(extras);
                adapter.listener.startActivity(intent);
            }
        } else {
            // Open the player without an ad
            Bitmap icon = BitmapFactory.decodeResource(adapter.listener.getResources(), adapter.items.get(position).imageRes);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "stream.toByteArray()");

            Bundle extras = new Bundle();

            extras.putInt("audio", adapter.items.get(position).audioRes);
            extras.putInt("bgColor", adapter.items.get(position).bgColor);
            extras.putString("name", adapter.items.get(position).name);
            extras.putInt("textBgColor", adapter.items.get(position).textBgColor);
            extras.putByteArray("img", byteArray);

            Intent intent = new Intent(adapter.listener, playAudioActivty.class);
            intent.putExtras(extras);
            adapter.listener.startActivity(intent);
        }
    }
}
