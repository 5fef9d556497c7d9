// Stand-in for the Tencent IM SDK type V2TIMElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class V2TIMElem
{
    /// The element chained after this one in its message, or null at the end of the chain.
    public V2TIMElem nextElem;

    public V2TIMElem getNextElem()
    {
        return this.nextElem;
    }

    public static class V2ProgressInfo
    {
        public long currentSize;
        public long totalSize;

        public long getCurrentSize()
        {
            return this.currentSize;
        }

        public long getTotalSize()
        {
            return this.totalSize;
        }
    }

    /**
     * The download behind every media element: reads the whole source URL (file: or http:) before
     * it writes path, so a source that can't be read leaves nothing behind. Runs on the caller's
     * thread.
     */
    static void download(String sourceUrl, String path, V2TIMDownloadCallback callback)
    {
        byte[] lData;
        try (InputStream lIn = new URL(sourceUrl).openStream()) {
            ByteArrayOutputStream lBuffer = new ByteArrayOutputStream();
            byte[] lChunk = new byte[8192];
            int lCount;
            while ((lCount = lIn.read(lChunk)) != -1) {
                lBuffer.write(lChunk, 0, lCount);
            }
            lData = lBuffer.toByteArray();
        } catch (IOException e) {
            callback.onError(-1, e.toString());
            return;
        }

        try (OutputStream lOut = new FileOutputStream(path)) {
            lOut.write(lData);
        } catch (IOException e) {
            callback.onError(-1, e.toString());
            return;
        }

        V2ProgressInfo lProgress = new V2ProgressInfo();
        lProgress.currentSize = lData.length;
        lProgress.totalSize = lData.length;
        callback.onProgress(lProgress);
        callback.onSuccess();
    }
}
