// Stand-in for the image slider's IndicatorAnimationType
// (com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType, written
// v.i.a.a.d.d.e by the app): the page indicator's animations.
package v.i.a.a.d.d;

public enum e {
    WORM
}
