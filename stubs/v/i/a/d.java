// Stand-in for the image slider's SliderAnimations (com.smarteist.autoimageslider.SliderAnimations,
// written v.i.a.d by the app): the page transformations.
package v.i.a;

public enum d {
    SIMPLETRANSFORMATION
}
