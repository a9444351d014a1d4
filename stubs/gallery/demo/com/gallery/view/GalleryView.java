// Stand-in for gallery.demo.com.gallery.view.GalleryView, a replacement written from the app's
// callers: a pager of photos, loaded by Glide, that takes the place of the single preview image
// once it is shown.
package gallery.demo.com.gallery.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import gallery.demo.com.gallery.model.GalleryPhotoModel;

import java.util.List;

public class GalleryView extends FrameLayout {
    private final ViewPager viewPager;

    public GalleryView(Context context) {
        this(context, null);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the photos from the one at position (the pager keeps it within the list), and hides
     * the preview image that stood in for the gallery until now.
     */
    public void showPhotoGallery(int position, final List<GalleryPhotoModel> photos, ImageView previewImage) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setBackgroundColor(Color.BLACK);
                Glide.with(getContext()).load(photos.get(index).getUrl()).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(position, false);
        setVisibility(VISIBLE);
        if (previewImage != null) {
            previewImage.setVisibility(GONE);
        }
    }
}
