/*
 * Serves as the concrete editor screen at the end of a chain of activities that adds outside-touch
 * detection and native ads. onCreate stores the application object and a presenter built with this
 * activity, sets a running flag that stays true until onDestroy, and copies frameListUrl into
 * pipListUrl. The other methods are independent helpers for navigation, a fullscreen switch, a
 * connectivity check, filling a filter list, opening the store page and showing toasts.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.elveren.pic.pipcamera.App;

import java.util.List;

public class EditorActivity extends TouchAwareActivity {

    public EditorPresenter presenter;
    public EditorActivity activity;
    /**
     * Set true in onCreate and false at the start of onDestroy, before the superclass teardown, so
     * anything checking it during teardown already sees false.
     */
    public boolean running;
    public App app;

    /**
     * Starts intentClass with an explicit intent; when finishCurrent is true this activity
     * finishes right after, so Back will not return to it.
     */
    public void openScreen(Class<?> intentClass, boolean finishCurrent){
        Intent intent = new Intent(this,intentClass);
        startActivity(intent);
        if(finishCurrent) finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app =(App)getApplication();
        activity=this;
        presenter = new EditorPresenter(this);
        running = true;
        // pipListUrl keeps the value frameListUrl has at this moment.
        pipListUrl = frameListUrl;
    }

    public void setFullScreen(){
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * The current screen stays on the back stack.
     */
    public void openScreen(Class<?> intentClass) { openScreen(intentClass, false);}
    /**
     * Only VISIBLE counts, so null, INVISIBLE and GONE all give false; the parent views are not
     * checked.
     */
    public boolean isVisibleView(final View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    @Override
    public void addFrames(final List<StickerItem> items) {
        super.addFrames(items);
    }

    /**
     * Returns false when the connectivity service is missing, there is no active network, that
     * network is not connected, or any exception is thrown, which is only printed; the empty if
     * branch keeps the default false.
     */
    public boolean isOnline(){
        boolean isConnected = false;
        try {
            ConnectivityManager manager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if(manager == null ||
               manager.getActiveNetworkInfo() == null ||
               !manager.getActiveNetworkInfo().isConnected()){
            } else {
                isConnected =  true;
            }
        } catch(Exception ex ){
            ex.printStackTrace();
        }
        return isConnected;
    }

    /**
     * Appends 31 entries without clearing the list: 12 code-based filters, each given this
     * activity, then 19 lookup filters named by a relative path under filter/. Brannan, Early
     * bird, Hefe, Lord and Nashville appear in both groups, so names do not identify an entry; its
     * position does.
     */
    public void loadFilters(List<FilterItem> filters) {
        filters.add(new FilterItem("1977", new Filter1977(this)));
        filters.add(new FilterItem("Brannan", new FilterBrannan(this)));
        filters.add(new FilterItem("Early bird", new FilterEarlyBird(this)));
        filters.add(new FilterItem("Hefe", new FilterHefe(this)));
        filters.add(new FilterItem("Inkwell", new FilterInkwell(this)));
        filters.add(new FilterItem("Lomo", new FilterLomo(this)));
        filters.add(new FilterItem("Lord", new FilterLord(this)));
        filters.add(new FilterItem("Nashville", new FilterNashville(this)));
        filters.add(new FilterItem("Toaster", new FilterToaster(this)));
        filters.add(new FilterItem("Valencia", new FilterValencia(this)));
        filters.add(new FilterItem("Walden", new FilterWalden(this)));
        filters.add(new FilterItem("Xproll", new FilterXproll(this)));

        //Lookup Filters
        filters.add(new FilterItem("Abao", "filter/lookup_abao.png"));
        filters.add(new FilterItem("Amatorka", "filter/lookup_amatorka.png"));
        filters.add(new FilterItem("Autumn", "filter/lookup_autumn.png"));
        filters.add(new FilterItem("Beauty", "filter/lookup_beauty1.png"));
        filters.add(new FilterItem("Brannan", "filter/lookup_brannan.png"));
        filters.add(new FilterItem("Classi Clomo", "filter/lookup_classiclomo.png"));
        filters.add(new FilterItem("Coffe", "filter/lookup_coffe.png"));
        filters.add(new FilterItem("Early bird", "filter/lookup_earlybird.png"));
        filters.add(new FilterItem("Foliage", "filter/lookup_foliage.png"));
        filters.add(new FilterItem("Gotham", "filter/lookup_gotham.png"));
        filters.add(new FilterItem("Hefe", "filter/lookup_hefe.png"));
        filters.add(new FilterItem("Lomofi", "filter/lookup_lomofi.png"));
        filters.add(new FilterItem("Lord", "filter/lookup_lord_kelvin.png"));
        filters.add(new FilterItem("Nashville", "filter/lookup_nashville.png"));
        filters.add(new FilterItem("Rixi", "filter/lookup_rixi.png"));
        filters.add(new FilterItem("Satur", "filter/lookup_satur.png"));
        filters.add(new FilterItem("Waldon", "filter/lookup_waldon.png"));
        filters.add(new FilterItem("Xpro", "filter/lookup_xpro.png"));
        filters.add(new FilterItem("Xproii", "filter/lookup_xproii.png"));
    }

    /**
     * Opens the store details page for this package through the market: URI, and if no activity
     * can handle that URI, opens the same page over HTTP. Only the first start is guarded, so a
     * failure in the fallback propagates.
     */
    public void openAppRating() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);

        // FLAG_ACTIVITY_NEW_DOCUMENT is added only from API 21, the level that introduced it; both
        // branches keep the store activity out of the history stack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        } else {
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        }
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException anf) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }
     /**
      * Uses the application object as context; the empty-string concatenation makes a null msg
      * show as the text null.
      */
     public void showToast(String msg){
        Toast.makeText(app,""+ msg, Toast.LENGTH_SHORT).show();
    }
    public String pipListUrl;
}
