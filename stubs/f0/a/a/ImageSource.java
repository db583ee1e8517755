// Stand-in for EasyImage's ImageSource (pl.aprilapps.easyphotopicker EasyImage.ImageSource) under the
// spelling that DefaultCallback's callers write; f0.a.a.c is the same enum under its obfuscated name.
package f0.a.a;

public enum ImageSource {
    CAMERA, GALLERY
}
