/*
 * Describes a frame sticker: on top of the shared item fields it holds a frame image URL, an
 * overall size, a frame rectangle, a mask image URL and a scene mode. Instances come either from
 * JSON text, whose file names are resolved against a directory, or from the create factory, which
 * takes every value ready-made.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

public class StickerItem extends BaseItem{

    public String frameUrl;
    public Point size;
    public Rect frame;
    public String maskUrl;
    public SceneMode sceneMode;
    public StickerItem() {}

    /**
     * Reads keys in a fixed order, so a JSONException stops at the first missing or mistyped key.
     * Fields read before it keep their values, later ones stay null or 0, and only a stack trace
     * reports the failure. For example, a missing mask object still sets the id, icon, frame and
     * origin but leaves maskUrl and sceneMode null.
     */
    public StickerItem(String dir, String contentStr) {
        super();
        try {
            JSONObject obj = new JSONObject(contentStr);
            this.id = obj.getInt("id");
            this.setIdString(String.valueOf(id));
            // Paths are plain concatenation: dir stickers/a and iconUrl icon.png give
            // stickers/a/icon.png.
            this.setIconUrl(dir +"/" + obj.getString("iconUrl"));
            this.setSource(SourceType.LOCAL);
            JSONObject frameObj = obj.getJSONObject("frame");
            this.setFrameUrl(dir +"/" + frameObj.getString("url"));
            // The overall size comes from the top-level width and height, not from the frame
            // object's values.
            this.setSize(new Point(obj.getInt("width"), obj.getInt("height")));
            this.setFrame(new Rect(/*left*/frameObj.getInt("left"), /*top*/frameObj.getInt("top"),
                    /*width*/frameObj.getInt("width"), /*height*/frameObj.getInt("height")));
            this.setOrigin(ItemOrigin.ORIGIN);
            this.setMaskUrl(dir +"/" + obj.getJSONObject("mask").getString("url"));
            this.sceneMode = SceneMode.SCENE_MODE1;

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Assigns every argument as given, with no checks and no JSON parsing, so nulls pass straight
     * through.
     */
    public static StickerItem create(int id, String idStr, String iconUrl,
                                     SourceType source,
                                     ItemOrigin origin,
                                     String frameUrl,
                                     Point size,
                                     Rect frame,
                                     String maskUrl,
                                     SceneMode sceneMode)
    {
        StickerItem result = new StickerItem();
        result.id = id ;
        result.setIdString(idStr);
        result.setIconUrl(iconUrl);
        result.setSource(source);
        result.setFrameUrl(frameUrl);
        result.setSize(size);
        result.setFrame(frame);
        result.setOrigin(origin);
        result.setMaskUrl(maskUrl);
        result.sceneMode = sceneMode;
        return result;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    public Point getSize() {
        return size;
    }

    public void setSize(Point size) {
        this.size = size;
    }

    public Rect getFrame() {
        return frame;
    }

    public void setFrame(Rect frame) {
        this.frame = frame;
    }

    public String getMaskUrl() {
        return maskUrl;
    }

    public void setMaskUrl(String maskUrl) {
        this.maskUrl = maskUrl;
    }

}
