// Stand-in for the AnimationPlus library (flm.b4a.animationplus): an alpha animation on a view, raising
// <event>_AnimationEnd when it ends.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps an AlphaAnimation that InitializeAlpha must create before setDuration or Start; its end
 * raises the lowercased event name plus _animationend.
 */
public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    public void InitializeAlpha(final BA ba, String eventName, float fromAlpha, float toAlpha) {
        final String ev = eventName.toLowerCase(BA.cul) + "_animationend";
        Animation a = new AlphaAnimation(fromAlpha, toAlpha);
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ba.raiseEvent(AnimationPlusWrapper.this, ev);
            }
        });
        setObject(a);
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }

    public static void Stop(View view) {
        view.clearAnimation();
    }
}
