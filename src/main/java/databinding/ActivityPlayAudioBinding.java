/*
 * Gathers the seventeen views of the play screen that code reaches, from the back control and the
 * two Lottie animations to the play, loop, timer, vibration and favorite controls and volMute,
 * seekbar and volUp. inflate builds the tree with no parent. bind looks each view up through find,
 * which stops at the first absent one, casts each view to its field's type and passes everything
 * to the private constructor in one fixed order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

/**
 * View binding of layout activity_play_audio, the play screen.
 */
public final class ActivityPlayAudioBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; callers reach the root only through getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final ImageView idleImage;
    public final LottieAnimationView playingAnimation;
    public final TextView noOfCoins;
    public final ScrollView scrollView;
    public final CardView imgCardView;
    public final ImageView soundImage;
    public final LottieAnimationView soundAnimation;
    public final TextView txtAudioName;
    public final TextView playButton;
    public final TextView loopButton;
    public final ImageView timerButton;
    public final TextView vibrationButton;
    public final ImageView favoriteButton;
    public final ImageView volMute;
    public final SeekBar seekbar;
    public final ImageView volUp;

    /**
     * Parameters are positional, and many share a type (seven ImageViews, five TextViews, two
     * Lottie views). Swapping two of the same type still compiles but binds each field to the
     * wrong view.
     */
    private ActivityPlayAudioBinding(
            LinearLayout rootView,
            ImageView backButton,
            ImageView idleImage,
            LottieAnimationView playingAnimation,
            TextView noOfCoins,
            ScrollView scrollView,
            CardView imgCardView,
            ImageView soundImage,
            LottieAnimationView soundAnimation,
            TextView txtAudioName,
            TextView playButton,
            TextView loopButton,
            ImageView timerButton,
            TextView vibrationButton,
            ImageView favoriteButton,
            ImageView volMute,
            SeekBar seekbar,
            ImageView volUp) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.idleImage = idleImage;
        this.playingAnimation = playingAnimation;
        this.noOfCoins = noOfCoins;
        this.scrollView = scrollView;
        this.imgCardView = imgCardView;
        this.soundImage = soundImage;
        this.soundAnimation = soundAnimation;
        this.txtAudioName = txtAudioName;
        this.playButton = playButton;
        this.loopButton = loopButton;
        this.timerButton = timerButton;
        this.vibrationButton = vibrationButton;
        this.favoriteButton = favoriteButton;
        this.volMute = volMute;
        this.seekbar = seekbar;
        this.volUp = volUp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPlayAudioBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root keeps no parent layout params until the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_play_audio, null, false));
    }

    /**
     * Lookups run in field order, and each goes through find, so the first absent view ends bind
     * with its own resource name. A cast throws ClassCastException where the view with that id has
     * a different type, such as a TextView where an ImageView is declared.
     */
    public static ActivityPlayAudioBinding bind(View rootView) {
        ImageView backButton = (ImageView) find(rootView, R.id.backButton);
        ImageView idleImage = (ImageView) find(rootView, R.id.idleImage);
        LottieAnimationView playingAnimation = (LottieAnimationView) find(rootView, R.id.playingAnimation);
        TextView noOfCoins = (TextView) find(rootView, R.id.noOfCoins);
        ScrollView scrollView = (ScrollView) find(rootView, R.id.scrollView);
        CardView imgCardView = (CardView) find(rootView, R.id.imgCardView);
        ImageView soundImage = (ImageView) find(rootView, R.id.soundImage);
        LottieAnimationView soundAnimation = (LottieAnimationView) find(rootView, R.id.soundAnimation);
        TextView txtAudioName = (TextView) find(rootView, R.id.txtAudioName);
        TextView playButton = (TextView) find(rootView, R.id.playButton);
        TextView loopButton = (TextView) find(rootView, R.id.loopButton);
        ImageView timerButton = (ImageView) find(rootView, R.id.timerButton);
        TextView vibrationButton = (TextView) find(rootView, R.id.vibrationButton);
        ImageView favoriteButton = (ImageView) find(rootView, R.id.favoriteButton);
        ImageView volMute = (ImageView) find(rootView, R.id.volMute);
        SeekBar seekbar = (SeekBar) find(rootView, R.id.seekbar);
        ImageView volUp = (ImageView) find(rootView, R.id.volUp);
        // Arguments follow the constructor's parameter order exactly; keep both lists in step when
        // adding or removing a view.
        return new ActivityPlayAudioBinding(
                (LinearLayout) rootView,
                backButton,
                idleImage,
                playingAnimation,
                noOfCoins,
                scrollView,
                imgCardView,
                soundImage,
                soundAnimation,
                txtAudioName,
                playButton,
                loopButton,
                timerButton,
                vibrationButton,
                favoriteButton,
                volMute,
                seekbar,
                volUp);
    }

    /**
     * Shared by every lookup in bind, so each absent view is reported by its resource name at once
     * rather than surfacing later as a null dereference.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
