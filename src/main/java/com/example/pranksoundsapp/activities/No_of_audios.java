/*
 * Builds a screen that shows six sound tiles in a three-column grid for the category named by the
 * "CategoryName" intent extra. onCreate first inflates the view binding. It then reads the
 * night-mode bits of the current configuration to style the status bar and back arrow, and applies
 * the saved language through applyLocale. Next it maps the category name to six AudioItems and a
 * title. Finally it hands the list to AudioListAdapter with this activity registered as listener.
 * A missing or unrecognised category leaves the list empty and the title text as the layout set
 * it.
 */
package com.example.pranksoundsapp.activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import util.LabelBuilder;

import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import java.util.ArrayList;
import java.util.Locale;

import app.callbacks.CloseOrDismissListener;
import app.callbacks.ViewModelActivity;

import adapters.AudioListAdapter;

import media.LanguagePrefs;

import model.AudioItem;

import databinding.ActivityNoOfAudiosBinding;

/**
 * Activity built on ViewModelActivity. onCreate builds the whole screen in one pass, and
 * applyLocale is called from onCreate partway through.
 */
public final class No_of_audios extends ViewModelActivity {

   /**
    * Generated view binding for the layout. It is null until onCreate assigns it, and that happens
    * before any of its views (back button, title text, recycler view) is touched.
    */
   public ActivityNoOfAudiosBinding binding;
   /**
    * True only when the configuration reports UI_MODE_NIGHT_YES. It keeps its default of false for
    * NO and for an undefined night mode, so both of those get the light styling.
    */
   public boolean isDarkMode;
   public int count =1;

   /**
    * Order matters here. The content view comes first, then system bar styling, then the locale,
    * then the category lookup that reads strings. The adapter comes last so it receives the list
    * after the switch has filled it.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The Activity lifecycle requires this superclass call. Without it the framework throws once
      // onCreate returns.
      super.onCreate(savedInstanceState);


      // Inflating through the binding creates the views and their typed references in one step.
      // setContentView then attaches that same root, so binding fields and on-screen views are the
      // same objects.
      binding = ActivityNoOfAudiosBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());


      // Masking keeps only the night bits of uiMode and drops the device-type bits, so the result
      // can be compared directly with the UI_MODE_NIGHT constants. For example, a phone in dark
      // theme yields UI_MODE_NIGHT_YES whatever its type bits are.
      int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

      // There is no default branch. UI_MODE_NIGHT_UNDEFINED matches neither case, so the light
      // branch below runs for it.
      switch (nightModeFlags) {
         case Configuration.UI_MODE_NIGHT_YES:
            isDarkMode = true;
            break;
         case Configuration.UI_MODE_NIGHT_NO:
            isDarkMode = false;
            break;


      }


      // Both branches set up the window the same way and differ only in bar color, icon contrast
      // and back-arrow drawable.
      if (isDarkMode){

         //     status set up
         Window window=getWindow();
         // The window must draw system bar backgrounds, and the status bar must not be
         // translucent, for setStatusBarColor to take visible effect. That is why these two flag
         // changes come before the color call.
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         window.setStatusBarColor(getResources().getColor(R.color.black));

         // A white arrow keeps the back button visible against the black bar and dark theme.
         binding.backButton.setImageResource(R.drawable.arrow_back_white);


      }else {
         //     status set up
         Window window = getWindow();
         // Same flag setup as the dark branch, needed before the white status bar color below can
         // show.
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         window.setStatusBarColor(getResources().getColor(R.color.white));

         // Dark status bar icons on the light background
         window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         // Reads back the visibility just set and ORs the light-status-bar flag into it, so the
         // final value has that bit set together with whatever bits the decor view already held.
         window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

         // The dark arrow keeps the back button visible against the white bar and light theme.
         binding.backButton.setImageResource(R.drawable.arrow_back);

      }


      // Called before the category switch so that every getString and label built below resolves
      // in the saved language. Views inflated earlier keep any text they were created with.
      applyLocale();



      // Key that selects the category. It is null when the launching intent has no such extra.
      // Otherwise it is compared verbatim against the English case names below, so spacing and
      // capitalisation must match exactly.
      String categoryName = getIntent().getStringExtra("CategoryName");



      // Back-button clicks go to a CloseOrDismissListener constructed with 0 and this activity.
      binding.backButton.setOnClickListener(new CloseOrDismissListener(0, this));


      // Three columns means each category's six tiles lay out as two full rows of three.
      binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
      // Starts empty, and only a matching case adds to it. A missing or unknown category therefore
      // gives the adapter zero items.
      ArrayList<AudioItem> audioList = new ArrayList<>();



      // Switching on a null String throws NullPointerException, so the whole switch is skipped
      // when the extra is absent.
      if (categoryName != null) {

         // A String switch matches with equals. There is no default case, so an unmatched name
         // adds nothing and leaves the title text as the layout set it.
         switch (categoryName) {
            // Every case follows one template: six AudioItems in suffix order 1 to 6, then the
            // title is set. Each item has a LabelBuilder label made from the category's string
            // resource plus the suffix, one drawable shared by the category, a pair of color
            // resources, and a raw sound resource.
            case "Stun Gun":
               // Each call gets its own new StringBuilder, so no builder is shared between items.
               // Color pairs go by position and are identical in every category: 1
               // Diamond/babyBlueEyes, 2 LemonYellow/DodieYellow, 3 Aquamarine/Turquoise, 4
               // Pink/CarnationPink, 5 YellowGreenCrayola/Inchworm, 6 LavenderBlue/Vodka.
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Stun_Gun, new StringBuilder(), " 1"), R.drawable.shotgun, R.color.Diamond, R.color.babyBlueEyes, R.raw.stungunsound2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Stun_Gun, new StringBuilder(), " 2"),R.drawable.shotgun, R.color.LemonYellow, R.color.DodieYellow, R.raw.stungunsound2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Stun_Gun, new StringBuilder(), " 3"),R.drawable.shotgun, R.color.Aquamarine, R.color.Turquoise, R.raw.stungunsound3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Stun_Gun, new StringBuilder(), " 4"),R.drawable.shotgun, R.color.Pink, R.color.CarnationPink, R.raw.stungunsound4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Stun_Gun, new StringBuilder(), " 5"),R.drawable.shotgun, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.stungunsound5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Stun_Gun, new StringBuilder(), " 6"),R.drawable.shotgun, R.color.LavenderBlue, R.color.Vodka, R.raw.stungunsound6));
               // The title uses the same string resource as the tile labels, so title and tiles
               // follow the same language.
               binding.titleText.setText(getString(R.string.Stun_Gun));
               break;

            // Door Bell: door drawable with raw doorbell1 to doorbell6, matching the suffix
            // numbers 1 to 6.
            case "Door Bell":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Door_Bell, new StringBuilder(), " 1"),R.drawable.door, R.color.Diamond, R.color.babyBlueEyes, R.raw.doorbell1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Door_Bell, new StringBuilder(), " 2"),R.drawable.door, R.color.LemonYellow, R.color.DodieYellow, R.raw.doorbell2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Door_Bell, new StringBuilder(), " 3"),R.drawable.door, R.color.Aquamarine, R.color.Turquoise, R.raw.doorbell3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Door_Bell, new StringBuilder(), " 4"),R.drawable.door, R.color.Pink, R.color.CarnationPink, R.raw.doorbell4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Door_Bell, new StringBuilder(), " 5"),R.drawable.door, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.doorbell5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Door_Bell, new StringBuilder(), " 6"),R.drawable.door, R.color.LavenderBlue, R.color.Vodka, R.raw.doorbell6));
               binding.titleText.setText(getString(R.string.Door_Bell));
               break;


            // Breaking: brokenglass drawable with glassbreakingsound1 to glassbreakingsound6 in
            // suffix order.
            case "Breaking":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Breaking, new StringBuilder(), " 1"),R.drawable.brokenglass, R.color.Diamond, R.color.babyBlueEyes, R.raw.glassbreakingsound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Breaking, new StringBuilder(), " 2"),R.drawable.brokenglass, R.color.LemonYellow, R.color.DodieYellow, R.raw.glassbreakingsound2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Breaking, new StringBuilder(), " 3"),R.drawable.brokenglass, R.color.Aquamarine, R.color.Turquoise, R.raw.glassbreakingsound3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Breaking, new StringBuilder(), " 4"),R.drawable.brokenglass, R.color.Pink, R.color.CarnationPink, R.raw.glassbreakingsound4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Breaking, new StringBuilder(), " 5"),R.drawable.brokenglass, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.glassbreakingsound5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Breaking, new StringBuilder(), " 6"),R.drawable.brokenglass, R.color.LavenderBlue, R.color.Vodka, R.raw.glassbreakingsound6));
               binding.titleText.setText(getString(R.string.Breaking));
               break;


            // Male Sneeze: malesneezing drawable with malesneezingsound1 to malesneezingsound6 in
            // suffix order.
            case "Male Sneeze":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Male_Sneeze, new StringBuilder(), " 1"),R.drawable.malesneezing, R.color.Diamond, R.color.babyBlueEyes, R.raw.malesneezingsound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Male_Sneeze, new StringBuilder(), " 2"),R.drawable.malesneezing, R.color.LemonYellow, R.color.DodieYellow, R.raw.malesneezingsound2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Male_Sneeze, new StringBuilder(), " 3"),R.drawable.malesneezing, R.color.Aquamarine, R.color.Turquoise, R.raw.malesneezingsound3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Male_Sneeze, new StringBuilder(), " 4"),R.drawable.malesneezing, R.color.Pink, R.color.CarnationPink, R.raw.malesneezingsound4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Male_Sneeze, new StringBuilder(), " 5"),R.drawable.malesneezing, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.malesneezingsound5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Male_Sneeze, new StringBuilder(), " 6"),R.drawable.malesneezing, R.color.LavenderBlue, R.color.Vodka, R.raw.malesneezingsound6));
               binding.titleText.setText(getString(R.string.Male_Sneeze));
               break;

            // Baby Sneeze: babysneezing drawable for all six tiles, the positional color pairs,
            // and a title from Baby_Sneeze.
            case "Baby Sneeze":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Baby_Sneeze, new StringBuilder(), " 1"),R.drawable.babysneezing, R.color.Diamond, R.color.babyBlueEyes, R.raw.babysneezesound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Baby_Sneeze, new StringBuilder(), " 2"),R.drawable.babysneezing, R.color.LemonYellow, R.color.DodieYellow, R.raw.babysneezesound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Baby_Sneeze, new StringBuilder(), " 3"),R.drawable.babysneezing, R.color.Aquamarine, R.color.Turquoise, R.raw.babysneezesound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Baby_Sneeze, new StringBuilder(), " 4"),R.drawable.babysneezing, R.color.Pink, R.color.CarnationPink, R.raw.babysneezesound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Baby_Sneeze, new StringBuilder(), " 5"),R.drawable.babysneezing, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.babysneezesound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Baby_Sneeze, new StringBuilder(), " 6"),R.drawable.babysneezing, R.color.LavenderBlue, R.color.Vodka, R.raw.babysneezesound1));
               binding.titleText.setText(getString(R.string.Baby_Sneeze));
               break;

            // Keyed on the exact text "Women Sneeze": femalesneezing drawable with
            // femalesneezesound1 to femalesneezesound6 in suffix order.
            case "Women Sneeze":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Women_Sneeze, new StringBuilder(), " 1"),R.drawable.femalesneezing, R.color.Diamond, R.color.babyBlueEyes, R.raw.femalesneezesound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Women_Sneeze, new StringBuilder(), " 2"),R.drawable.femalesneezing, R.color.LemonYellow, R.color.DodieYellow, R.raw.femalesneezesound2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Women_Sneeze, new StringBuilder(), " 3"),R.drawable.femalesneezing, R.color.Aquamarine, R.color.Turquoise, R.raw.femalesneezesound3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Women_Sneeze, new StringBuilder(), " 4"),R.drawable.femalesneezing, R.color.Pink, R.color.CarnationPink, R.raw.femalesneezesound4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Women_Sneeze, new StringBuilder(), " 5"),R.drawable.femalesneezing, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.femalesneezesound5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Women_Sneeze, new StringBuilder(), " 6"),R.drawable.femalesneezing, R.color.LavenderBlue, R.color.Vodka, R.raw.femalesneezesound6));
               binding.titleText.setText(getString(R.string.Women_Sneeze));
               break;




            // Air Horn: airhorn drawable with airhornaudio1 to airhornaudio6 in suffix order.
            case "Air Horn":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Air_Horn, new StringBuilder(), " 1"),R.drawable.airhorn, R.color.Diamond, R.color.babyBlueEyes, R.raw.airhornaudio1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Air_Horn, new StringBuilder(), " 2"),R.drawable.airhorn, R.color.LemonYellow, R.color.DodieYellow, R.raw.airhornaudio2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Air_Horn, new StringBuilder(), " 3"),R.drawable.airhorn, R.color.Aquamarine, R.color.Turquoise, R.raw.airhornaudio3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Air_Horn, new StringBuilder(), " 4"),R.drawable.airhorn, R.color.Pink, R.color.CarnationPink, R.raw.airhornaudio4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Air_Horn, new StringBuilder(), " 5"),R.drawable.airhorn, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.airhornaudio5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Air_Horn, new StringBuilder(), " 6"),R.drawable.airhorn, R.color.LavenderBlue, R.color.Vodka, R.raw.airhornaudio6));
               binding.titleText.setText(getString(R.string.Air_Horn));
               break;


            // Rooster Voice: hen drawable for all six tiles, with the title from Rooster_Voice.
            case "Rooster Voice":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Rooster_Voice, new StringBuilder(), " 1"),R.drawable.hen, R.color.Diamond, R.color.babyBlueEyes, R.raw.roosteraudio7));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Rooster_Voice, new StringBuilder(), " 2"),R.drawable.hen, R.color.LemonYellow, R.color.DodieYellow, R.raw.roosteraudio8));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Rooster_Voice, new StringBuilder(), " 3"),R.drawable.hen, R.color.Aquamarine, R.color.Turquoise, R.raw.roosteraudio3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Rooster_Voice, new StringBuilder(), " 4"),R.drawable.hen, R.color.Pink, R.color.CarnationPink, R.raw.roosteraudio4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Rooster_Voice, new StringBuilder(), " 5"),R.drawable.hen, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.roosteraudio5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Rooster_Voice, new StringBuilder(), " 6"),R.drawable.hen, R.color.LavenderBlue, R.color.Vodka, R.raw.roosteraudio6));
               binding.titleText.setText(getString(R.string.Rooster_Voice));
               break;

            // Fart Sounds: fart drawable with fartaudio1 to fartaudio6 in suffix order.
            case "Fart Sounds":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Fart_Sounds, new StringBuilder(), " 1"),R.drawable.fart, R.color.Diamond, R.color.babyBlueEyes, R.raw.fartaudio1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Fart_Sounds, new StringBuilder(), " 2"),R.drawable.fart, R.color.LemonYellow, R.color.DodieYellow, R.raw.fartaudio2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Fart_Sounds, new StringBuilder(), " 3"),R.drawable.fart, R.color.Aquamarine, R.color.Turquoise, R.raw.fartaudio3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Fart_Sounds, new StringBuilder(), " 4"),R.drawable.fart, R.color.Pink, R.color.CarnationPink, R.raw.fartaudio4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Fart_Sounds, new StringBuilder(), " 5"),R.drawable.fart, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.fartaudio5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Fart_Sounds, new StringBuilder(), " 6"),R.drawable.fart, R.color.LavenderBlue, R.color.Vodka, R.raw.fartaudio6));
               binding.titleText.setText(getString(R.string.Fart_Sounds));
               break;



            // Toilet Flushing: toiletimg drawable with toiletflushsound1 to toiletflushsound6 in
            // suffix order.
            case "Toilet Flushing":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Toilet_Flushing, new StringBuilder(), " 1"),R.drawable.toiletimg, R.color.Diamond, R.color.babyBlueEyes, R.raw.toiletflushsound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Toilet_Flushing, new StringBuilder(), " 2"),R.drawable.toiletimg, R.color.LemonYellow, R.color.DodieYellow, R.raw.toiletflushsound2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Toilet_Flushing, new StringBuilder(), " 3"),R.drawable.toiletimg, R.color.Aquamarine, R.color.Turquoise, R.raw.toiletflushsound3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Toilet_Flushing, new StringBuilder(), " 4"),R.drawable.toiletimg, R.color.Pink, R.color.CarnationPink, R.raw.toiletflushsound4));
                   audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Toilet_Flushing, new StringBuilder(), " 5"),R.drawable.toiletimg, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.toiletflushsound5));
                   audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Toilet_Flushing, new StringBuilder(), " 6"),R.drawable.toiletimg, R.color.LavenderBlue, R.color.Vodka, R.raw.toiletflushsound6));
                   binding.titleText.setText(getString(R.string.Toilet_Flushing));
               break;




            // Gun Shot: gun drawable with gunshotaudio1 to gunshotaudio6 in suffix order.
            case "Gun Shot":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Gun_Shot, new StringBuilder(), " 1"),R.drawable.gun, R.color.Diamond, R.color.babyBlueEyes, R.raw.gunshotaudio1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Gun_Shot, new StringBuilder(), " 2"),R.drawable.gun, R.color.LemonYellow, R.color.DodieYellow, R.raw.gunshotaudio2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Gun_Shot, new StringBuilder(), " 3"),R.drawable.gun, R.color.Aquamarine, R.color.Turquoise, R.raw.gunshotaudio3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Gun_Shot, new StringBuilder(), " 4"),R.drawable.gun, R.color.Pink, R.color.CarnationPink, R.raw.gunshotaudio4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Gun_Shot, new StringBuilder(), " 5"),R.drawable.gun, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.gunshotaudio5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Gun_Shot, new StringBuilder(), " 6"),R.drawable.gun, R.color.LavenderBlue, R.color.Vodka, R.raw.gunshotaudio6));
               binding.titleText.setText(getString(R.string.Gun_Shot));
                  break;



            // Police: alarmnew drawable with policeaudio1 to policeaudio6 in suffix order.
            case "Police":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Police, new StringBuilder(), " 1"),R.drawable.alarmnew, R.color.Diamond, R.color.babyBlueEyes, R.raw.policeaudio1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Police, new StringBuilder(), " 2"),R.drawable.alarmnew, R.color.LemonYellow, R.color.DodieYellow, R.raw.policeaudio2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Police, new StringBuilder(), " 3"),R.drawable.alarmnew, R.color.Aquamarine, R.color.Turquoise, R.raw.policeaudio3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Police, new StringBuilder(), " 4"),R.drawable.alarmnew, R.color.Pink, R.color.CarnationPink, R.raw.policeaudio4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Police, new StringBuilder(), " 5"),R.drawable.alarmnew, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.policeaudio5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Police, new StringBuilder(), " 6"),R.drawable.alarmnew, R.color.LavenderBlue, R.color.Vodka, R.raw.policeaudio6));
               binding.titleText.setText(getString(R.string.Police));
         break;


            // Hair Trimmer: trimmer drawable for all six tiles, with the title from Hair_Trimmer.
            case "Hair Trimmer":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Hair_Trimmer, new StringBuilder(), " 1"),R.drawable.trimmer, R.color.Diamond, R.color.babyBlueEyes, R.raw.trimmeraudio1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Hair_Trimmer, new StringBuilder(), " 2"),R.drawable.trimmer, R.color.LemonYellow, R.color.DodieYellow, R.raw.trimmeraudio2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Hair_Trimmer, new StringBuilder(), " 3"),R.drawable.trimmer, R.color.Aquamarine, R.color.Turquoise, R.raw.trimmeraudio3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Hair_Trimmer, new StringBuilder(), " 4"),R.drawable.trimmer, R.color.Pink, R.color.CarnationPink, R.raw.trimmeraudio4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Hair_Trimmer, new StringBuilder(), " 5"),R.drawable.trimmer, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.trimmeraudio5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Hair_Trimmer, new StringBuilder(), " 6"),R.drawable.trimmer, R.color.LavenderBlue, R.color.Vodka, R.raw.trimmeraudio3));
               binding.titleText.setText(getString(R.string.Hair_Trimmer));
               break;

            // Scary: scaryghost drawable with scarysound1 to scarysound6 in suffix order.
            case "Scary":

               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Scary, new StringBuilder(), " 1"),R.drawable.scaryghost, R.color.Diamond, R.color.babyBlueEyes, R.raw.scarysound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Scary, new StringBuilder(), " 2"),R.drawable.scaryghost, R.color.LemonYellow, R.color.DodieYellow, R.raw.scarysound2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Scary, new StringBuilder(), " 3"),R.drawable.scaryghost, R.color.Aquamarine, R.color.Turquoise, R.raw.scarysound3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Scary, new StringBuilder(), " 4"),R.drawable.scaryghost, R.color.Pink, R.color.CarnationPink, R.raw.scarysound4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Scary, new StringBuilder(), " 5"),R.drawable.scaryghost, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.scarysound5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Scary, new StringBuilder(), " 6"),R.drawable.scaryghost, R.color.LavenderBlue, R.color.Vodka, R.raw.scarysound6));
               binding.titleText.setText(getString(R.string.Scary));
               break;

            // Cough: womencoughing drawable with coughaudio1 to coughaudio6 in suffix order.
            case "Cough":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cough, new StringBuilder(), " 1"),R.drawable.womencoughing, R.color.Diamond, R.color.babyBlueEyes, R.raw.coughaudio1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cough, new StringBuilder(), " 2"),R.drawable.womencoughing, R.color.LemonYellow, R.color.DodieYellow, R.raw.coughaudio2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cough, new StringBuilder(), " 3"),R.drawable.womencoughing, R.color.Aquamarine, R.color.Turquoise, R.raw.coughaudio3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cough, new StringBuilder(), " 4"),R.drawable.womencoughing, R.color.Pink, R.color.CarnationPink, R.raw.coughaudio4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cough, new StringBuilder(), " 5"),R.drawable.womencoughing, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.coughaudio5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cough, new StringBuilder(), " 6"),R.drawable.womencoughing, R.color.LavenderBlue, R.color.Vodka, R.raw.coughaudio6));
               binding.titleText.setText(getString(R.string.Cough));
               break;

            // Cat: cat drawable for all six tiles, with the title from Cat.
            case "Cat":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cat, new StringBuilder(), " 1"),R.drawable.cat, R.color.Diamond, R.color.babyBlueEyes, R.raw.cataudio1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cat, new StringBuilder(), " 2"),R.drawable.cat, R.color.LemonYellow, R.color.DodieYellow, R.raw.cataudio2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cat, new StringBuilder(), " 3"),R.drawable.cat, R.color.Aquamarine, R.color.Turquoise, R.raw.cataudio3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cat, new StringBuilder(), " 4"),R.drawable.cat, R.color.Pink, R.color.CarnationPink, R.raw.cataudio4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cat, new StringBuilder(), " 5"),R.drawable.cat, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.cataudio5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Cat, new StringBuilder(), " 6"),R.drawable.cat, R.color.LavenderBlue, R.color.Vodka, R.raw.cataudio2));
               binding.titleText.setText(getString(R.string.Cat));
               break;

            // Car: car drawable with carhornaudio1 to carhornaudio6 in suffix order.
            case "Car":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Car, new StringBuilder(), " 1"),R.drawable.car, R.color.Diamond, R.color.babyBlueEyes, R.raw.carhornaudio1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Car, new StringBuilder(), " 2"),R.drawable.car, R.color.LemonYellow, R.color.DodieYellow, R.raw.carhornaudio2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Car, new StringBuilder(), " 3"),R.drawable.car, R.color.Aquamarine, R.color.Turquoise, R.raw.carhornaudio3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Car, new StringBuilder(), " 4"),R.drawable.car, R.color.Pink, R.color.CarnationPink, R.raw.carhornaudio4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Car, new StringBuilder(), " 5"),R.drawable.car, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.carhornaudio5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Car, new StringBuilder(), " 6"),R.drawable.car, R.color.LavenderBlue, R.color.Vodka, R.raw.carhornaudio6));
               binding.titleText.setText(getString(R.string.Car));
               break;

            // Dog: dog drawable with dogsound1 to dogsound6 in suffix order. This is the last
            // case, so any other name leaves the switch with the list still empty.
            case "Dog":
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Dog, new StringBuilder(), " 1"),R.drawable.dog, R.color.Diamond, R.color.babyBlueEyes, R.raw.dogsound1));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Dog, new StringBuilder(), " 2"),R.drawable.dog, R.color.LemonYellow, R.color.DodieYellow, R.raw.dogsound2));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Dog, new StringBuilder(), " 3"),R.drawable.dog, R.color.Aquamarine, R.color.Turquoise, R.raw.dogsound3));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Dog, new StringBuilder(), " 4"),R.drawable.dog, R.color.Pink, R.color.CarnationPink, R.raw.dogsound4));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Dog, new StringBuilder(), " 5"),R.drawable.dog, R.color.YellowGreenCrayola, R.color.Inchworm, R.raw.dogsound5));
               audioList.add(new AudioItem(LabelBuilder.buildLabel(this, R.string.Dog, new StringBuilder(), " 6"),R.drawable.dog, R.color.LavenderBlue, R.color.Vodka, R.raw.dogsound6));
               binding.titleText.setText(getString(R.string.Dog));
               break;



         }


      }

      // Created after the switch so it is handed the filled list, or the empty one when no case
      // matched.
      AudioListAdapter adapter = new



              AudioListAdapter(audioList);
      // Registers this activity as the adapter's listener by passing the activity itself.
      adapter.setListener(this);
      // Attached after the layout manager is set, so the grid already has its three-column layout
      // when items are bound.
      binding.recyclerView.setAdapter(adapter);
   }

   // Applies the saved app language to the resources.
   public final void applyLocale() {
      // The language saved through LanguagePrefs for this context becomes the language part of the
      // new Locale.
      String lang = LanguagePrefs.getLanguage(this);
      Locale locale = new Locale(lang);
      // Works on this activity's Resources, so only lookups made through this Resources object see
      // the change.
      Resources res = getResources();
      DisplayMetrics dm = res.getDisplayMetrics();
      // The configuration object is changed in place and then passed back, together with the
      // current display metrics, which are left as they are.
      Configuration conf = res.getConfiguration();
      conf.locale = locale;
      // Pushes the changed locale into the resources. Strings fetched afterwards, such as the
      // category titles and labels in onCreate, resolve with it.
      res.updateConfiguration(conf, dm);
   }

}
