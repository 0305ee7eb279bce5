package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import items.Item;

import providers.SourceProvider;

import sources.DynamicSource;
import sources.Source;
import sources.StaticSource;

/**
 * A group whose source type is decided by its first item alone.
 */
public final class ItemGroup implements SourceProvider {
    public final List<Item> items;

    public ItemGroup(ArrayList<Item> items) {
        this.items = items;
    }

    @Override
    public List<Item> getItems() {
        return items;
    }

    @Override
    public Source createSource() {
        // The list must be non-empty, since get(0) throws on an empty list. Later items never
        // affect the choice.
        if (items.get(0).isStatic()) {
            return new StaticSource(items);
        } else {
            return new DynamicSource(items);
        }
    }

    @Override
    public boolean isSingleItem() {
        // True only for exactly one item, and that item must be static.
        if (items.size() != 1) return false;
        return items.get(0).isStatic();
    }
}
