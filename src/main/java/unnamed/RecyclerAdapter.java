/*
 * instantiateItem creates a holder, binds it and adds its view to the container, then returns the
 * holder itself as the page key. destroyItem and isViewFromObject cast that key back to a
 * ViewHolder to remove or match its view. Holders are never reused; each instantiation creates a
 * new one.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager adapter that, like a RecyclerView adapter, creates a view holder per page and
 * binds it to its position.
 */
public abstract class RecyclerAdapter extends PagerAdapter {

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup viewGroup);

    public abstract void onBindViewHolder(ViewHolder viewHolder, int position);

    public abstract int getItemCount();

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Binding before addView fills the page in before it joins the container.
        ViewHolder holder = onCreateViewHolder(container);
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ViewHolder) object).itemView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ViewHolder) object).itemView == view;
    }
}
