/*
 * Adds horizontal gaps between RecyclerView items. Every item gets spacing on its right and only
 * the first also gets it on its left, so with spacing 8 three items sit as 8|A|8|B|8|C|8, with no
 * doubled gap between neighbours.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position (-1), such as one being removed, gets no left gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = this.spacing;
        } else {
            outRect.left = 0;
        }
        outRect.right = this.spacing;
    }
}
