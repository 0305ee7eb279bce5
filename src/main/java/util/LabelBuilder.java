package util;

import android.content.Context;

/**
 * Builds a sound's label: the category string followed by the position suffix, e.g. "Cat 2".
 */
public final class LabelBuilder {
    private LabelBuilder() {
    }

    public static String buildLabel(Context context, int stringRes, StringBuilder builder, String suffix) {
        return builder.append(context.getString(stringRes)).append(suffix).toString();
    }
}
