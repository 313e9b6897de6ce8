package sg.bigo.ads.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.core.CacheDirs;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void writePng(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static final class Results implements LoadCallback {
        final List<LoadResult> loaded = new ArrayList<>();
        final List<Integer> failed = new ArrayList<>();

        @Override
        public void onLoadSuccess(@NonNull Bitmap bitmap, @NonNull LoadResult result) {
            loaded.add(result);
        }

        @Override
        public void onLoadFailed(int code, @NonNull String message, @Nullable LoadResult result) {
            failed.add(code);
        }
    }

    @Test
    public void aRemoteImageComesFromTheDiskCacheThenFromMemory() throws Exception {
        String url = "https://cdn.example.invalid/ad.png";
        writePng(new File(CacheDirs.getImageCacheDir(context), CacheDirs.keyOf(url)), Color.RED);
        ImageView view = new ImageView(context);
        ImageViewRequest request = new ImageViewRequest(view);
        Results results = new Results();
        request.addListener(results);

        request.load(null, url, false);
        await(() -> results.loaded.size() == 1);
        assertEquals(LoadResult.FROM_DISK, results.loaded.get(0).from);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);

        request.load(null, url, false);
        await(() -> results.loaded.size() == 2);
        assertEquals(LoadResult.FROM_MEMORY, results.loaded.get(1).from);
        assertEquals(Color.RED, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void aFileUriIsDecodedIntoTheView() throws Exception {
        File file = new File(context.getCacheDir(), "local.png");
        writePng(file, Color.BLUE);
        ImageView view = new ImageView(context);
        new ImageViewRequest(view).load(null, "file://" + file.getAbsolutePath(), false);
        await(() -> view.getDrawable() != null);
        assertEquals(Color.BLUE, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void aResourceUriShowsTheDrawable() {
        ImageView view = new ImageView(context);
        new ImageViewRequest(view).load(null, "res://" + ResourceIds.drawable.bigo_ad_ic_star, false);
        assertNotNull(view.getDrawable());
        new ImageViewRequest(view = new ImageView(context)).load(null, "res://not-a-number", false);
        assertEquals(null, view.getDrawable());
    }

    @Test
    public void anImageThatCannotBeFetchedFails() throws Exception {
        Results results = new Results();
        ImageFetcher.fetch(context, "http://127.0.0.1:1/missing.png", 0, results);
        await(() -> results.failed.size() == 1);
        assertEquals(Integer.valueOf(1001), results.failed.get(0));
    }
}
