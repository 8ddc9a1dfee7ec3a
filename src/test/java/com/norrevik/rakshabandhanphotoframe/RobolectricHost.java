package com.norrevik.rakshabandhanphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import host.MediaStoreProvider;

/**
 * Robolectric as the app's host, laid out as on a phone: one external storage folder that holds
 * DCIM and WhatsApp's folders, emptied before each test, the MediaStore stand-in registered, and
 * a connected WIFI network.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RobolectricHost {

    public static final File STORAGE = new File("target/storage").getAbsoluteFile();

    @Before
    public void setUpHost() {
        delete(STORAGE);
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false);
        network(ConnectivityManager.TYPE_WIFI, "WIFI", true);
    }

    /** Sets the device's network of this type (each type keeps its own), connected or not. */
    public static void network(int type, String typeName, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        ShadowConnectivityManager manager = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        manager.setNetworkInfo(type, info);
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a small file at dir/name (making dir), last modified at the given second. */
    public static File file(String dir, String name, long modifiedSeconds) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(modifiedSeconds * 1000);
        return file;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
