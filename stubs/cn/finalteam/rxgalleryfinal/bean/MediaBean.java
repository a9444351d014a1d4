// Stand-in for cn.finalteam.rxgalleryfinal.bean.MediaBean, a replacement written from the app's
// callers: one picked image, as a file path.
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {
    private final String originalPath;

    public MediaBean(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
