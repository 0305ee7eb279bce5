/*
 * Flips whether the sound on the playback screen is a favorite, using the activity's isFavorite
 * flag as the only state it reads. Each click builds one AudioRequest and then takes one of two
 * paths. Adding switches the button to its selected look, sets the flag and launches
 * FavouriteSaveCoroutine. Removing launches FavouriteRemoveCoroutine, then resets the button and
 * clears the flag. Both coroutines run in the activity's lifecycle scope.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import databinding.ActivityPlayAudioBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import entity.AudioRequest;

/**
 * Click handler for the favorite button. The sound's image, bgColor and textBgColor are
 * captured when the listener is created and go into every request.
 */
public final class FavoriteToggleListener implements View.OnClickListener {
    private final playAudioActivty activity;
    private final byte[] image;
    private final int bgColor;
    private final int textBgColor;

    public FavoriteToggleListener(playAudioActivty activity, byte[] image, int bgColor, int textBgColor) {
        this.activity = activity;
        this.image = image;
        this.bgColor = bgColor;
        this.textBgColor = textBgColor;
    }

    @Override
    public final void onClick(View view) {
        playAudioActivty activity = this.activity;
        byte[] image = this.image;
        int bgColor = this.bgColor;
        int textBgColor = this.textBgColor;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        // The request is built before the branch, so the save and remove paths get the same data.
        // audioName and audioRes are read from the activity at click time, not when the listener
        // was created.
        AudioRequest request = new AudioRequest(
                activity.audioName,
                image,
                bgColor,
                textBgColor,
                activity.audioRes
        );

        // If isFavorite is false, this click adds the favorite. An unset binding throws before the
        // flag changes or any coroutine starts.
        if (activity.isFavorite == false) {
            ActivityPlayAudioBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.favoriteButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected4);
            binding.favoriteButton.setImageResource(R.drawable.favorite_filled);

            activity.isFavorite = true;
            // The flag is set before the coroutine starts, so an immediate second click takes the
            // remove path. lifecycleScope cancels the coroutine when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavouriteSaveCoroutine(activity, request, null));
        } else {
            // On this path the coroutine is launched before the UI is touched. If binding is
            // unset, the removal has already been launched when the exception is thrown, and
            // isFavorite stays true.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavouriteRemoveCoroutine(activity, request, null));

            ActivityPlayAudioBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding2.favoriteButton.setBackgroundResource(R.drawable.rounded_btn_bg4);
            binding2.favoriteButton.setImageResource(R.drawable.favoriteprankapp);

            activity.isFavorite = false;
        }
    }
}
