package com.velderel.boaojinti.entity;

/**
 * 轮播图 item from /boindex/getlbtlist.do: imageurl is relative to Config.IMAGE_BASEURL, link is
 * the page a tap opens.
 */
public class ImageUrlEntity {
    private String imageurl;
    private String link;

    public String getImageurl() {
        return imageurl;
    }

    public String getLink() {
        return link;
    }
}
