package unnamed;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.elveren.pic.pipcamera.R;

/**
 * The app's question dialogs, in its dialog theme.
 */
public class AlertBuilder {

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context, R.style.AppTheme_Dialog);
        }
    }
}
