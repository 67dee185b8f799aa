/*
 * Pager adapter for a product image carousel that can loop. With looping on and at least two URLs,
 * the page count is the URL count plus two. toRealPosition maps a pager position back to a URL
 * index by shifting by one and wrapping. Head and tail views are created once and reused at
 * positions 1 and count-2. Every page view gets a click listener for the seed and carries its
 * pager position as its view id. Images go through loadImage, which skips a reload when the view
 * already holds the same URL.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.engine.entity.RecommendDetailSeed;
import com.jingdong.app.util.image.JDDisplayImageOptions;
import com.jingdong.common.R;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.widget.ExceptionDrawable;

import java.util.List;

public final class ImageCarouselAdapter extends PagerAdapter {
    /**
     * View tag key under which loadImage records the URL last requested for a view.
     */
    protected static final int lastUrlTagKey = R.id.image_last_url;

    Context context;

    /**
     * While true, getItemPosition reports POSITION_NONE so the pager rebuilds its pages;
     * instantiateItem is the only place in this class that writes it, setting it back to false.
     */
    private boolean needsRefresh;

    private boolean circular;//是否循环

    private ImageView headImageView;
    private ImageView tailImageView;

    private List<String> urls;

    protected JDDisplayImageOptions displayOptions;

    RecommendDetailSeed seed;

    public ImageCarouselAdapter(Context context, List<String> imgList, RecommendDetailSeed seed) {
        this.context = context;
        circular = true;
        urls = imgList;
        this.seed = seed;
        setupEdgeImages();
    }

    @Override
    public void notifyDataSetChanged() {
        // Edge views are set up again before the pager refreshes, so the tail view shows the last
        // URL of the current list.
        setupEdgeImages();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return needsRefresh ? POSITION_NONE : POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        int count = getUrlCount();
        // For example, 3 URLs with looping give 5 pages, while a single URL gives 1 page and an
        // empty or null list gives 0.
        return (canLoop() ? 2 : 0) + count;
    }

    /**
     * 是否循环
     */
    private boolean canLoop() {
        // Looping needs at least two URLs; with one or none, pages map one to one onto URLs.
        return circular && getUrlCount() >= 2;
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * 设置头尾ImageView，实现循环
     */
    private void setupEdgeImages() {
        if (canLoop()) {
            if (headImageView == null) {
                headImageView = createImageView();
            }
            if (tailImageView == null) {
                tailImageView = createImageView();
            }
            // Only the tail view is preloaded here; the head view gets its image when
            // instantiateItem places it.
            loadImage(tailImageView, getUrl(getUrlCount() - 1));
        }
    }

    protected int toRealPosition(int position) {
        int realPosition = position;
        if (circular && getUrlCount() > 1) {
            // With 3 URLs, position 0 gives -1, which wraps to 2 (the last image). Positions 1 to
            // 3 give 0 to 2, and position 4 gives 0 (the first image). This lets the extra edge
            // pages duplicate the opposite ends.
            realPosition = (position - 1) % getUrlCount();
            if (realPosition < 0) {
                realPosition += getUrlCount();
            }
        }
        return realPosition;
    }

    private ImageView createImageView() {
        ImageView imageView = new SimpleDraweeView(context);
        imageView.setPadding(0, 0, 0, 0);
        imageView.setOnClickListener(new CarouselClickListener(this));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView;
        try {
            // The shared head and tail views are used only at positions 1 and count-2; the
            // duplicate edge pages at 0 and count-1 get freshly created views.
            if (circular && headImageView != null && position == 1) {
                imageView = headImageView;
            } else if (circular && tailImageView != null && position == getCount() - 2) {
                imageView = tailImageView;
            } else {
                imageView = createImageView();
            }
            // The view id holds the pager position, which the click listener reads back.
            imageView.setId(position);
            container.addView(imageView);
            loadImage(imageView, getUrl(toRealPosition(position)));
        } catch (Exception exc) {
            imageView = new SimpleDraweeView(context);
        }

        if (needsRefresh) {
            needsRefresh = false;
        }
        return imageView;
    }

    private void loadImage(ImageView imageView, String url) {
        if (displayOptions == null) {
            displayOptions = new JDDisplayImageOptions()
                    .resetViewBeforeLoading(false)
                    .showImageOnFail(new ExceptionDrawable("示例商城"));
        }
        // RGB_565 is applied on every call, including when the options already exist.
        displayOptions.bitmapConfig(Bitmap.Config.RGB_565);
        // The image reloads only when the view has no recorded URL, the URL is null, the URL
        // differs from the recorded one, or the status tag equals 3; otherwise the current image
        // is kept.
        if (imageView.getTag(lastUrlTagKey) == null || url == null || !url.equals(imageView.getTag(lastUrlTagKey)) || imageView.getTag(JDImageUtils.STATUS_TAG) != null && imageView.getTag(JDImageUtils.STATUS_TAG).equals(3)) {
            if (imageView.getTag(lastUrlTagKey) != null) {
                // The last argument is true only for a view's first load, when no URL has been
                // recorded yet.
                JDImageUtils.displayImage(url, (ImageView) imageView, displayOptions, false);
            } else {
                JDImageUtils.displayImage(url, (ImageView) imageView, displayOptions, true);
            }
            imageView.setTag(lastUrlTagKey, url);
        }
    }

    private int getUrlCount() {
        // A null list counts as empty, so getCount returns 0 and looping stays off.
        return urls == null ? 0 : urls.size();
    }

    private String getUrl(int position) {
        return urls.get(position);
    }

}
