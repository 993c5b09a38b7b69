/*
 * Decodes a bitmap from the app's assets and returns null when the asset cannot be opened or
 * decoded; try-with-resources closes the stream either way.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmaps {


    public static Bitmap loadAssetBitmap(Context context, String path) {
        AssetManager am = context.getAssets();
        Bitmap bitmap = null;
        try (InputStream in = am.open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
        }
        return bitmap;
    }


}
