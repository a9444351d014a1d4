/*
 * Shows a photo preview screen. The static launcher packs a start index and a URL list into intent
 * extras, and onCreate reads them back and wraps each URL in a GalleryPhotoModel. Glide loads the
 * chosen URL into a placeholder ImageView, and 300 ms later the index, the models and that view
 * are handed to GalleryView.showPhotoGallery.
 */
package gallery.demo.com.gallery;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import gallery.demo.com.gallery.model.GalleryPhotoModel;
import gallery.demo.com.gallery.view.GalleryView;

import java.util.ArrayList;
import java.util.List;

public class PicPreviewActivity extends AppCompatActivity {
    /**
     * Both keys are shared by the launcher and onCreate, so renaming one side alone drops that
     * extra.
     */
    public static final String INTENT_POSITION_KEY = "intent_position_key";
    public static final String INTENT_URL_KEY = "intent_url_key";

    private GalleryView photoGalleryView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_preview);
        photoGalleryView = (GalleryView) findViewById(R.id.photo_gallery_view);
        final ImageView mImageView = (ImageView) findViewById(R.id.gallery_image_view);
        ImageView pl_finish = (ImageView) findViewById(R.id.pl_finish);
        pl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // getInt yields 0 when the key is absent, so a missing index opens the first photo.
        final int position = extras.getInt(INTENT_POSITION_KEY);
        final List<String> urls = extras.getStringArrayList(INTENT_URL_KEY);
        // An empty or missing list returns early, so only the close button works.
        if (urls == null || urls.size() < 1) {
            return;
        }
        final List<GalleryPhotoModel> urlList = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            GalleryPhotoModel galleryPhotoModel = new GalleryPhotoModel(urls.get(i));
            urlList.add(galleryPhotoModel);
        }
        // An out-of-range index skips only the placeholder load. For example, index 5 with 3 URLs
        // loads nothing here, but the gallery is still called with 5.
        if (position >= 0 && position < urls.size()) {
            Glide.with(this).load(urls.get(position)).into(mImageView);
        }
        // The Handler is created on the main thread, so the gallery call runs there once onCreate
        // has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                photoGalleryView.showPhotoGallery(position, urlList, mImageView);
            }
        }, 300);

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (intent == null) {
            return;
        }
        ComponentName componentName = intent.getComponent();
        // Intents without an explicit component keep the default transition; only explicit targets
        // fade.
        if (componentName == null) {
            return;
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    public static void startActivity(Context context, int position, ArrayList<String> urls) {
        Intent intent = new Intent(context, PicPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(INTENT_POSITION_KEY, position);
        bundle.putStringArrayList(INTENT_URL_KEY, urls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
