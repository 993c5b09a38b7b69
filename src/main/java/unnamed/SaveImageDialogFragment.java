/*
 * Non-cancelable dialog for an EditorActivity host that shows a custom layout under a fixed title
 * with a single Cancel button. onCreate must run first, because onCreateDialog uses the inflater
 * that it caches from the host.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.elveren.pic.pipcamera.R;

public class SaveImageDialogFragment extends DialogFragment {
    private EditorActivity host;
    private LayoutInflater inflater;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.host = (EditorActivity) getActivity();
        this.inflater = this.host.getLayoutInflater();
        getArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // A null root is passed because the AlertDialog supplies the parent, so layout params on
        // the layout's root view are not applied.
        View dialogView = this.inflater.inflate(R.layout.edit_dialog_layout, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this.host, R.style.AppTheme_Dialog).setTitle("Save image..").setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SaveImageDialogFragment.this.dismiss();
            }
        }).setView(dialogView).create();
        // The Cancel button does not exist until the dialog is shown, so its text color is set
        // from this listener rather than after create().
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(SaveImageDialogFragment.this.getResources().getColor(2130968621));
            }
        });
        return alertDialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Any exception, such as showing after the host has saved its state, is logged instead of
        // thrown; in that case setCancelable is skipped.
        try {
            super.show(fragmentManager, tag);
            setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
