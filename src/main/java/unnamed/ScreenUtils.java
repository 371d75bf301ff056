/*
 * Screen size helpers plus a centre crop that trims a bitmap to the screen's aspect ratio.
 * cropBitmapToScreen reads the width and height through getScreenWidth and getScreenHeight and
 * compares them to choose landscape, portrait or square handling. In each case it keeps the
 * bitmap's full extent along one axis and trims equal margins from the other.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

public class ScreenUtils {
	
    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        // Returns -1 when no WindowManager is available. On API 17 and later getRealSize gives the
        // full display size including system bars, while older versions fall back to getSize,
        // which excludes them.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);

        } else {
           wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        // Same lookup as getScreenWidth, returning the y of that size, or -1 without a
        // WindowManager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);

        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }



    public static Bitmap cropBitmapToScreen(Context ctx, Bitmap bitmap) {
        int screenWidth = getScreenWidth(ctx);
        int screenHeight = getScreenHeight(ctx);
        float width, height, x, y;

        float bitmapHeight, bitmapWidth;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        // Landscape screen: scale is width over height. If the bitmap is taller than its width
        // divided by scale, equal amounts are trimmed from top and bottom, otherwise from left and
        // right. For example, a 1920x1080 screen gives scale 1.7778, and a 1000x1000 bitmap gets
        // targetHeight 562.5 and y 218.75.
        if (screenWidth > screenHeight) {
            float scale = screenWidth / ((float) screenHeight);
            float targetHeight = bitmapWidth / scale;
            if (bitmapHeight > targetHeight) {
                x = 0;
                width = bitmapWidth;
                y = (bitmapHeight - targetHeight) / 2f;
                height = targetHeight;
            } else {
                float targetWidth = bitmapHeight * scale;
                x = (bitmapWidth - targetWidth) / 2;
                y = 0;
                width = targetWidth;
                height = bitmapHeight;
            }
        } else if (screenWidth < screenHeight) {
            // Portrait screen, the mirror of the landscape case: for a 1080x1920 screen scale is
            // 1.7778, so a 1000x1000 bitmap gets targetWidth 562.5 and x 218.75, and it keeps its
            // full height of 1000.
            float scale = screenHeight / ((float) screenWidth);
            float targetWidth = bitmapHeight / scale;
            if (bitmapWidth > targetWidth) {
                x = (bitmapWidth - targetWidth) / 2;
                y = 0;
                width = targetWidth;
                height = bitmapHeight;
            } else {
                float targetHeight = bitmapWidth * scale;
                x = 0;
                y = (bitmapHeight - targetHeight) / 2;
                width = bitmapWidth;
                height = targetHeight;
            }
        } else {
            // Equal sides, including both sizes being -1 when no WindowManager was found, crop the
            // bitmap to a centred square the size of its shorter side.
            if (bitmapWidth > bitmapHeight) {
                x = (bitmapWidth - bitmapHeight) / 2;
                y = 0;
                width = bitmapHeight;
                height = bitmapHeight;
            } else {
                x = 0;
                y = (bitmapHeight - bitmapWidth) / 2;
                width = bitmapWidth;
                height = bitmapWidth;
            }
        }
        try {
            // Float bounds are truncated to int, so x 218.75 and width 562.5 become 218 and 562.
            // If createBitmap throws, the stack trace is printed and null is returned, so callers
            // must handle null.
            Bitmap result = Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) width, (int) height,
                    null, false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
