package listeners;

import androidx.lifecycle.Observer;

import com.example.pranksoundsapp.fragments.PrankSounds;

import entity.CategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the categories read from the database in the PrankSounds grid, named in the given
 * language.
 */
public final class CategoryListObserver implements Observer<List<CategoryItem>> {
    public final PrankSounds fragment;
    public final String languageCode;

    public CategoryListObserver(PrankSounds fragment, String languageCode) {
        this.fragment = fragment;
        this.languageCode = languageCode;
    }

    @Override
    public void onChanged(List<CategoryItem> categoryItems) {
        fragment.adapter.setItems(new ArrayList<>(categoryItems), languageCode);
    }
}
