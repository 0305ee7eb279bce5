package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory that creates view models from a list of initializers, one per view model class.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Kept as passed, so a caller's varargs array stays shared with this factory.
     */
    public final InitializerEntry<?>[] initializers;

    public InitializerViewModelFactory(InitializerEntry<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Always throws; view models are built only through create with extras, which passes the
        // extras on to the initializers.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * Scans every entry rather than stopping at the first match; a null final result raises
     * IllegalArgumentException naming the class.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras givenExtras) {
        MutableCreationExtras extras = new MutableCreationExtras(givenExtras);
        ViewModel viewModel = null;
        // The last initializer registered for the class wins.
        for (InitializerEntry entry : this.initializers) {
            if (Intrinsics.areEqual(entry.clazz, modelClass)) {
                Object created = entry.initializer.invoke(extras);
                if (created instanceof ViewModel) {
                    viewModel = (ViewModel) created;
                } else {
                    // A matching initializer that yields a non-ViewModel clears any earlier match.
                    viewModel = null;
                }
            }
        }

        if (viewModel == null) {
            throw new IllegalArgumentException(new StringBuilder("No initializer set for given class ").append(modelClass.getName()).toString());
        }
        return viewModel;
    }
}