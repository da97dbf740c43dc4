package app.evrerex.classes;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

/**
 * Pixel sizes of bitmap drawables, used to size image views before their pictures load.
 */
public class FixControl {

    public static int getImageHeight(Context context, int drawableId) {
        return ((BitmapDrawable) context.getResources().getDrawable(drawableId)).getBitmap().getHeight();
    }

    public static int getImageWidth(Context context, int drawableId) {
        return ((BitmapDrawable) context.getResources().getDrawable(drawableId)).getBitmap().getWidth();
    }
}
