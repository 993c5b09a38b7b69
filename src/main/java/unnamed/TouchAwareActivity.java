/*
 * Reports touches that start outside a chosen view and leaves normal touch handling intact. One
 * view and one listener are registered together, and dispatchTouchEvent checks each first-finger
 * press against that view's visible bounds before passing the event on.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class TouchAwareActivity extends NativeAdActivity {

    public interface OutsideTouchListener{
        void onOutsideTouch(View hitView, MotionEvent event);
    }

    private View outsideView;
    private OutsideTouchListener outsideListener;
    public void setOutsideTouchListener(View outsideView, OutsideTouchListener outsideListener){
        this.outsideView = outsideView;
        this.outsideListener= outsideListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction()== MotionEvent.ACTION_DOWN){
                if(outsideListener!=null && outsideView!=null && outsideView.getVisibility() == View.VISIBLE){
                    Rect outRect = new Rect();
                    outsideView.getGlobalVisibleRect(outRect);

                    // Compares the raw press position, truncated to int, with the global visible
                    // bounds. For example, bounds (100,200)-(300,400) and a press at (50,250) fire
                    // the listener.
                    if(!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())){
                        outsideListener.onOutsideTouch(outsideView,ev);
                    }
                }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void addFrames(final List<StickerItem> items) {
        super.addFrames(items);
    }
}
