/*
 * Dialog fragment that lists downloadable items in a two-column grid and installs the one the user
 * taps. onViewCreated binds the views and calls loadData, which either fetches the list over HTTP
 * or reads the copy cached in preferences. Both routes feed addItems, which fills the items list
 * shared with the adapter. Tapping a card runs downloadItem: it checks the target path, shows a
 * LoadingDialog, downloads a zip with FileDownloader, then removes the item and extracts the zip
 * into a folder named by the item id. On dismissal, the DismissCallback fires only if an
 * extraction succeeded.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.elveren.pic.pipcamera.R;
import com.elveren.pic.pipcamera.view.GRView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

public class PipListDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The same list object is handed to PipAdapter, so additions and removals here show up after
     * notifyDataSetChanged.
     */
    List<PipItem> items = new ArrayList<>();
    /**
     * Holds the id returned by FileDownloader's start() for the latest download.
     */
    int downloadId;
    //android:  reference to RecyclerView from layout
    private GRView recyclerView;
    //android:  reference to root layout, we may say the entire layout
    private View rootView;
    private PipAdapter adapter;
    TextView emptyText;
    ProgressBar progressBar;
    ImageView refreshButton;
    private DismissCallback callback;
    /**
     * Becomes true only after a zip has been extracted; onDismiss checks it before calling back.
     */
    private boolean unzipped;
    private boolean hasData = false;
    /**
     * loadData shows the spinner for a network fetch only while this is 0; onCreate sets it to 0.
     */
    private int requestCount = 0;
    private boolean downloading;
    private LoadingDialog progressDialog;

    EditorActivity host;
    /**
     * Ids to leave out of the list. addItems calls indexOf on this list, so setExcludedIds must
     * run before the view is created.
     */
    private List<Integer> excludedIds;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (callback != null && unzipped)
            callback.onDismissed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog5);
        requestCount = 0;
    }

    public static PipListDialog newInstance(DismissCallback c) {
        PipListDialog fragment = new PipListDialog();
        fragment.setCallback(c);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        // The inflated root is kept so that initViews can find child views in it.
        return rootView = inflater.inflate(R.layout.pip_list_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the hosting activity to be an EditorActivity; loadData and the
        // download code read its app, its running flag and its list URL.
        host = (EditorActivity) getActivity();
        initViews();
        loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by this point, so its enter and exit animations can be set.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Theme_Dialog3;
    }

    public void setExcludedIds(List<Integer> ids) {
        this.excludedIds = ids;
    }

    private void loadData() {
        // There are three routes. Offline, the cache is read. Online with a fresh, non-empty
        // cache, the cache is also read. Online with a stale or empty cache, the list is fetched.
        // For example, with a list fetched 3 hours ago and its data still cached, the list comes
        // from preferences and no request is made.
        if (host.isOnline()) {
            if (AppUtils.shouldRefresh(host.app, PrefsHelper.PrefKeys.pipCallKey, PrefsHelper.PrefKeys.pipDataKey)) {
                if (requestCount == 0)
                    setLoading(true);

                DeviceReporter.reportEvent("API Call");
                AsyncHttpClient client = new AsyncHttpClient();

                RequestParams params = new RequestParams();
                params.put("data",0);
                // Sends a GET to the host's list URL with the single query parameter data=0; every
                // outcome below hides the spinner.
                client.get(host.pipListUrl, params, new AsyncHttpResponseHandler() {

                    @Override
                    public void onRetry(int code) {

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                        try {
                            // The body must be a JSON object with an integer "status". Only status
                            // 1 is passed to saveResponse; any other body shows the cached list.
                            JSONObject data = new JSONObject(new String(responseBody));

                            int status = data.getInt("status");

                            if (status == 1) {
                                setLoading(false);
                                saveResponse(new String(responseBody));
                            } else {
                                setLoading(false);
                                loadCachedData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            setLoading(false);
                            loadCachedData();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        error.printStackTrace();
                        // The cached list is shown only while host.running is true; otherwise the
                        // failure is only printed.
                        if (host.running) {
                            setLoading(false);

                            loadCachedData();
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
            } else {
                setLoading(false);
                loadCachedData();

            }
        } else {
            setLoading(false);
            loadCachedData();
        }
    }

    private void loadCachedData() {
        try {
            // saveResponse caches the bare "data" array, so the cache is read back as a JSONArray.
            // When nothing parseable is stored, the exception is printed, addItems is skipped and
            // no adapter is set up.
            addItems(new JSONArray(host.app.prefs.getString(PrefsHelper.PrefKeys.pipDataKey, "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void saveResponse(String response) {
        try {
            JSONObject data = new JSONObject(response);
            JSONArray jArray = data.getJSONArray("data");
            addItems(jArray);
            hasData = jArray.length() > 0;
            // The time stamp and the cache are written only after the "data" array has parsed. A
            // response without that array throws first, so neither is written and the next open
            // fetches again.
            AppUtils.markTime(host.app, PrefsHelper.PrefKeys.pipCallKey);
            host.app.prefs.putString(PrefsHelper.PrefKeys.pipDataKey, jArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        progressBar = rootView.findViewById(R.id.progress);
        emptyText = rootView.findViewById(R.id.empty_text);
        refreshButton = rootView.findViewById(R.id.refresh_button);
        // The button with id refresh_button only dismisses the dialog; it does not reload the
        // list.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Fields are read by key position, not by name: the first key is the integer id, then base
     * URL, thumbnail path and file name. This relies on the order JSONObject.keys() yields. An
     * element with fewer than four keys throws and ends the loop, and any later elements are
     * skipped.
     */
    public void addItems(JSONArray arr) {

        try {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject pack = arr.getJSONObject(i);
                List<String> keys = new ArrayList<>();
                Iterator<String> packKeys = pack.keys();
                while (packKeys.hasNext()) {
                    keys.add(packKeys.next());
                }
                // An item is added only when its id is absent from excludedIds; if the same id
                // appears twice in the array, both entries are added.
                if (excludedIds.indexOf(pack.getInt(keys.get(0))) == -1) {
                    items.add(new PipItem(pack.getInt(keys.get(0)), pack.getString(keys.get(1)), pack.getString(keys.get(2)),
                            pack.getString(keys.get(3))));
                }

            }
        } catch (Exception e) {
            // The first failing element abandons the rest of the array, but the adapter step below
            // still runs with whatever was added.
            DeviceReporter.reportEvent(new ReportBuilder("Decrypt").putAttribute("error", e.getMessage()));
            e.printStackTrace();
        }
        // The first call builds the adapter; later calls only refresh the one already bound.
        if (adapter == null) {
            setupAdapter();
        } else {
            adapter.notifyDataSetChanged();

        }
    }

    private void setupAdapter() {

        try {

            // Nothing is set up unless the host is running; otherwise adapter stays null and the
            // next addItems call tries again.
            if (host.running) {
                //first, create an instance of adapter
                adapter = new PipAdapter(host, items);

                //create (and setup) layout manager to be attached for RecyclerView
                final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

                //create an instance of adapter
                adapter = new PipAdapter(getContext(), items);

                //attach layout manager
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                // Replays the RecyclerView's layout animation, if one is set, on its next layout
                // pass.
                recyclerView.scheduleLayoutAnimation();
                // The empty text is decided only here, from the list size at the moment the
                // adapter is first set up.
                if (items.size() <= 0) {
                    setEmptyVisible(true);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // A missing resource during setup closes the dialog instead of showing a broken list.
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void setCallback(DismissCallback callback) {
        this.callback = callback;
    }

    public void setLoading(boolean loading) {
        // Uses GONE rather than INVISIBLE, so the hidden spinner takes no space.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void setEmptyVisible(boolean visible) {
        emptyText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * index is the card's adapter position, and it also indexes items because the adapter shares
     * that list.
     */
    public void downloadItem(final int index) {
        final PipListDialog.PipItem item = items.get(index);
        File zipFolder = new File(PipListDialog.this.getActivity().getFilesDir().getAbsolutePath() + "/zip/");
        // The file name comes from the server, so the path is resolved first: a name such as
        // "../x.zip" lands outside zip/, and the method returns with no dialog and no download.
        if (!isInsideFolder(zipFolder, new File(zipFolder, item.getFileName()))) {
            return;
        }

        // The dialog is built and shown before the download starts, and it is dismissed from the
        // error or completed callback.
        progressDialog = new LoadingDialog.Builder(host)
                .setOkText("Ok")
                .setTitle("Downloading..")
                .setSubtitle("Download Successfully!!")
                .setCancelable(false)
                .build();
        progressDialog.show();

        final String url = item.getDownloadUrl();
        // This is the same path that was checked above, with the server's file name kept as it is.
        String savePath = PipListDialog.this.getActivity().getFilesDir().getAbsolutePath() + "/zip/" + item.getFileName();
        downloading = true;
        DeviceReporter.reportEvent("PIP Downloaded");

        // Allows up to 300 progress callbacks and samples speed at least 400 ms apart. start()
        // queues the task and returns its id; the listener callbacks below come after this method
        // has returned.
        downloadId = FileDownloader.getImpl().create(url)
                .setPath(savePath,false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag("asd")
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int done, int total) {
                        super.progress(task, done, total);
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        super.blockComplete(task);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable error) {
                        super.error(task, error);

                        // On error the item stays in the list, so the user can tap it again.
                        downloading = false;
                        progressDialog.dismiss();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        downloading = false;
                        // remove(Object) matches by identity here, because PipItem does not
                        // override equals.
                        items.remove(item);
                        progressDialog.dismiss();
                        Toast.makeText(host,"Download Successfully!!",Toast.LENGTH_SHORT).show();
                        adapter.notifyDataSetChanged();
                        try {
                            // The zip is extracted into data/<id>/. If extraction throws, unzipped
                            // stays false, although the item has already left the list.
                            ZipExtractor zipFile = new ZipExtractor(PipListDialog.this.getActivity().getFilesDir().getAbsolutePath() + "/zip/" + item.getFileName());
                            zipFile.extractTo(PipListDialog.this.getActivity().getFilesDir().getAbsolutePath() + "/data/" + item.id + "/");
                            unzipped = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .start();

    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. The added separator
     * keeps sibling folders out: for base /f/zip the prefix is "/f/zip/", so /f/zip2/a fails. An
     * IOException counts as outside.
     */
    static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Binds each PipItem to a card; its items field is the dialog's own list, not a copy.
     */
    public class PipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<PipItem> items = new ArrayList<>();
        private Context context;

        public PipAdapter(Context context, List<PipItem> paths) {
            this.context = context;
            this.items = paths;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every row uses the same card layout.
            return new PipViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final PipItem item = items.get(position);
            PipViewHolder effectHolder = (PipViewHolder) holder;
            // The thumbnail source is getThumbnailUrl(), which is baseUrl and thumbnailPath joined
            // together.
            Glide.with(context)
                    .load(item.getThumbnailUrl())
                    .into(effectHolder.thumbnail);
            // The title view is always hidden, so only the thumbnail shows.
            effectHolder.titleView.setVisibility(View.GONE);

        }

        class PipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView thumbnail;
            TextView titleView;
            CardView card;

            PipViewHolder(ViewGroup parent) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pip_list_item, parent, false));
                thumbnail = itemView.findViewById(R.id.thumbnail);
                titleView = itemView.findViewById(R.id.title);
                card = itemView.findViewById(R.id.card);
                card.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's position in the shared list at the moment of
                // the click.
                downloadItem(getAdapterPosition());
            }
        }
    }

    /**
     * A non-static inner class, so each item holds a reference to its enclosing dialog.
     */
    public class PipItem {

        int id;
        String baseUrl;
        String thumbnailPath;
        String fileName;

        public PipItem(int id, String baseUrl, String thumbnailPath, String fileName) {
            this.id = id;
            this.baseUrl = baseUrl;
            this.thumbnailPath = thumbnailPath;
            this.fileName = fileName;
        }

        public String getFileName() {
            return fileName;
        }

        /**
         * Plain concatenation with no separator. Base URL "t/" and file name "f.zip" give "t/f.zip"
         * from getDownloadUrl.
         */
        public String getThumbnailUrl() {
            return baseUrl + thumbnailPath;
        }

        public String getDownloadUrl() {
            return baseUrl + fileName;
        }
    }

    /**
     * Implemented by the caller of newInstance; onDismissed runs when the dialog closes after at
     * least one successful extraction.
     */
    public interface DismissCallback {
        void onDismissed();
    }
}
