/*
 * Pushes each favourites list the observed data emits into the grid's adapter.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.example.pranksoundsapp.activities.favoritesActivity;

import entity.AudioRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the favourites read from the database in the favourites grid.
 */
public final class FavouritesListObserver implements Observer {
    public final favoritesActivity activity;

    public FavouritesListObserver(favoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object favourites) {
        // The cast expects a List of AudioRequest; the new ArrayList gives the adapter its own
        // copy rather than the emitted list.
        activity.audioAdapter.update(new ArrayList<AudioRequest>((List<AudioRequest>) favourites));
    }
}
