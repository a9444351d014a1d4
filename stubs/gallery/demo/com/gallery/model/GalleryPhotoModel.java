// Stand-in for gallery.demo.com.gallery.model.GalleryPhotoModel, a replacement written from the
// app's callers: one photo of the gallery, by its url.
package gallery.demo.com.gallery.model;

public class GalleryPhotoModel {
    private final String url;

    public GalleryPhotoModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
