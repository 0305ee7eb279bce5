/*
 * Forwards a tap on a category icon to the adapter's CategoryClickListener, passing the element at
 * the position captured at bind time and read from the adapter's list when the tap happens.
 */
package adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import entity.CategoryItem;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryItemClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CategoryAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        CategoryAdapter.CategoryClickListener listener = adapter.listener;
        // An unassigned listener throws UninitializedPropertyAccessException instead of ignoring
        // the tap.
        if (listener != null) {
            listener.onCategoryClick((CategoryItem) adapter.items.get(position));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
