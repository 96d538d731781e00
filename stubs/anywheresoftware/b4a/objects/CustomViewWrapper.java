// Stand-in for the B4A runtime: puts a custom view where the designer placed its base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class CustomViewWrapper {
    public static void replaceBaseWithView(PanelWrapper base, View view) {
        View b = base.getObject();
        ViewGroup parent = (ViewGroup) b.getParent();
        ViewGroup.LayoutParams lp = b.getLayoutParams();
        if (parent != null) {
            int i = parent.indexOfChild(b);
            parent.removeView(b);
            parent.addView(view, i, lp);
        } else if (lp != null) {
            view.setLayoutParams(lp);
        } else {
            view.setLayoutParams(new BALayout.LayoutParams());
        }
        view.setTag(b.getTag());
    }
}
