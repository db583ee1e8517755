// Stand-in for EasyImage's ImageSource (pl.aprilapps.easyphotopicker EasyImage.ImageSource, written
// f0.a.a.c by the app; f0.a.a.ImageSource is the same enum under its other spelling).
package f0.a.a;

public enum c {
    CAMERA, GALLERY
}
