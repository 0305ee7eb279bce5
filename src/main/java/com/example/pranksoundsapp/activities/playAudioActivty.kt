/*
 * Plays one sound clip named by the launching intent, looping it for as long as the user holds its
 * image and counting coins while it plays. onCreate reads the extras, styles the bars for night or
 * day mode, binds a seekbar to the music stream volume and hands the timer, loop, vibration,
 * favorite and play buttons to listener classes that take this activity. Those listeners and the
 * view-model observers work through the public @JvmField flags, mediaPlayer, dialog and
 * countDownTimer, so these fields are shared state. Touch down starts playback, vibration and the
 * coin runnable, touch up or cancel undoes all three, and the lifecycle callbacks stop playback
 * and close any open timer dialog.
 */
package com.example.pranksoundsapp.activities

import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.haircutprank.airhorn.fart.funny.pranksounds.R

import counters.ClickCounter

import databinding.ActivityPlayAudioBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import media.LanguagePrefs

import app.callbacks.AudioFlagHandler
import app.callbacks.AudioStateHandler
import app.callbacks.CallbackAdapter
import app.callbacks.FavoriteToggleListener
import app.callbacks.FinishClickListener
import app.callbacks.LoopToggleListener
import app.callbacks.PlayPauseOrDismissListener
import app.callbacks.PlaybackCallbackAdapter
import app.callbacks.TimerClickListener
import app.callbacks.VibrationToggleListener
import app.callbacks.ViewModelActivity

import viewmodel.CategoryViewModel

/**
 * Acts as its own touch listener, so press and release on the sound image drive playback directly;
 * the listener and observer classes get this instance to reach its fields and methods.
 */
class playAudioActivty : ViewModelActivity(), View.OnTouchListener {

    /**
     * Assigned in onCreate before any listener or lifecycle callback reads it.
     */
    lateinit var binding: ActivityPlayAudioBinding

    @JvmField
    var audioRes: Int = 0
    @JvmField
    var audioName: String = ""
    @JvmField
    var timerStep: Int = 0
    @JvmField
    var isPlaying: Boolean = false
    @JvmField
    var isLooping: Boolean = false
    @JvmField
    var isFavorite: Boolean = false
    var isDarkMode: Boolean = false
    @JvmField
    var timerCycleDone: Boolean = false
    /**
     * Cleared when a timer's sound ends, the timer dialog is cancelled or loop is turned off.
     * Kept apart from timerCycleDone, which only the timer button reads and resets, so the step
     * after 30 s stays "off".
     */
    @JvmField
    var timerRunning: Boolean = false
    @JvmField
    var isVibrationOn: Boolean = false
    @JvmField
    var playbackFlag: Boolean = false
    @JvmField
    var favoriteFlag: Boolean = false

    val viewModel: CategoryViewModel by viewModel()

    lateinit var vibrator: Vibrator
    /**
     * The pattern is wait 0, vibrate 500, pause 100, vibrate 350, in ms. With repeat index 0 it
     * loops every 950 ms until vibrator.cancel().
     */
    @JvmField
    val vibrationPattern = longArrayOf(0, 500, 100, 350)
    lateinit var audioManager: AudioManager

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * onPause, onResume and onStop read it whenever dialog is showing, so it must be assigned
     * before the timer dialog is shown, or those reads throw UninitializedPropertyAccessException.
     */
    lateinit var countDownTimer: CountDownTimer
    lateinit var dialog: Dialog

    /**
     * Bound to the main looper, so the coin runnable runs on the UI thread and its reposts stay in
     * order with the removeCallbacks calls made from touch and lifecycle code.
     */
    lateinit var handler: Handler
    @JvmField
    val coinUpdateRunnable = object : Runnable {
        override fun run() {
            viewModel.getCoins().value?.get(0)?.let {
                // The prefix increment changes the entity first, so ClickCounter.coins and the
                // record given to update hold the same new count.
                ClickCounter.coins = ++it.coins
                viewModel.update(it)
            }
            handler.postDelayed(this, 2000)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Set the app language before the layout is inflated
        LanguagePrefs.applyLanguage(this, LanguagePrefs.getLanguage(this))
        binding = ActivityPlayAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Masks uiMode down to its night bits; UI_MODE_NIGHT_UNDEFINED matches neither branch and
        // leaves isDarkMode false, so the light styling is used.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> isDarkMode = true
            // Device is in day mode
            Configuration.UI_MODE_NIGHT_NO -> isDarkMode = false
        }

        if (isDarkMode) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = resources.getColor(R.color.black)
            }
            binding.volMute.setImageResource(R.drawable.volume_mute_white)
            binding.volUp.setImageResource(R.drawable.volume_up_white)
            binding.backButton.setImageResource(R.drawable.arrow_back_white)
        } else {
            // Set status bar color to white
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = resources.getColor(R.color.white)
            // Light status bar makes the system icons dark so they stay visible on the white bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            binding.volMute.setImageResource(R.drawable.volume_mute)
            binding.volUp.setImageResource(R.drawable.volume_up)
            binding.backButton.setImageResource(R.drawable.arrow_back)
        }


        // Created empty here so the isShowing checks in onPause, onResume and onStop always have a
        // dialog to test.
        dialog = Dialog(this)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        handler = Handler(Looper.getMainLooper())


        // Show the current coins value
        binding.noOfCoins.text = ClickCounter.coins.toString()

        viewModel.getCoins().observe(this, CallbackAdapter(this))

        Log.d("TAG", "coins = ${ClickCounter.coins}")


        audioRes = intent.getIntExtra("audio", -1)
        val bgColor = intent.getIntExtra("bgColor", -1)
        val textBgColor = intent.getIntExtra("textBgColor", -1)
        audioName = intent.getStringExtra("name").toString()
        binding.txtAudioName.text = audioName

        binding.imgCardView.backgroundTintList = ContextCompat.getColor(this, bgColor)
            .let { ColorStateList.valueOf(it) }

        // The launching intent must carry the image as encoded bytes; without the "img" extra the
        // !! throws here. The same array is later passed to FavoriteToggleListener.
        val imgByteArr = intent.extras!!.getByteArray("img")!!
        val bitmap = BitmapFactory.decodeByteArray(imgByteArr, 0, imgByteArr.size)
        binding.soundImage.setImageBitmap(bitmap)

        // Sets the filled favorite style and isFavorite at start, before the favoriteState
        // observer is attached further down.
        if (viewModel.isFavorite(audioName)) {
            binding.favoriteButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected4)
            binding.favoriteButton.setImageResource(R.drawable.favorite_filled)
            isFavorite = true
        }

        binding.backButton.setOnClickListener(FinishClickListener(this))

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // The seekbar range is 0 to the stream's maximum index and starts at the current volume,
        // so one seekbar step equals one volume step.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.seekbar.max = maxVolume
        binding.seekbar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for drags and for the programmatic changes made in onKeyDown alike, since
            // fromUser is not checked; flag 0 sets the volume without showing the system volume
            // panel.
            override fun onProgressChanged(seekBar: SeekBar?, newVolume: Int, fromUser: Boolean) {
                Log.e("TAG", "onKeyDown: changed = $newVolume" )

                // Update the system volume with the new value
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Optional: Handle when the user starts dragging the SeekBar
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Optional: Handle when the user stops dragging the SeekBar
            }
        })

        //Setup Timer button
        binding.timerButton.setOnClickListener(TimerClickListener(this))

        // Observe favorite state
        viewModel.favoriteState.observe(this, AudioStateHandler(this))

        // Observe playback state
        viewModel.playbackState.observe(this, AudioFlagHandler(this))

        binding.loopButton.setOnClickListener(LoopToggleListener(this))

        binding.vibrationButton.setOnClickListener(VibrationToggleListener(this))

        binding.favoriteButton.setOnClickListener(
            FavoriteToggleListener(
                this, imgByteArr, bgColor, textBgColor
            )
        )

        binding.soundImage.setOnTouchListener(this)
        binding.soundImage.performClick()

        // Observe playback events
        viewModel.playbackEvents.observe(this, PlaybackCallbackAdapter(this))


        binding.playButton.setOnClickListener(PlayPauseOrDismissListener(0, this))


    }

    /**
     * Returns true for every event so the view keeps receiving the gesture; returning false on
     * ACTION_DOWN would stop the later UP and CANCEL events from arriving.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {

        if (view == binding.soundImage) {

            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.scrollView.isInTouchMode
                    binding.soundAnimation.visibility = View.VISIBLE
                    binding.soundAnimation.playAnimation()
                    binding.playingAnimation.visibility = View.VISIBLE
                    binding.playingAnimation.playAnimation()

                    binding.idleImage.visibility = View.GONE
                    val shake = AnimationUtils.loadAnimation(this, R.anim.image_shake)
                    binding.soundImage.startAnimation(shake)
                    // Disabled only for the length of the hold; both the UP and CANCEL branches
                    // turn it back on.
                    binding.scrollView.isEnabled = false

                    // starting audio here
                    binding.playButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.pause_btn, 0, 0, 0
                    )
                    binding.playButton.text = getString(R.string.tap_to_pause_sound)

                    // The new player loops, so the sound repeats until release calls stopAudio.
                    playLooped(audioRes)

                    if (isVibrationOn) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(
                                vibrationPattern, 0
                            )
                        } else {
                            vibrator.vibrate(vibrationPattern, 0)
                        }
                    }

                    handler.post(coinUpdateRunnable)

                    Log.d("TAG", "coins: ${ClickCounter.coins}")
                }

                // UP and CANCEL do the same reset; CANCEL arrives when a parent takes over the
                // gesture, and without handling it the sound, vibration and coin count would keep
                // running.
                MotionEvent.ACTION_UP -> {
                    binding.playButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.play_btn, 0, 0, 0
                    )
                    binding.scrollView.isEnabled = true
                    binding.playButton.text = getString(R.string.tap_to_play)
                    binding.soundAnimation.cancelAnimation()
                    binding.soundAnimation.visibility = View.GONE
                    binding.idleImage.visibility = View.VISIBLE

                    binding.playingAnimation.cancelAnimation()
                    binding.playingAnimation.visibility = View.GONE
                    binding.soundImage.animation = null

                    // Called whether or not vibration was started; cancelling when nothing
                    // vibrates has no effect.
                    vibrator.cancel()

                    // stoping audio here
                    stopAudio()

                    handler.removeCallbacks(coinUpdateRunnable)

                }

                MotionEvent.ACTION_CANCEL -> {
                    binding.playButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.play_btn, 0, 0, 0
                    )
                    binding.scrollView.isEnabled = true
                    binding.playButton.text = getString(R.string.tap_to_play)
                    binding.soundAnimation.cancelAnimation()
                    binding.soundAnimation.visibility = View.GONE
                    binding.idleImage.visibility = View.VISIBLE

                    binding.playingAnimation.cancelAnimation()
                    binding.playingAnimation.visibility = View.GONE
                    binding.soundImage.animation = null

                    vibrator.cancel()

                    stopAudio()

                    handler.removeCallbacks(coinUpdateRunnable)

                }
            }
        }
        return true
    }

    /**
     * When a player already exists, start resumes it as it was created: resId and the looping
     * setting are not applied again.
     */
    fun playLooped(resId: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, resId)
            mediaPlayer!!.isLooping = true
            mediaPlayer!!.start()
        } else {
            mediaPlayer!!.start()
        }
    }

    /**
     * Same lazy creation as playLooped but without looping, so the clip plays once and stops.
     */
    fun playSingle(resId: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, resId)
            mediaPlayer!!.start()
        } else {
            mediaPlayer!!.start()
        }
    }

    /**
     * stop then release frees the player's native resources, and the reset to null makes the next
     * play call create a new player.
     */
    fun stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /** Run last when a timer's playback ends: coin counting stops, as at the end of other playback. */
    fun handlePlaybackEnd() {
        handler.removeCallbacks(coinUpdateRunnable)
    }

    /**
     * Vibration, audio and the coin runnable are stopped before finish so nothing carries on after
     * the screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (isVibrationOn) {
            vibrator.cancel()
        }
        stopAudio()

        handler.removeCallbacks(coinUpdateRunnable)

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * Volume keys move the seekbar by one step and its change listener sets the stream volume.
     * SeekBar clamps progress to its 0..max range, so presses past either end change nothing.
     * Returning true consumes the key so the system does not also change the volume.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                binding.seekbar.progress += 1
                return true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                binding.seekbar.progress -= 1
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * When the timer dialog is open, its countdown is cancelled, the dialog closed, audio stopped
     * and the timer button set back to its off look.
     */
    override fun onPause() {
        super.onPause()

        if (dialog.isShowing) {
            countDownTimer.cancel()
            dialog.dismiss()

            // stoping audio
            stopAudio()

            binding.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3)
            binding.timerButton.setImageResource(R.drawable.timer_off_icon)
        }

        // Only a player that is currently playing is stopped and released; a player that exists
        // but is not playing is kept.
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
                it.release()
                mediaPlayer = null
            }
        }

        Log.d("TAG", "onPause: ")
    }

    /**
     * Same timer-dialog teardown as onPause, without resetting the timer button look.
     */
    override fun onResume() {
        super.onResume()
        if (dialog.isShowing) {
            countDownTimer.cancel()
            dialog.dismiss()

            // stoping audio
            stopAudio()
        }

        Log.d("TAG", "onResume: ")
    }

    /**
     * Puts the screen back into the idle state that touch up produces, so the play button,
     * animations, vibration and coin count are reset even if no touch-up event arrived before the
     * screen was left.
     */
    override fun onStop() {
        super.onStop()

        if (dialog.isShowing) {
            countDownTimer.cancel()
            dialog.dismiss()

            // stoping audio
            stopAudio()
        }

        binding.playButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.play_btn, 0, 0, 0
        )
        isPlaying = false
        binding.playButton.text = getString(R.string.tap_to_play)
        binding.soundAnimation.cancelAnimation()
        binding.soundAnimation.visibility = View.GONE
        binding.soundImage.animation = null

        binding.playingAnimation.cancelAnimation()
        binding.idleImage.visibility = View.VISIBLE
        binding.playingAnimation.visibility = View.GONE
        vibrator.cancel()

        handler.removeCallbacks(coinUpdateRunnable)

    }
}
