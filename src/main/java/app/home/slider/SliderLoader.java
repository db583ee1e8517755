/*
 * Turns a successful slide response into a running image slider on the home fragment. accept
 * copies the image paths of the response's first data entry into the fragment's trackingHistory
 * list and builds a SliderAdapter over that same list. It then configures the fragment's cached
 * imageSlider view and starts its automatic cycling.
 */
package app.home.slider;

import android.content.Context;

import app.adapter.SliderAdapter;
import app.model.SlideImage;
import app.model.SlideResponse;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import retrofit2.Response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class SliderLoader<T> implements Consumer<Response<SlideResponse>> {
    public final HomeLoadAction loader;

    public SliderLoader(HomeLoadAction loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Response<SlideResponse> apiResponse) {
        // Only HTTP 200 is handled; any other status, such as 404 or 500, returns without touching
        // the slider.
        if (apiResponse.raw().code() == 200) {
            SlideResponse data = apiResponse.body();
            // A 200 with no body throws here rather than showing an empty slider.
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Only the first element of getData is read, and an empty data list makes get(0)
            // throw. Each call appends, so two successful responses with three images each leave
            // six paths.
            for (SlideImage image : data.getData().get(0).getImage()) {
                this.loader.fragment.trackingHistory.add(image.getPath());
            }
            Context context = this.loader.fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            SliderAdapter adapter = new SliderAdapter(context);
            List<String> list = loader.fragment.trackingHistory;
            if (list == null) {
                Intrinsics.checkNotNullParameter(list, "sliderItems");
                throw null;
            }
            // The adapter holds the fragment's own list, not a copy, so later changes to
            // trackingHistory reach the adapter.
            adapter.items = list;
            adapter.notifyDataSetChanged();
            ((SliderView) this.loader.fragment.findCachedView(app.resources.ViewIds.imageSlider)).setIndicatorEnabled(false);
            ((SliderView) this.loader.fragment.findCachedView(app.resources.ViewIds.imageSlider)).setIndicatorAnimation(IndicatorAnimationType.WORM);
            ((SliderView) this.loader.fragment.findCachedView(app.resources.ViewIds.imageSlider)).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            SliderView sliderView = (SliderView) this.loader.fragment.findCachedView(app.resources.ViewIds.imageSlider);
            Intrinsics.checkExpressionValueIsNotNull(sliderView, "imageSlider");
            sliderView.setAutoCycleDirection(2);
            SliderView sliderView2 = (SliderView) this.loader.fragment.findCachedView(app.resources.ViewIds.imageSlider);
            Intrinsics.checkExpressionValueIsNotNull(sliderView2, "imageSlider");
            // The slider moves on every 4 seconds.
            sliderView2.setScrollTimeInSec(4);
            ((SliderView) this.loader.fragment.findCachedView(app.resources.ViewIds.imageSlider)).startAutoCycle();
            ((SliderView) this.loader.fragment.findCachedView(app.resources.ViewIds.imageSlider)).setSliderAdapter(adapter);
            ((SliderView) this.loader.fragment.findCachedView(app.resources.ViewIds.imageSlider)).startAutoCycle();
        }
    }
}
