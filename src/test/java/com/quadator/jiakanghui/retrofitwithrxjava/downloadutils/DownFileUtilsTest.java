/*
 * Tests DownFileUtils.saveFile, which writes a response body to disk and posts progress Resources
 * to a LiveData. Each test records every delivered value through an observer and idles the main
 * looper so that queued posts arrive. It then checks the file bytes and the last progress: 100
 * percent, with total equal to the full file length, also when resuming after bytes already on
 * disk.
 */
package com.quadator.jiakanghui.retrofitwithrxjava.downloadutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.quadator.jiakanghui.bean.basebean.Resource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownFileUtilsTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit creates a new instance for each test, so posted starts empty every time.
     */
    private final List<Resource<?>> posted = new ArrayList<>();

    private MutableLiveData<Resource<?>> liveData() {
        MutableLiveData<Resource<?>> liveData = new MutableLiveData<>();
        // observeForever needs no LifecycleOwner, so every value delivered is recorded.
        liveData.observeForever(posted::add);
        return liveData;
    }

    private static ResponseBody body(byte[] bytes) {
        return ResponseBody.create(MediaType.parse("application/octet-stream"), bytes);
    }

    @Test
    public void saveFileWritesTheBodyAndReportsProgress() throws Exception {
        byte[] bytes = new byte[5000];
        for (int i = 0; i < bytes.length; i++) {
            // The cast wraps the values 0 to 255 repeatedly, so the bytes differ by position and a
            // misplaced chunk would change the content.
            bytes[i] = (byte) i;
        }
        // The apk subdirectory does not exist yet, so the test also covers saveFile creating it.
        String dir = new File(folder.getRoot(), "apk").getPath();
        File file = DownFileUtils.saveFile(body(bytes), dir, "a.apk", liveData());
        // Idling the main looper delivers any values still queued there before the asserts read
        // posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        Resource<?> last = posted.get(posted.size() - 1);
        assertEquals(Resource.PROGRESS, last.state);
        assertEquals(100, last.percent);
        // total is the whole body length, 5000 bytes.
        assertEquals(5000, last.total);
    }

    @Test
    public void resumeAppendsAfterTheBytesOnDisk() throws Exception {
        File file = new File(folder.getRoot(), "b.apk");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The 3 is the number of bytes already on disk; the single new byte is appended after
        // them, not written over them.
        DownFileUtils.saveFile(body(new byte[]{4}), folder.getRoot().getPath(), "b.apk", 3, liveData());
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(file.toPath()));
        assertEquals(100, posted.get(posted.size() - 1).percent);
        // total counts the bytes on disk plus the body, 3 + 1 = 4, so percent reaches 100 at the
        // end.
        assertEquals(4, posted.get(posted.size() - 1).total);
    }
}
