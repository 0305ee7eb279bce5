/*
 * Checks that an InitializerViewModelFactory built from one InitializerEntry builds that entry's
 * ViewModel class when a ViewModelProvider asks for it. It also checks that the entry's lambda
 * reads the CreationExtras given to the provider, here the name set under NAME.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.junit.Test;

public class InitializerViewModelFactoryTest {
    /**
     * The anonymous subclass makes a key of its own, and the same instance is used both to set the
     * value and to read it back.
     */
    private static final CreationExtras.Key<String> NAME = new CreationExtras.Key<String>() { };

    public static class NamedViewModel extends ViewModel {
        final String name;

        NamedViewModel(String name) {
            this.name = name;
        }
    }

    @Test
    public void buildsTheViewModelFromTheInitializerForItsClassWithTheGivenExtras() {
        InitializerViewModelFactory factory = new InitializerViewModelFactory(
                new InitializerEntry<>(NamedViewModel.class, extras -> new NamedViewModel(extras.get(NAME))));
        androidx.lifecycle.viewmodel.MutableCreationExtras given = new androidx.lifecycle.viewmodel.MutableCreationExtras();
        given.set(NAME, "coins");

        NamedViewModel viewModel = new ViewModelProvider(new ViewModelStore(), factory, given).get(NamedViewModel.class);

        assertEquals("coins", viewModel.name);
    }
}
