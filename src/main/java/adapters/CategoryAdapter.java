/*
 * Displays CategoryItem entries in rows inflated from itemview_pranksoundcategories, picking the
 * displayed name by a language code and showing lock views for locked items. setItems is the only
 * shown way to fill the list and set the language, and it redraws every row. Each bind attaches a
 * CategoryItemClickListener with this adapter and the bound position, and that listener forwards
 * the item to the public listener field, which must be assigned from outside.
 */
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

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Raw list whose elements are cast to CategoryItem on bind and on tap.
     */
    public ArrayList items = new ArrayList();
    public CategoryClickListener listener;
    /**
     * Empty from the constructor, so rows show the default name until setItems supplies a code.
     */
    public String language;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView background;
        public final ImageView icon;
        public final ImageView lockIcon;
        public final View lockedBackground;
        public final TextView name;

        /**
         * The five lookups throw NullPointerException through Intrinsics when an id is missing
         * from the layout.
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
            View lockedBg = view.findViewById(R.id.locked_bg);
            Intrinsics.checkNotNullExpressionValue(lockedBg, "itemView.findViewById(R.id.locked_bg)");
            this.lockedBackground = lockedBg;
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(CategoryItem categoryItem);
    }

    public CategoryAdapter() {
        this.language = "";
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.itemview_pranksoundcategories, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CategoryItem categoryItem = (CategoryItem) this.items.get(position);
        Log.e("position", String.valueOf(position));
        holder.icon.setImageResource(categoryItem.image);
        // The lock views are hidden unless the item is locked.
        int lockVisibility = View.GONE;
        // Only these five exact codes select a translated name. For example, "fr" shows
        // frenchName, while "de", "FR" or "" fall through to name.
        if (Intrinsics.areEqual(this.language, "es")) {
            holder.name.setText(categoryItem.spanishName);
        } else if (Intrinsics.areEqual(this.language, "it")) {
            holder.name.setText(categoryItem.italianName);
        } else if (Intrinsics.areEqual(this.language, "ar")) {
            holder.name.setText(categoryItem.arabicName);
        } else if (Intrinsics.areEqual(this.language, "ja")) {
            holder.name.setText(categoryItem.japaneseName);
        } else if (Intrinsics.areEqual(this.language, "fr")) {
            holder.name.setText(categoryItem.frenchName);
        } else {
            holder.name.setText(categoryItem.name);
        }
        Context context = holder.itemView.getContext();
        // itemBgColor and textViewBgColor are colour resource ids, resolved against the row's
        // context.
        ColorStateList itemBgTint = ColorStateList.valueOf(ContextCompat.getColor(context, categoryItem.itemBgColor));
        holder.background.setBackgroundTintList(itemBgTint);
        Context context2 = holder.itemView.getContext();
        ColorStateList textBgTint = ColorStateList.valueOf(ContextCompat.getColor(context2, categoryItem.textViewBgColor));
        holder.name.setBackgroundTintList(textBgTint);
        // A new listener captures the position. If items move without a rebind, it points at the
        // wrong item.
        holder.icon.setOnClickListener(new CategoryItemClickListener(this, position));
        // This reads the same element as categoryItem above.
        boolean locked = ((CategoryItem) this.items.get(position)).isLocked;
        if (locked) {
            lockVisibility = View.VISIBLE;
        }
        // Both views are set on every bind, so a recycled row that last showed a locked item is
        // hidden again for an unlocked one.
        holder.lockedBackground.setVisibility(lockVisibility);
        holder.lockIcon.setVisibility(lockVisibility);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to categories are not seen.
     * The whole list is redrawn.
     */
    public final void setItems(ArrayList<CategoryItem> categories, String language) {
        this.items.clear();
        this.items.addAll(categories);
        this.language = language;
        notifyDataSetChanged();
    }
}
