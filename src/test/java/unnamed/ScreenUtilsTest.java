/*
 * Checks that ScreenUtils.cropBitmapToScreen crops a bitmap to the aspect ratio of the screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class ScreenUtilsTest {

    private static Bitmap crop(int width, int height) {
        Context context = RuntimeEnvironment.getApplication();
        return ScreenUtils.cropBitmapToScreen(context, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void portraitScreenCropsToItsShape() {
        // The qualifiers give a 400 by 800 px portrait screen at mdpi, a ratio of 1:2. A 1000x600
        // bitmap keeps its height and narrows to 300, and a 300x1000 bitmap keeps its width and
        // shortens to 600.
        assertSize(300, 600, crop(1000, 600));
        assertSize(300, 600, crop(300, 1000));
    }

    @Test
    public void landscapeScreenCropsToItsShape() {
        RuntimeEnvironment.setQualifiers("+land");
        // +land swaps the screen to 800 by 400, a ratio of 2:1, so a 1000x600 bitmap keeps its
        // width and drops to height 500.
        assertSize(1000, 500, crop(1000, 600));
    }
}
