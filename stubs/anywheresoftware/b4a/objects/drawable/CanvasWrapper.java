// Stand-in for the B4A runtime: Canvas over a bitmap or a view, with its Bitmap and Rect wrappers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike B4A's Canvas, which also has DrawText, DrawRect, DrawLine and DrawBitmap, this wrapper
 * draws only through DrawColor; other drawing must go through the android.graphics.Canvas from
 * getObject().
 */
public class CanvasWrapper {
    private Canvas canvas;
    private Bitmap bitmap;
    private View view;

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String name) throws IOException {
            InputStream in = File.OpenInput(dir, name).getObject();
            Bitmap b = BitmapFactory.decodeStream(in);
            in.close();
            if (b == null)
                throw new IOException("Not a bitmap: " + name);
            setObject(b);
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
        }

        public BitmapWrapper Resize(int width, int height, boolean keepRatio) {
            Bitmap b = getObject();
            if (keepRatio) {
                float r = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
                width = Math.round(b.getWidth() * r);
                height = Math.round(b.getHeight() * r);
            }
            BitmapWrapper w = new BitmapWrapper();
            w.setObject(Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
            return w;
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
            getObject().compress(format, quality, out);
            out.flush();
        }

        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }

    /** Draws on the view's background. */
    public void Initialize(View v) {
        view = v;
        bitmap = Bitmap.createBitmap(Math.max(1, v.getLayoutParams() == null ? v.getWidth() : v.getLayoutParams().width),
                Math.max(1, v.getLayoutParams() == null ? v.getHeight() : v.getLayoutParams().height), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
    }

    /** Draws on the (mutable) bitmap. */
    public void Initialize2(Bitmap b) {
        bitmap = b;
        canvas = new Canvas(b);
    }

    public Canvas getObject() {
        return canvas;
    }

    public BitmapWrapper getBitmap() {
        BitmapWrapper w = new BitmapWrapper();
        w.setObject(bitmap);
        return w;
    }

    public void DrawColor(int color) {
        canvas.drawColor(color);
        if (view != null)
            view.invalidate();
    }
}
