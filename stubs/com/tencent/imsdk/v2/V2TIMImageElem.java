// Stand-in for the Tencent IM SDK type V2TIMImageElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem
{
    public String path;
    public List<V2TIMImage> imageList = new ArrayList<>();

    public String getPath()
    {
        return this.path;
    }

    public List<V2TIMImage> getImageList()
    {
        return this.imageList;
    }

    public static class V2TIMImage
    {
        public String uuid;
        public int type;
        public int size;
        public int width;
        public int height;
        /// Where downloadImage reads the image from.
        public String url;

        public String getUUID()
        {
            return this.uuid;
        }

        public int getType()
        {
            return this.type;
        }

        public int getSize()
        {
            return this.size;
        }

        public int getWidth()
        {
            return this.width;
        }

        public int getHeight()
        {
            return this.height;
        }

        /**
         * The SDK downloads the image itself; this stub reads from the url field alone, so an
         * unset url ends in onError.
         */
        public void downloadImage(String path, V2TIMDownloadCallback callback)
        {
            V2TIMElem.download(this.url, path, callback);
        }
    }
}
