package com.example.pranksoundsapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.EnglishLanguageClickListener;
import app.callbacks.FrenchLanguageClickListener;
import app.callbacks.JapaneseLanguageClickListener;
import app.callbacks.LanguageClickListener;
import app.callbacks.PrivacyOrLanguageClickListener;
import app.callbacks.RateOrLanguageClickListener;
import app.callbacks.ShareOrLanguageClickListener;
import databinding.ActivityLanguagesBinding;

/**
 * The language picker: each row saves and applies its language and opens the main screen afresh;
 * back closes the picker.
 */
public final class languages extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLanguagesBinding binding = ActivityLanguagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.english.setOnClickListener(new EnglishLanguageClickListener(this));
        binding.spanish.setOnClickListener(new PrivacyOrLanguageClickListener(0, this));
        binding.italian.setOnClickListener(new RateOrLanguageClickListener(0, this));
        binding.arabic.setOnClickListener(new ShareOrLanguageClickListener(0, this));
        binding.japanese.setOnClickListener(new JapaneseLanguageClickListener(this));
        binding.french.setOnClickListener(new FrenchLanguageClickListener(this));
        binding.back.setOnClickListener(new LanguageClickListener(0, this));
    }

    /** The first step of every language row's click; the picker has nothing to set up first. */
    public final void handleLanguageClick() {
    }
}
