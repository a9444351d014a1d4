// Stand-in for cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType, a replacement written from
// the app's callers: the image loader a caller names for the picker. The stand-in picker hands the
// choice to the system's own image chooser and so shows no thumbnails of its own.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    FRESCO,
    GLIDE
}
