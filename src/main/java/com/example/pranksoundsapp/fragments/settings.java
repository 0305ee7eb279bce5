package com.example.pranksoundsapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.LanguageClickListener;
import app.callbacks.PrivacyOrLanguageClickListener;
import app.callbacks.RateOrLanguageClickListener;
import app.callbacks.ShareOrLanguageClickListener;

import app.ui.helpers.SettingsClickListener;

import viewmodel.CoinStoreViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import androidx.viewbinding.ViewBindings;

import org.koin.core.scope.Scope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import databinding.SettingsBinding;

/**
 * Settings screen. The binding, set in onCreateView, must exist before onViewCreated wires the row
 * listeners.
 */
public final class settings extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public SettingsBinding binding;

    public final ViewModelLazy viewModel;

    public settings() {
        // The owner producer returns this fragment, so the view model store and its factory both
        // resolve against this fragment.
        SettingsOwnerLambda ownerProducer = new SettingsOwnerLambda(this);
        Scope qualifier = AndroidKoinScopeExtKt.getKoinScope(this);
        // Lazily created view model scoped to this fragment
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CoinStoreViewModel.class),
                new SettingsViewModelOwnerLambda(ownerProducer),
                new SettingsViewModelLambda(ownerProducer, qualifier)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view.
        // Attaching it here as well would give it a parent twice.
        View inflate = inflater.inflate(R.layout.fragment_settings, container, false);
        // id always holds the last view looked up, so a failed lookup reports the first missing
        // view by name.
        int id = R.id.adFrame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
        if (frameLayout != null) {
            id = R.id.fav_icon;
            // Some views are only checked for presence and are not kept in the binding.
            if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                id = R.id.favourite;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {
                    id = R.id.lang_icon;
                    if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                        id = R.id.language;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (textView2 != null) {
                            id = R.id.nativeSmallAd;
                            if ((CardView) ViewBindings.findChildViewById(inflate, id) != null) {
                                id = R.id.privacyPolicy;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                if (textView3 != null) {
                                    id = R.id.privacy_policy_icon;
                                    if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                                        id = R.id.rateus;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (textView4 != null) {
                                            id = R.id.rateus_icon;
                                            if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                id = R.id.scrollview;
                                                if ((ScrollView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                    id = R.id.share;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                    if (textView5 != null) {
                                                        id = R.id.share_icon;
                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                            id = R.id.shimmer_view_container;
                                                            if ((ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, id) != null) {
                                                                id = R.id.txt_Settings;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                                    // The layout root must be a LinearLayout, otherwise
                                                                    // this cast throws ClassCastException.
                                                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                                                    SettingsBinding settingsBinding = new SettingsBinding(linearLayout, frameLayout, textView, textView2, textView3, textView4, textView5);
                                                                    this.binding = settingsBinding;
                                                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                                                                    return linearLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent. The layout and this binding code must list
        // the same views.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires click handlers on the five setting rows. It throws if the binding was not set in
     * onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsBinding settingsBinding = this.binding;
        // The binding is re-read before each use. A null binding throws, so the throw on the
        // following line is never reached.
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding.favourite.setOnClickListener(new SettingsClickListener(this));
        SettingsBinding settingsBinding2 = this.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding2.language.setOnClickListener(new LanguageClickListener(1, this));
        SettingsBinding settingsBinding3 = this.binding;
        if (settingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding3.privacyPolicy.setOnClickListener(new PrivacyOrLanguageClickListener(1, this));
        SettingsBinding settingsBinding4 = this.binding;
        if (settingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding4.rateus.setOnClickListener(new RateOrLanguageClickListener(1, this));
        SettingsBinding settingsBinding5 = this.binding;
        if (settingsBinding5 != null) {
            settingsBinding5.share.setOnClickListener(new ShareOrLanguageClickListener(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
