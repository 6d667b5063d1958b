package com.cylavik.im.gallery;

/**
 * The picker's name for the image loader; it is the image module's ImageManager.
 */
public class ImageManager extends com.cylavik.im.image.ImageManager {
}
