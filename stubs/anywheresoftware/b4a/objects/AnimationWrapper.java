// Stand-in for the B4A runtime: view animations with their AnimationEnd event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    private void init(final BA ba, String eventName, Animation a) {
        setObject(a);
        if (eventName == null)
            return;
        final String ev = eventName.toLowerCase(BA.cul) + "_animationend";
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ba.raiseEventFromUI(AnimationWrapper.this, ev);
            }
        });
    }

    public void InitializeTranslate(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
        init(ba, eventName, new TranslateAnimation(fromX, toX, fromY, toY));
    }

    public void InitializeAlpha(BA ba, String eventName, float from, float to) {
        init(ba, eventName, new AlphaAnimation(from, to));
    }

    public void setDuration(long d) { getObject().setDuration(d); }

    public void Start(View v) {
        v.startAnimation(getObject());
    }

    public static void Stop(View v) {
        v.clearAnimation();
    }
}
