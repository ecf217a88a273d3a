// Stand-in for the XBanner library: a ViewPager of ImageViews with auto play.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Banner: {@code setData} gives the models, {@code setmAdapter} fills each page's ImageView; auto play moves
 * to the next page (wrapping) every 3 s.
 */
public class XBanner extends FrameLayout {

    /** Fills one page. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /**
     * Only the pager is added, so no indicator dots are drawn, unlike XBanner, which shows a point
     * indicator over its pages.
     */
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> models;
    private XBannerAdapter adapter;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = models == null ? 0 : models.size();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            handler.postDelayed(this, 3000);
        }
    };

    private final PagerAdapter pages = new PagerAdapter() {
        @Override
        public int getCount() {
            return models == null ? 0 : models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(view);
            if (adapter != null) adapter.loadBanner(XBanner.this, models.get(position), view, position);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Tips (page titles) are not shown. */
    public void setData(List<?> models, List<String> tips) {
        this.models = models;
        pager.setAdapter(pages);
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(pages);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(listener);
    }

    public int getBannerCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setBannerCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void startAutoPlay() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, 3000);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(next);
    }
}
