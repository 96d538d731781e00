// Stand-in for the B4A runtime's MediaPlayer: a wrapper of android.media.MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private boolean prepared;

    /**
     * No completion listener is set, so no Complete event is ever raised, unlike B4A's
     * MediaPlayer, whose Initialize2(EventName) raises Complete when playback ends.
     */
    public void Initialize() {
        if (IsInitialized())
            getObject().release();
        setObject(new MediaPlayer());
        prepared = false;
    }

    /** Loads and prepares Dir/FileName (File.DirAssets reads the app's assets). */
    public void Load(String dir, String fileName) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        prepared = false;
        if (dir.equals(File.getDirAssets())) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
        } else {
            mp.setDataSource(new java.io.File(dir, fileName).getAbsolutePath());
        }
        mp.prepare();
        prepared = true;
    }

    public void Play() {
        getObject().start();
    }

    /** Stops playing; the next Play starts from the beginning. */
    public void Stop() throws IOException {
        if (!IsInitialized() || !prepared)
            return;
        getObject().stop();
        getObject().prepare();
    }

    public void setLooping(boolean looping) {
        getObject().setLooping(looping);
    }

    public void SetVolume(float left, float right) {
        getObject().setVolume(left, right);
    }

    public void Release() {
        if (IsInitialized())
            getObject().release();
        setObject(null);
        prepared = false;
    }
}
