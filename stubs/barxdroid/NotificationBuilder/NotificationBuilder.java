// Stand-in for the barxdroid NotificationBuilder library: builds an android Notification from its setters and
// posts or cancels it (by tag and id) through the NotificationManager.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps an Android Notification.Builder, which Initialize must create first: setters fill it or
 * keep a tag and light, vibrate and sound flags; Notify builds a channel and defaults from those
 * flags and posts under tag and id, which Cancel removes.
 */
public class NotificationBuilder extends AbsObjectWrapper<Notification.Builder> {
    private static final String CHANNEL = "notificationbuilder";
    private String tag;
    private boolean light, vibrate, sound;

    public void Initialize(BA ba) {
        setObject(new Notification.Builder(ba.context, CHANNEL));
    }

    /** A drawable resource of the app by name; the app's icon when there is none. */
    public void setSmallIcon(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        getObject().setSmallIcon(id != 0 ? id : c.getApplicationInfo().icon);
    }

    public void setTicker(String text) { getObject().setTicker(text); }
    public void setTag(String tag) { this.tag = tag; }
    public void setDefaultLight(boolean b) { light = b; }
    public void setDefaultVibrate(boolean b) { vibrate = b; }
    public void setDefaultSound(boolean b) { sound = b; }
    public void setContentTitle(String text) { getObject().setContentTitle(text); }
    public void setContentInfo(String text) { getObject().setContentInfo(text); }
    public void setContentText(String text) { getObject().setContentText(text); }
    public void setSubText(String text) { getObject().setSubText(text); }

    /** Tapping the notification opens this activity class. */
    public void setActivity(BA ba, Object activity) {
        Intent i = new Intent(ba.context, (Class<?>) activity).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getObject().setContentIntent(PendingIntent.getActivity(ba.context, 0, i,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @SuppressWarnings("deprecation")
    public void Notify(BA ba, int id) {
        NotificationManager nm = (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel ch = new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);
        ch.enableLights(light);
        ch.enableVibration(vibrate);
        if (!sound)
            ch.setSound(null, null);
        nm.createNotificationChannel(ch);
        getObject().setDefaults((light ? Notification.DEFAULT_LIGHTS : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0)
                | (sound ? Notification.DEFAULT_SOUND : 0));
        nm.notify(tag, id, getObject().build());
    }

    public void Cancel(BA ba, int id) {
        ((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(tag, id);
    }
}
