// Stand-in for cn.finalteam.rxgalleryfinal.bean.ImageCropBean, a replacement written from the
// app's callers: the picked image after cropping. The stand-in has no cropping engine, so the crop
// path is the path of the picked image's copy.
package cn.finalteam.rxgalleryfinal.bean;

public class ImageCropBean {
    private final String cropPath;

    public ImageCropBean(String cropPath) {
        this.cropPath = cropPath;
    }

    public String getCropPath() {
        return cropPath;
    }
}
