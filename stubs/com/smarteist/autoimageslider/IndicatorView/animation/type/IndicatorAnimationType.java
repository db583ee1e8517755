// Stand-in for the image slider's IndicatorAnimationType
// (com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType): the page
// indicator's animations.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
