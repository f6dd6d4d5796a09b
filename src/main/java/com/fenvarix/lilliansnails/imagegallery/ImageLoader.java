package com.fenvarix.lilliansnails.imagegallery;

/**
 * The type of BookLogin's image-loader field. Images are loaded with Picasso throughout the app,
 * so the field is never set and this class has no members.
 */
public class ImageLoader {
}
