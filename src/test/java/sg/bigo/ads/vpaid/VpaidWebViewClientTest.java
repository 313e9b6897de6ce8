package sg.bigo.ads.vpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class VpaidWebViewClientTest {
    private static String read(WebResourceResponse response) throws Exception {
        return new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void theWrapperPageAndScriptsAreServedLocally() throws Exception {
        File creative = new File(RuntimeEnvironment.getApplication().getCacheDir(), "creative.js");
        try (FileOutputStream out = new FileOutputStream(creative)) {
            out.write("var creative = 1;".getBytes(StandardCharsets.UTF_8));
        }
        VpaidWebViewClient client = new VpaidWebViewClient(creative.getAbsolutePath());
        WebView view = new WebView(RuntimeEnvironment.getApplication());

        WebResourceResponse page = client.shouldInterceptRequest(view, "https://ads.example.invalid/x/VPAID_IFRAME.HTML");
        assertEquals("text/html", page.getMimeType());
        assertTrue(read(page).contains("<script src=\"vpaid_creative.js\""));
        assertTrue(read(client.shouldInterceptRequest(view, "https://ads.example.invalid/x/vpaid.js")).contains("VPAIDWrapper"));
        assertEquals("var creative = 1;", read(client.shouldInterceptRequest(view, "https://ads.example.invalid/x/vpaid_creative.js")));
    }

    @Test
    public void otherRequestsAndAMissingCreativeGoToTheNetwork() {
        VpaidWebViewClient client = new VpaidWebViewClient("/no/such/creative.js");
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        assertNull(client.shouldInterceptRequest(view, "https://ads.example.invalid/x/vpaid_creative.js"));
        assertNull(client.shouldInterceptRequest(view, "file:///x/vpaid.js"));
        assertNull(client.shouldInterceptRequest(view, "https://ads.example.invalid/"));
        assertNull(client.shouldInterceptRequest(view, "https://ads.example.invalid/x/other.js"));
    }
}
