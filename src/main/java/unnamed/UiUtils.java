/*
 * Small UI helpers: a SimpleAdapter binder that puts the text into CheckedTextView rows, and a
 * dp-to-pixel conversion that uses the app's display density.
 */
package unnamed;

import android.graphics.Color;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.SimpleAdapter;

import com.elveren.pic.pipcamera.App;

public class UiUtils {

    private static String tag = "UI_UTILS";
    private static boolean debugEnabled = false;

    private static CharacterStyle highlightSpan = new ForegroundColorSpan(Color.BLUE);

    public static final SimpleAdapter.ViewBinder checkedTextBinder = new SimpleAdapter.ViewBinder() {
        @Override
        public boolean setViewValue(View view, Object data, String textRepresentation) {
            if (view instanceof CheckedTextView){
                ((CheckedTextView)view).setText(textRepresentation);
                return true;
            }

            // Returning false lets SimpleAdapter bind all other views its default way.
            return false;
        }
    };

    public static int dpToPx(float dp) {
        float px = dp * App.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 3 dp at density 1.5 is 4.5 px, which
        // gives 5.
        return (int) (px + 0.5f);
    }
}
