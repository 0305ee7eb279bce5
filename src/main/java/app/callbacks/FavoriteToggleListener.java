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
import media.LanguagePrefs;
import entity.AudioRequest;

/**
 * Click handler for the favorite button. The byte range (audioBytes, startOffset, length) is
 * captured when the listener is created and goes into every request.
 */
public final class FavoriteToggleListener implements View.OnClickListener {
    private final playAudioActivty activity;
    private final byte[] audioBytes;
    private final int startOffset;
    private final int length;

    public FavoriteToggleListener(playAudioActivty activity, byte[] audioBytes, int startOffset, int length) {
        this.activity = activity;
        this.audioBytes = audioBytes;
        this.startOffset = startOffset;
        this.length = length;
    }

    @Override
    public final void onClick(View view) {
        playAudioActivty a = this.activity;
        byte[] bytes = this.audioBytes;
        int offset = this.startOffset;
        int len = this.length;

        int n = playAudioActivty.INIT_MARKER;
        Intrinsics.checkNotNullParameter(a, "this$0");

        // A new request is built on each click from the activity's current title and sound
        // resource.
        AudioRequest request = new AudioRequest(
                a.audioName,
                bytes,
                offset,
                len,
                a.audioRes
        );

        // Adding updates the button and flag first and then launches the add job. Removing
        // launches the remove job first and then resets the button and flag.
        if (a.isFavorite == false) {
            ActivityPlayAudioBinding binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.favoriteButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected4);
            binding.favoriteButton.setImageResource(R.drawable.favorite_filled);

            a.isFavorite = true;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavouriteSaveCoroutine(a, request, null));
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavouriteRemoveCoroutine(a, request, null));

            ActivityPlayAudioBinding binding2 = a.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding2.favoriteButton.setBackgroundResource(R.drawable.rounded_btn_bg4);
            binding2.favoriteButton.setImageResource(R.drawable.favoriteprankapp);

            a.isFavorite = false;
        }
    }
}