package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import entity.CategoryItem;

import java.util.ArrayList;

/**
 * Shows category tiles. Each name is chosen by language code, and a lock overlay appears on locked
 * items.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * This is a raw list. Elements are cast to CategoryItem on read, so any other element type
     * fails at bind.
     */
    public ArrayList items = new ArrayList();
    public CategoryChangeListener listener;
    /**
     * Stays empty until setItems. An empty code falls through to the default name.
     */
    public String language;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView background;
        public final ImageView icon;
        public final ImageView lockIcon;
        public final View lockedBackground;
        public final TextView name;

        /**
         * Each id must exist in the inflated layout with the cast type, or construction fails.
         */
        public CategoryViewHolder(View view) {
            super(view);
            View categoryImageButton = view.findViewById(R.id.category_image);
            Intrinsics.checkNotNullExpressionValue(categoryImageButton, "itemView.findViewById(R.id.category_image)");
            this.icon = (ImageView) categoryImageButton;
            View categoryName = view.findViewById(R.id.categoryName);
            Intrinsics.checkNotNullExpressionValue(categoryName, "itemView.findViewById(R.id.categoryName)");
            this.name = (TextView) categoryName;
            View bgColor = view.findViewById(R.id.bgColor);
            Intrinsics.checkNotNullExpressionValue(bgColor, "itemView.findViewById(R.id.bgColor)");
            this.background = (ImageView) bgColor;
            View lockIcon = view.findViewById(R.id.lock_icon);
            Intrinsics.checkNotNullExpressionValue(lockIcon, "itemView.findViewById(R.id.lock_icon)");
            this.lockIcon = (ImageView) lockIcon;
            View viewById = view.findViewById(R.id.locked_bg);
            Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.locked_bg)");
            this.lockedBackground = viewById;
        }
    }

    public interface CategoryChangeListener {
        void onCategoryClick(CategoryItem categoryItem);
    }

    public CategoryAdapter() {
        this.language = "";
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.itemview_pranksoundcategories, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        CategoryItem categoryItem = (CategoryItem) this.items.get(i);
        Log.e("position", String.valueOf(i));
        categoryViewHolder.icon.setImageResource(categoryItem.image);
        // 8 is View.GONE and 0 is View.VISIBLE. The lock views are hidden unless the item is
        // locked.
        int i2 = 8;
        // Only es, it, ar, ja and fr have their own names. Any other code, including the empty
        // one, uses name.
        if (Intrinsics.areEqual(this.language, "es")) {
            categoryViewHolder.name.setText(categoryItem.spanishName);
        } else if (Intrinsics.areEqual(this.language, "it")) {
            categoryViewHolder.name.setText(categoryItem.italianName);
        } else if (Intrinsics.areEqual(this.language, "ar")) {
            categoryViewHolder.name.setText(categoryItem.arabicName);
        } else if (Intrinsics.areEqual(this.language, "ja")) {
            categoryViewHolder.name.setText(categoryItem.japaneseName);
        } else if (Intrinsics.areEqual(this.language, "fr")) {
            categoryViewHolder.name.setText(categoryItem.frenchName);
        } else {
            categoryViewHolder.name.setText(categoryItem.name);
        }
        Context context = categoryViewHolder.itemView.getContext();
        // Both tints are reset on every bind, so a recycled holder never keeps the previous item's
        // colours.
        ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(context, categoryItem.itemBgColor));
        categoryViewHolder.background.setBackgroundTintList(valueOf);
        Context context2 = categoryViewHolder.itemView.getContext();
        ColorStateList valueOf2 = ColorStateList.valueOf(ContextCompat.getColor(context2, categoryItem.textViewBgColor));
        categoryViewHolder.name.setBackgroundTintList(valueOf2);
        // A new listener captures position i. If items move without a rebind, it points at the
        // wrong item.
        categoryViewHolder.icon.setOnClickListener(new CategoryItemClickListener(this, i));
        boolean z = ((CategoryItem) this.items.get(i)).isLocked;
        if (z) {
            i2 = 0;
        }
        // Visibility is set both ways on every bind, so a recycled holder never shows a stale
        // lock.
        categoryViewHolder.lockedBackground.setVisibility(i2);
        categoryViewHolder.lockIcon.setVisibility(i2);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to arrayList are not seen.
     * The whole list is redrawn.
     */
    public final void setItems(ArrayList<CategoryItem> arrayList, String str) {
        this.items.clear();
        this.items.addAll(arrayList);
        this.language = str;
        notifyDataSetChanged();
    }
}