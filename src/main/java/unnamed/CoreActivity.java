package unnamed;

import android.os.Bundle;

import com.elveren.pic.pipcamera.R;

public class CoreActivity extends PipFrameActivity {

    /**
     * Address of the frame store's list, read from the settings (R.string.frame_list_url).
     */
    public String frameListUrl;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        frameListUrl = getString(R.string.frame_list_url);
    }
}
