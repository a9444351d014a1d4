// Part of the stand-in for cn.finalteam.rxgalleryfinal, written from the app's callers: a screen
// with no view of its own that asks the system for images (ACTION_GET_CONTENT), copies each picked
// one into the app's cache dir, hands the copies' paths to the open pick's subscriber, and
// finishes. Nothing is delivered when the pick is cancelled.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        RxGalleryFinal pick = RxGalleryFinal.current;
        if (pick == null) {
            finish();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (!pick.radio && pick.maxSize > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Log.e("ImagePickerActivity", "no app picks images", e);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RxGalleryFinal pick = RxGalleryFinal.current;
        RxGalleryFinal.current = null;
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null
                && pick != null && pick.subscriber != null) {
            int max = pick.radio ? 1 : Math.max(pick.maxSize, 1);
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<MediaBean> beans = new ArrayList<>();
            for (int i = 0; i < uris.size(); i++) {
                String path = copyToCache(uris.get(i), i);
                if (path != null) {
                    beans.add(new MediaBean(path));
                }
            }
            if (pick.radio) {
                if (!beans.isEmpty()) {
                    pick.subscriber.deliver(new ImageRadioResultEvent(new ImageCropBean(beans.get(0).getOriginalPath())));
                }
            } else {
                pick.subscriber.deliver(new ImageMultipleResultEvent(beans));
            }
        }
        finish();
    }

    /**
     * Returns the copy's path, or null when the content can't be read.
     */
    private String copyToCache(Uri uri, int index) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index + "."
                + (extension == null ? "jpg" : extension));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no content");
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("ImagePickerActivity", "could not copy " + uri, e);
            file.delete();
            return null;
        }
    }
}
