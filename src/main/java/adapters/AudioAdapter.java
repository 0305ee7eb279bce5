/*
 * Binds AudioRequest entries into rows inflated from itemlayout_no_of_audios, decoding each
 * entry's image from bytes and tinting the row and label with the entry's colour resources. The
 * list is filled only through update, which replaces the contents and redraws every row. Each bind
 * gives the image view a new AudioItemClickListener that holds this adapter and the bound
 * position. The listener field is public and is not assigned anywhere here, so whoever creates the
 * adapter must set it.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import entity.AudioRequest;

import java.util.ArrayList;

public final class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {
    /**
     * Raw list whose elements are cast to AudioRequest in onBindViewHolder; any other element type
     * fails with ClassCastException when its row is bound.
     */
    public ArrayList items = new ArrayList();
    public AudioItemsListener listener;

    public static final class AudioViewHolder extends RecyclerView.ViewHolder {

        public final View bgAudio;
        public final ImageView bgColor;
        public final ImageView imageView;
        public final TextView name;

        /**
         * Each of the four lookups throws NullPointerException through Intrinsics if the inflated
         * layout lacks that id, so a layout change fails here at creation rather than later at
         * bind.
         */
        public AudioViewHolder(View view) {
            super(view);
            View categoryImageButton = view.findViewById(R.id.category_image);
            Intrinsics.checkNotNullExpressionValue(categoryImageButton, "itemView.findViewById(R.id.category_image)");
            this.imageView = (ImageView) categoryImageButton;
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

    public interface AudioItemsListener {
        void onItemClick(ArrayList<AudioRequest> items, int position);
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.itemlayout_no_of_audios, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AudioViewHolder holder, int position) {
        AudioRequest audioRequest = (AudioRequest) this.items.get(position);
        Log.e("position", String.valueOf(position));
        byte[] imageBytes = audioRequest.image;
        // A null image throws NullPointerException. BitmapFactory.decodeByteArray returns null for
        // bytes it cannot decode, and setImageBitmap(null) then clears the image.
        Intrinsics.checkNotNull(imageBytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        holder.imageView.setImageBitmap(bitmap);
        holder.name.setText(audioRequest.name);
        // audioResource is used as a background resource, replacing any background from a previous bind.
        holder.bgAudio.setBackgroundResource(audioRequest.audioResource);
        Context context = holder.itemView.getContext();
        // itemBgColor and textViewBgColor hold colour resource ids, not colour values.
        // ContextCompat.getColor resolves each one against the row's context, and the result
        // becomes a single-colour tint.
        ColorStateList itemBgTint = ColorStateList.valueOf(ContextCompat.getColor(context, audioRequest.itemBgColor));
        holder.bgColor.setBackgroundTintList(itemBgTint);
        Context context2 = holder.itemView.getContext();
        ColorStateList textBgTint = ColorStateList.valueOf(ContextCompat.getColor(context2, audioRequest.textViewBgColor));
        holder.name.setBackgroundTintList(textBgTint);
        // A new listener captures the position at bind time.
        holder.imageView.setOnClickListener(new AudioItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Shows the given favourites in place of the current ones.
     */
    public final void update(ArrayList<AudioRequest> favourites) {
        // Clearing first makes this a replacement rather than an append. notifyDataSetChanged then
        // rebinds all visible rows, so positions captured by older click listeners are refreshed.
        this.items.clear();
        this.items.addAll(favourites);
        notifyDataSetChanged();
    }
}
