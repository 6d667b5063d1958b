package com.cylavik.im.utils;

import androidx.core.content.FileProvider;

/**
 * Hands the camera a content Uri for the photo file (authority "<package>.fileProvider", paths in
 * res/xml/im_file_paths.xml).
 */
public class CustomFileProvider extends FileProvider {
}
