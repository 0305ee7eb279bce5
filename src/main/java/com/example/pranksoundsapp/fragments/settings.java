/*
 * Builds the settings screen and wires its rows. onCreateView inflates fragment_settings, confirms
 * that fifteen child views exist, and stores a SettingsBinding holding the root and the six views
 * used later. onViewCreated then attaches a click listener, given this fragment, to each of five
 * text rows: favourite, language, privacy policy, rate us and share. onViewCreated reads the
 * binding that onCreateView writes, so calling it first throws. The constructor also prepares a
 * lazily created CoinStoreViewModel whose factory uses the fragment's Koin scope.
 */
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

    /**
     * Stays null until onCreateView succeeds; every read in onViewCreated checks it and throws if
     * it is still unset.
     */
    public SettingsBinding binding;

    /**
     * Not resolved in the constructor; ViewModelLazy creates the view model on first access, using
     * the store provider and factory given below.
     */
    public final ViewModelLazy viewModel;

    public settings() {
        // The same owner producer feeds both the store provider and the factory.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The factory resolves dependencies through this fragment's Koin scope.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        // Lazily created view model scoped to this fragment
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CoinStoreViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                new ViewModelLazyFactory(ownerProducer, scope)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // missingId always holds the last view looked up, so a failed lookup reports the first missing
        // view by name.
        int missingId = R.id.adFrame;
        // Each lookup runs only if the previous one succeeded, so the chain stops at the first
        // missing view.
        FrameLayout adFrame = ViewBindings.findChildViewById(view, missingId);
        if (adFrame != null) {
            missingId = R.id.fav_icon;
            // Views that are checked but not kept, such as this icon, only have to exist; the
            // binding keeps just adFrame and the five text rows.
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.favourite;
                TextView favourite = ViewBindings.findChildViewById(view, missingId);
                if (favourite != null) {
                    missingId = R.id.lang_icon;
                    if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = R.id.language;
                        TextView language = ViewBindings.findChildViewById(view, missingId);
                        if (language != null) {
                            missingId = R.id.nativeSmallAd;
                            if ((CardView) ViewBindings.findChildViewById(view, missingId) != null) {
                                missingId = R.id.privacyPolicy;
                                TextView privacyPolicy = ViewBindings.findChildViewById(view, missingId);
                                if (privacyPolicy != null) {
                                    missingId = R.id.privacy_policy_icon;
                                    if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
                                        missingId = R.id.rateus;
                                        TextView rateus = ViewBindings.findChildViewById(view, missingId);
                                        if (rateus != null) {
                                            missingId = R.id.rateus_icon;
                                            if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                missingId = R.id.scrollview;
                                                if ((ScrollView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                    missingId = R.id.share;
                                                    TextView share = ViewBindings.findChildViewById(view, missingId);
                                                    if (share != null) {
                                                        missingId = R.id.share_icon;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                            missingId = R.id.shimmer_view_container;
                                                            if ((ShimmerFrameLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                                                                missingId = R.id.txt_Settings;
                                                                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                                    // Throws ClassCastException if the inflated layout's
                                                                    // root is not a LinearLayout.
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    SettingsBinding settingsBinding = new SettingsBinding(root, adFrame, favourite, language, privacyPolicy, rateus, share);
                                                                    this.binding = settingsBinding;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                    return root;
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
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // full resource name, for example one ending in id/rateus, for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing here means the fragment never returns a view with a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is reread before each listener is set, and each read throws
        // UninitializedPropertyAccessException naming binding if onCreateView has not stored it.
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Unreachable, because the helper always throws; the statement only tells Java that
            // this path ends here.
            throw null;
        }
        // Each listener receives this fragment, so its click handling can act on the fragment that
        // owns the row.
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
            // Share is the last row wired; the null test is reversed here, but an unset binding
            // still throws the same way.
            settingsBinding5.share.setOnClickListener(new ShareOrLanguageClickListener(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
