// Stand-in for B4A's FirebaseNotifications library (Firebase Cloud Messaging cannot be reached here): the topics
// subscribed to are kept, and a message is delivered by deliver(data), which starts the app's FirebaseMessaging
// service module with a RECEIVE intent holding the data, as FCM does; its Service_Start hands the intent to
// HandleIntent, which raises <event>_MessageArrived on that module.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseNotificationsService {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    /** The topics subscribed to, in order. */
    public static final Set<String> topics = new LinkedHashSet<String>();

    /** A message with this data arrives: the app's firebasemessaging service is started with it. */
    public static void deliver(java.util.Map<String, String> data) {
        Intent i = new Intent(ACTION_RECEIVE).setClassName(BA.applicationContext, BA.packageName + ".firebasemessaging");
        for (java.util.Map.Entry<String, String> e : data.entrySet())
            i.putExtra(e.getKey(), e.getValue());
        BA.applicationContext.startService(i);
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void SubscribeToTopic(String topic) {
            // Only records the topic in this static set, and nothing reaches Firebase; the B4A
            // library subscribes the device to the topic on Firebase Cloud Messaging.
            topics.add(topic);
        }

        /** A RECEIVE intent is a message: its extras are the data. False for any other intent. */
        @SuppressWarnings("deprecation")
        public boolean HandleIntent(Intent intent) {
            Bundle b = intent.getExtras();
            if (!ACTION_RECEIVE.equals(intent.getAction()) || b == null)
                return false;
            LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
            for (String k : b.keySet())
                data.put(k, String.valueOf(b.get(k)));
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(data);
            ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_messagearrived", false, new Object[] {m});
            return true;
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<String, String>> {
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            m.getObject().putAll(getObject());
            return m;
        }
    }
}
