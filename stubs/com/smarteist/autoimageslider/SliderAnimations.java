// Stand-in for the image slider's SliderAnimations (com.smarteist.autoimageslider.SliderAnimations):
// the page transformations.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
