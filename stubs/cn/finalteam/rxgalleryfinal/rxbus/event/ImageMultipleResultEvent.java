// Stand-in for cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent, a replacement
// written from the app's callers: the result of a multiple-image pick, as an ArrayList.
package cn.finalteam.rxgalleryfinal.rxbus.event;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class ImageMultipleResultEvent {
    private final ArrayList<MediaBean> result;

    public ImageMultipleResultEvent(ArrayList<MediaBean> result) {
        this.result = result;
    }

    public List<MediaBean> getResult() {
        return result;
    }
}
