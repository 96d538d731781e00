// Stand-in for the B4A runtime: the screen's size and scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;

    public double getApproximateScreenSize() {
        android.util.DisplayMetrics dm = anywheresoftware.b4a.BA.applicationContext.getResources().getDisplayMetrics();
        return Math.sqrt(Math.pow(Width / dm.xdpi, 2) + Math.pow(Height / dm.ydpi, 2));
    }
}
