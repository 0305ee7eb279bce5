/*
 * Shows a caller-supplied list of AudioItem values in rows inflated from itemlayout_no_of_audios,
 * setting each row's image, name, background resource and two colour tints from the item. Each
 * bind attaches a new AudioClickListener holding this adapter and the row position, and that
 * listener reads items and listener back from the adapter at tap time. setListener must be called
 * before the first tap.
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

import com.example.pranksoundsapp.activities.No_of_audios;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import model.AudioItem;

import java.util.ArrayList;

public final class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioListViewHolder> {
    /**
     * The caller's list itself is kept, not a copy, so changes the caller makes show only after a
     * notify call on this adapter.
     */
    public final ArrayList<AudioItem> items;
    /**
     * Null until setListener runs; AudioClickListener throws if it is still null when a row is
     * tapped.
     */
    public No_of_audios listener;

    public static final class AudioListViewHolder extends RecyclerView.ViewHolder {
        public final View bgAudio;
        public final ImageView bgColor;
        public final ImageView imageView;
        public final TextView name;

        /**
         * Each lookup throws NullPointerException through Intrinsics when the id is absent from
         * the inflated layout.
         */
        public AudioListViewHolder(View view) {
            super(view);

            View categoryImage = view.findViewById(R.id.category_image);
            Intrinsics.checkNotNullExpressionValue(categoryImage, "itemView.findViewById(R.id.category_image)");
            this.imageView = (ImageView) categoryImage;

            View categoryName = view.findViewById(R.id.categoryName);
            Intrinsics.checkNotNullExpressionValue(categoryName, "itemView.findViewById(R.id.categoryName)");
            this.name = (TextView) categoryName;

            View bgColor = view.findViewById(R.id.bgColor);
            Intrinsics.checkNotNullExpressionValue(bgColor, "itemView.findViewById(R.id.bgColor)");
            this.bgColor = (ImageView) bgColor;

            View bgAudio = view.findViewById(R.id.bgAudio);
            Intrinsics.checkNotNullExpressionValue(bgAudio, "itemView.findViewById(R.id.bgAudio)");
            this.bgAudio = bgAudio;
        }
    }

    public AudioListAdapter(ArrayList<AudioItem> items) {
        this.items = items;
    }

    @Override
    public AudioListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.itemlayout_no_of_audios, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new AudioListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AudioListViewHolder holder, int position) {
        // Throws if the list holds null at this index.
        AudioItem audioItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(audioItem, "mList[position]");
        Log.e("position", String.valueOf(position));
        holder.imageView.setImageResource(audioItem.imageRes);
        holder.name.setText(audioItem.name);
        // audioRes is applied as a background resource id, so it must name a drawable resource.
        holder.bgAudio.setBackgroundResource(audioItem.audioRes);
        Context context = holder.itemView.getContext();
        // bgColor and textBgColor are colour resource ids, resolved through ContextCompat.getColor
        // before they become tints.
        ColorStateList bgTint = ColorStateList.valueOf(ContextCompat.getColor(context, audioItem.bgColor));
        holder.bgColor.setBackgroundTintList(bgTint);
        Context context2 = holder.itemView.getContext();
        ColorStateList textBgTint = ColorStateList.valueOf(ContextCompat.getColor(context2, audioItem.textBgColor));
        holder.name.setBackgroundTintList(textBgTint);
        // A new listener captures the position. If the list changes without a rebind, it opens the
        // wrong item or throws.
        holder.imageView.setOnClickListener(new AudioClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * A null argument throws through Intrinsics before the field is replaced.
     */
    public final void setListener(No_of_audios listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
