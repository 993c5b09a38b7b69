/*
 * Modal progress dialog configured through its Builder: the builder collects the title, OK text
 * and cancel flags, and the private constructor applies the cancel flags. onCreate inflates the
 * layout and binds the text and click handlers. The close button pauses every FileDownloader
 * download before dismissing, and OK runs okListener when one is set, otherwise it dismisses.
 * Views exist only after onCreate, which Dialog runs on the first show(), so nothing touches them
 * earlier.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elveren.pic.pipcamera.R;
import com.liulishuo.filedownloader.FileDownloader;

public class LoadingDialog extends Dialog {

    private View.OnClickListener okListener;
    private ImageView imageView;
    private ImageView closeButton;
    private Button okButton;

    private TextView titleView;
    private ProgressBar progressBar;
    private RelativeLayout container;
    private boolean initialized = false;
    private Builder builder;
    private AdManager adManager;


    private LoadingDialog(Builder builder) {
        // R.style.AlertDialog supplies the window theme, and the builder's activity is the
        // dialog's context.
        super(builder.activity, R.style.AlertDialog);

        this.builder = builder;
        this.setCancelable(this.builder.cancelable);
        this.setCanceledOnTouchOutside(this.builder.canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog2);
        // A new AdManager is created on each onCreate, bound to the builder's activity.
        adManager = new AdManager(builder.activity);
        imageView = findViewById(R.id.image_view);
        closeButton = findViewById(R.id.close_button);
        okButton = findViewById(R.id.ok_button);
        progressBar = findViewById(R.id.progress_bar);
        container = findViewById(R.id.main_container);

        titleView = findViewById(R.id.title);

        titleView.setText(builder.title);

        okButton.setText(builder.okText);

        // With setCancelable(false), back and outside taps do nothing, so this button, OK or a
        // dismiss() call from code closes the dialog.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pauseAll acts on every download of the shared FileDownloader instance, not only
                // the one this dialog reports on.
                FileDownloader.getImpl().pauseAll();
                LoadingDialog.this.dismiss();
            }
        });

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


            // View elevation exists only from API 21, hence the version check around it.
            okButton.setElevation(4f);
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No builder sets a listener, so OK then just closes the dialog.
                if (LoadingDialog.this.okListener != null) {
                    LoadingDialog.this.okListener.onClick(v);
                } else {
                    LoadingDialog.this.dismiss();
                }
            }
        });

    }
    @Override
    public void show() {
        super.show();
    }

    /**
     * Collects settings for build(). Each build() call makes a new dialog that keeps a reference
     * to this builder and reads its fields in the constructor and in onCreate.
     */
    public static class Builder {


        private EditorActivity activity;
        private String subtitle;
        private String title;
        private CharSequence okText;
        private int gravity;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        public Builder(EditorActivity activity) {
            // Defaults: bottom gravity, with cancelling by back press and by outside touch both
            // enabled.
            this.gravity = Gravity.BOTTOM;
            this.cancelable = true;
            this.canceledOnTouchOutside = true;
            this.activity = activity;
        }


        public Builder setOkText(CharSequence okText) {
            this.okText = okText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            // One flag drives both, so setCancelable(false) also stops cancelling by an outside
            // touch.
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public LoadingDialog build() {
            return new LoadingDialog(this);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
    }
}
