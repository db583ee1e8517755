package cybelor.com.myanmarpost;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test public void appName() {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals("Myanmar Post", c.getString(R.string.app_name));
    }
}
