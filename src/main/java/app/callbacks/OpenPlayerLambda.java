/*
 * Opens playAudioActivty for the item at ClickCounter.selectedIndex in items, passing its sound,
 * colours, name and picture as Intent extras. The picture is decoded from its drawable resource
 * and re-encoded as PNG bytes under "img", so the player receives bytes rather than a resource id.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.example.pranksoundsapp.activities.No_of_audios;
import com.example.pranksoundsapp.activities.playAudioActivty;

import counters.ClickCounter;
import model.AudioItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class OpenPlayerLambda extends Lambda implements Function0 {
    public final No_of_audios activity;
    public final ArrayList<AudioItem> items;

    public OpenPlayerLambda(No_of_audios activity, ArrayList<AudioItem> items) {
        super(0);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // selectedIndex must lie within items, or get throws IndexOutOfBoundsException before
        // anything launches; decodeResource returns null for a resource it cannot decode, and
        // compress would then throw.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), (items.get(ClickCounter.selectedIndex)).imageRes);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        final byte[] imageBytes = stream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(imageBytes, "stream.toByteArray()");

        Bundle bundle = new Bundle();
        // Each key reads the same selected item again, so selectedIndex must not change while
        // invoke runs.
        bundle.putInt("audio", (items.get(ClickCounter.selectedIndex)).audioRes);
        bundle.putInt("bgColor", items.get(ClickCounter.selectedIndex).bgColor);
        bundle.putString("name", items.get(ClickCounter.selectedIndex).name);
        bundle.putInt("textBgColor", items.get(ClickCounter.selectedIndex).textBgColor);
        bundle.putByteArray("img", imageBytes);

        Intent intent = new Intent(activity, playAudioActivty.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
